/*
 * Lets the user pick either all-day opening or a fixed opening and closing time, then sends the
 * choice back to the caller. The screen starts from the business_time, business_stime and
 * business_etime intent extras. The mode is not kept in a separate field; it is read from whether
 * the all-day checkmark is visible. Both time-picker dialogs report to this activity's onTimeSet,
 * and xzsj decides which label receives the picked time.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement.businesshours;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

import java.util.Calendar;

public class BusinessHoursActiviity extends BaseAvtivity implements TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_kaidianshijian)
    TextView tvKaidianshijian;
    @BindView(R.id.tv_guandianshijian)
    TextView tvGuandianshijian;
    @BindView(R.id.lin_quantianyingye)
    LinearLayout linQuantianyingye;
    @BindView(R.id.img_quantianyingye)
    ImageView imgQuantianyingye;
    @BindView(R.id.lin_shezhiyingye)
    LinearLayout linShezhiyingye;
    @BindView(R.id.img_shezhiyingye)
    ImageView imgShezhiyingye;
    @BindView(R.id.lin_shezhikaidianguandian)
    LinearLayout linShezhikaidianguandian;
    @BindView(R.id.but_baocun)
    Button butBaocun;

    /**
     * Read once, when the activity instance is created, so both dialogs open at that hour and
     * minute.
     */
    Calendar calendar = Calendar.getInstance();
    TimePickerDialog dialog;
    TimePickerDialog dialog1;
    /**
     * Must be set before a dialog is shown, because both dialogs share one onTimeSet callback.
     */
    int xzsj = 1;//1开店时间  2关店时间
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;

    @Override
    public int getLayoutId() {
        return R.layout.activity_businesshours;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("营业时间");
        // The final true puts the picker in 24-hour mode.
        dialog = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog1 = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        Intent intent = getIntent();
        String business_time = intent.getStringExtra("business_time");
        String business_stime = intent.getStringExtra("business_stime");
        String business_etime = intent.getStringExtra("business_etime");

        // Any value other than "1", including null when the extra is absent, selects set-hours
        // mode.
        if ("1".equals(business_time)) {
            imgQuantianyingye.setVisibility(View.VISIBLE);
            imgShezhiyingye.setVisibility(View.INVISIBLE);
            linShezhikaidianguandian.setVisibility(View.GONE);
        } else {
            imgQuantianyingye.setVisibility(View.INVISIBLE);
            imgShezhiyingye.setVisibility(View.VISIBLE);
            linShezhikaidianguandian.setVisibility(View.VISIBLE);

            // If an extra is missing or empty, the label keeps the text it already had.
            if (business_stime != null && !business_stime.isEmpty()) tvKaidianshijian.setText(business_stime);
            if (business_etime != null && !business_etime.isEmpty()) tvGuandianshijian.setText(business_etime);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.but_baocun, R.id.lin_quantianyingye, R.id.lin_shezhiyingye, R.id.tv_kaidianshijian, R.id.tv_guandianshijian, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                String stime;
                String etime;
                // Reuses the launching intent as the result. In all-day mode only business_time is
                // overwritten, so any time extras from the launch stay in it.
                Intent intent = getIntent();
                if (imgQuantianyingye.getVisibility() == View.VISIBLE) {
                    intent.putExtra("business_time", "1");
                } else {
                    stime = tvKaidianshijian.getText().toString().trim();
                    etime = tvGuandianshijian.getText().toString().trim();
                    // The comparison is made after trimming; any label text other than the
                    // placeholder passes.
                    if ("请选择".equals(stime)) {
                        ToastUtils.showShort("请选择开店时间");
                        return;
                    }
                    if ("请选择".equals(etime)) {
                        ToastUtils.showShort("请选择关店时间");
                        return;
                    }
                    intent.putExtra("business_time", "2");
                    intent.putExtra("business_stime", stime);
                    intent.putExtra("business_etime", etime);
                }
                // The result is set before finish so that it reaches the caller.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.lin_quantianyingye:
                imgQuantianyingye.setVisibility(View.VISIBLE);
                imgShezhiyingye.setVisibility(View.INVISIBLE);
                linShezhikaidianguandian.setVisibility(View.GONE);
                break;
            case R.id.lin_shezhiyingye:
                imgQuantianyingye.setVisibility(View.INVISIBLE);
                imgShezhiyingye.setVisibility(View.VISIBLE);
                linShezhikaidianguandian.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_kaidianshijian:
                // Marks the opening time as the target before the shared callback can fire.
                xzsj = 1;
                dialog.show();
                break;
            case R.id.tv_guandianshijian:
                xzsj = 2;
                dialog1.show();
                break;
            case R.id.ll_bass_back:
                // Closes without calling setResult, so the caller receives the default
                // RESULT_CANCELED.
                finish();
                break;
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Fields are not zero-padded: 9 hours and 5 minutes give "9:5:00".
        String desc = String.format("%d:%d:00", hourOfDay, minute);
        // Any value other than 1 writes to the closing-time label.
        if (xzsj == 1) {
            tvKaidianshijian.setText(desc);
        } else {
            tvGuandianshijian.setText(desc);
        }
    }
}
