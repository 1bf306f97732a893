/*
 * Lets the user choose whether a store accepts orders at any time or only between a start and an
 * end time, then saves that choice to the server. initView reads the current setting from the
 * launching intent's extras and shows the matching mode. Taps go through onViewClicked, which
 * switches mode, opens a time picker or saves. The visibility of imageXianzhi doubles as the
 * selected mode, and xzsj tells the shared onTimeSet callback which field gets the picked time.
 * editDeliverySetting posts the request through NetTask, and handler receives the reply as message
 * 1.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.ordertimeperiod;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.Calendar;

public class OrderTimePeriodActiviity extends BaseAvtivity implements TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_kaidianshijian)
    TextView tvKaidianshijian;
    @BindView(R.id.tv_guandianshijian)
    TextView tvGuandianshijian;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.image_buxianzhi)
    ImageView imageBuxianzhi;
    @BindView(R.id.linear_buxianzhi)
    LinearLayout linearBuxianzhi;
    @BindView(R.id.image_xianzhi)
    ImageView imageXianzhi;
    @BindView(R.id.linear_xianzhi)
    LinearLayout linearXianzhi;
    @BindView(R.id.lin_kaiguanshijian)
    LinearLayout linKaiguanshijian;
    /**
     * Read once, when the dialogs are built, so both pickers start at the hour and minute at which
     * the screen opened.
     */
    Calendar calendar = Calendar.getInstance();
    TimePickerDialog dialog;
    TimePickerDialog dialog1;
    // 1: picking the start time, 2: picking the end time
    int xzsj = 1;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordertimeperiod;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("接单时间段");
        // Both dialogs use this activity as their listener: dialog sets the start time and dialog1
        // the end time. onViewClicked sets xzsj before showing either one, so onTimeSet knows
        // which field to fill.
        dialog = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog1 = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        Intent intent = getIntent();

        String delivery_stime = intent.getStringExtra("delivery_stime");
        String delivery_etime = intent.getStringExtra("delivery_etime");
        String is_limit_delivery_time = intent.getStringExtra("is_limit_delivery_time");
        // "1" means no time limit
        if ("1".equals(is_limit_delivery_time) ){
            imageBuxianzhi.setVisibility(View.VISIBLE);
            imageXianzhi.setVisibility(View.INVISIBLE);
            linKaiguanshijian.setVisibility(View.GONE);
        }else {
            imageBuxianzhi.setVisibility(View.INVISIBLE);
            imageXianzhi.setVisibility(View.VISIBLE);
            linKaiguanshijian.setVisibility(View.VISIBLE);
            tvKaidianshijian.setText(delivery_stime);
            tvGuandianshijian.setText(delivery_etime);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Hour and minute are not zero-padded: 9 and 5 give "9:5:00", while 21 and 30 give
        // "21:30:00".
        String time = String.format("%d:%d:00",hour,minute);
        if (xzsj == 1) {
            tvKaidianshijian.setText(time);
        } else {
            tvGuandianshijian.setText(time);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_kaidianshijian, R.id.tv_guandianshijian, R.id.linear_buxianzhi, R.id.linear_xianzhi,R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                editDeliverySetting();
                break;
            case R.id.tv_kaidianshijian:
                xzsj = 1;
                dialog.show();
                break;
            case R.id.tv_guandianshijian:
                xzsj = 2;
                dialog1.show();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            // Switching mode only changes visibility. Nothing is sent until save is tapped, and
            // the times already shown are kept if the user switches back.
            case R.id.linear_buxianzhi:
                imageBuxianzhi.setVisibility(View.VISIBLE);
                imageXianzhi.setVisibility(View.INVISIBLE);
                linKaiguanshijian.setVisibility(View.GONE);
                break;
            case R.id.linear_xianzhi:
                imageBuxianzhi.setVisibility(View.INVISIBLE);
                imageXianzhi.setVisibility(View.VISIBLE);
                linKaiguanshijian.setVisibility(View.VISIBLE);
                break;
        }
    }



    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the loading dialog shown by editDeliverySetting for any message, before the
            // response is examined.
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from dataStatus is treated as success: the screen confirms
                    // with a toast and closes. On true, nothing more happens here.
                    boolean b = CommonUtils.dataStatus(body.base.status, body.base.message);
                    if (!b){
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;

            }
        }
    };

    public void editDeliverySetting(){
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        // store_id is passed through unchanged from the extras this screen was launched with.
        params.extras.put("store_id",getIntent().getStringExtra("store_id"));
        // A visible limited-mode checkmark means times are limited, so both times are then
        // required.
        if (imageXianzhi.getVisibility() == View.VISIBLE){
            String kaishisj = tvKaidianshijian.getText().toString().trim();
            String jieshusj = tvGuandianshijian.getText().toString().trim();
            // Each time is rejected while it is empty or still shows the placeholder prompt, and
            // the first missing one stops the save with a toast.
            if (StringUtils.isEmpty(kaishisj) || "请选择".equals(kaishisj)){
                ToastUtils.showShort("请选择开店时间");
                return;
            }
            if (StringUtils.isEmpty(jieshusj) || "请选择".equals(jieshusj)){
                ToastUtils.showShort("请选择关店时间");
                return;
            }
            // The server flag uses 2 for limited and 1 for unlimited, matching the "1" the intent
            // carries for no limit. The unlimited case sends no times.
            params.extras.put("is_limit_delivery_time",2);
            params.extras.put("delivery_stime",kaishisj);
            params.extras.put("delivery_etime",jieshusj);
        }else {
            params.extras.put("is_limit_delivery_time",1);
        }
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        // The reply arrives on handler as a message with what 1, which hides the loading dialog.
        new NetTask(handler.obtainMessage(1),params).execute();
    }
}
