/*
 * A screen with three switches that turn automatic order acceptance on or off for three order
 * kinds, each change sent to the server at once. initView sets each switch from the intent extras,
 * where "1" means off, then attaches listeners that call editOrderSetting with a kind code 1, 2 or
 * 3 and "2" for on or "1" for off. The reply comes back to handler with that code as msg.what, and
 * the code picks which switch to flip back when CommonUtils.dataStatus returns true. The reverting
 * flag, shared by handler and editOrderSetting, keeps that flip from sending a new request.
 */
package com.melrora.shouyintai.activityhome.order.ordersettings.automaticorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ordersettings.bean.OrderSettingBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class AutomaticOrderActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.switch_diannei)
    Switch switchDiannei;
    @BindView(R.id.switch_waisong)
    Switch switchWaisong;
    @BindView(R.id.switch_ziti)
    Switch switchZiti;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // There is no presenter: this screen sends its one kind of request through NetTask
        // directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_automaticorder;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("自动接单");
        Intent intent = getIntent();
        // A missing extra is not equal to "1", so the switch starts checked.
        if ("1".equals(intent.getStringExtra("is_auto_shop_order"))) {
            switchDiannei.setChecked(false);
        } else {
            switchDiannei.setChecked(true);
        }
        if ("1".equals(intent.getStringExtra("is_auto_delivery_order"))) {
            switchWaisong.setChecked(false);
        } else {
            switchWaisong.setChecked(true);
        }
        if ("1".equals(intent.getStringExtra("is_auto_self_order"))) {
            switchZiti.setChecked(false);
        } else {
            switchZiti.setChecked(true);
        }

        // Listeners are attached only after the initial setChecked calls, so loading the saved
        // state sends no request.
        switchDiannei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example: turning this switch on gives b true, so "2" is sent with code 1;
                // turning it off sends "1".
                String is_auto_shop_order = "1";
                if (b) {
                    is_auto_shop_order = "2";
                }
                editOrderSetting(1, is_auto_shop_order);
            }
        });
        switchWaisong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String is_auto_delivery_order = "1";
                if (b) {
                    is_auto_delivery_order = "2";
                }
                editOrderSetting(2, is_auto_delivery_order);
            }
        });
        switchZiti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String is_auto_self_order = "1";
                if (b) {
                    is_auto_self_order = "2";
                }
                editOrderSetting(3, is_auto_self_order);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Both this key and the back view finish with RESULT_OK, whatever requests were sent or
        // refused.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }

    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_bass_back:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            hideLoadingDialog();
            ResponseBody wbody = (ResponseBody) msg.obj;
            int flag = msg.what;
            // A refused or failed change is shown, and the switch it came from turns back without
            // sending again.
            if (CommonUtils.dataStatus(wbody.base.status, wbody.base.message)) {
                // Any code other than 1 or 2 falls through to switchZiti.
                CompoundButton changed = flag == 1 ? switchDiannei : flag == 2 ? switchWaisong : switchZiti;
                // toggle calls the switch's listener synchronously, which calls editOrderSetting;
                // because reverting is set, that call returns before any request is built.
                reverting = true;
                changed.toggle();
                reverting = false;
            }
        }
    };

    /**
     * True only while handler is flipping a switch back; read by editOrderSetting.
     */
    private boolean reverting;

    /**
     * Builds one editOrderSetting request that holds the store_id from the intent plus the single
     * field for the kind; a type outside 1 to 3 sends store_id alone. Example: type 2 with auto
     * "2" puts is_auto_delivery_order=2, and the reply message carries what 2, which selects
     * switchWaisong.
     */
    public void editOrderSetting(int type, String auto) {
        if (reverting) {
            return;
        }
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/editOrderSetting";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        if (type == 1) {
            clientParams.extras.put("is_auto_shop_order", auto);
        } else if (type == 2) {
            clientParams.extras.put("is_auto_delivery_order", auto);
        } else if (type == 3) {
            clientParams.extras.put("is_auto_self_order", auto);
        }
        // The type is handed to NetTask as its completion message's code.
        NetTask netTask = new NetTask(handler.obtainMessage(type), clientParams, OrderSettingBean.class);
        netTask.execute();
    }


}
