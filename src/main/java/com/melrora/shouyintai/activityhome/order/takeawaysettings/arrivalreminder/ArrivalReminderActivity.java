/*
 * Shows a single switch for store pickup and pushes each toggle straight to the
 * api/orderWork/editDeliverySetting endpoint. The switch starts from the isCheck extra. A click
 * sends 2 for on or 1 for off, together with the store_id extra, and the reply comes back through
 * the handler as message 1. The switch holds the only state, and the handler may flip it again
 * once the reply arrives.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.arrivalreminder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

/**
 * 到店自取
 */

public class ArrivalReminderActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.switch_daodianziqu)
    Switch switchDaodianziqu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrivalreminder;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(ArrivalReminderActivity.this);

        tvBaseTitle.setText("开启到店自取");

        // Only the exact string "1" starts the switch off; a missing extra (null) or any other
        // value, such as "2", starts it on, which matches the 1 = off, 2 = on codes sent on click.
        String isCheck = getIntent().getStringExtra("isCheck");// 上一个界面传递过来的
        if ("1".equals(isCheck)) {
            switchDaodianziqu.setChecked(false);
        } else {
            switchDaodianziqu.setChecked(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; the views are null until this
        // returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.switch_daodianziqu, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_daodianziqu:
                // The click is delivered after the switch has toggled, so isChecked() is already
                // the new state. On sends 2 and off sends 1. The handler flips the switch back
                // when the server does not accept the change.
                if (switchDaodianziqu.isChecked()) {
                    editDeliverySetting(2);
                } else {
                    editDeliverySetting(1);
                }
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    // 业务相关
    public void editDeliverySetting(int is_takeaway_self_take) {
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));// 上一个界面传递过来的
        params.extras.put("is_takeaway_self_take", is_takeaway_self_take);// 1 关闭   2开启
        // The message is created with what = 1, the only case handleMessage acts on, and the
        // handler expects its obj to be the ResponseBody.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    // 处理网络请求
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // DeliveryAreaActivity treats a false result from this same check as a
                    // successful save, so only a true result triggers the flip.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        switchDaodianziqu.setChecked(!switchDaodianziqu.isChecked());
                    }
                    break;
            }
        }
    };


}
