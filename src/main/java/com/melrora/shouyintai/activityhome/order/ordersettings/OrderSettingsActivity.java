/*
 * Shows and edits a store's order settings: an auto-accept screen and two auto-cancel times, one
 * for missed orders and one for orders awaiting payment. initData loads the settings through
 * orderSettingInfo, and the handler's message 1 stores the bean and shows each time as "关闭" for
 * "0" or as the number plus "分钟". Picking a time in showListDialog updates its label, and
 * editOrderSetting then sends both labels converted back to minutes, with the reply arriving as
 * message 2. Auto-accept opens AutomaticOrderActivity with the bean's three flags and reloads the
 * settings when that screen returns RESULT_OK.
 */
package com.melrora.shouyintai.activityhome.order.ordersettings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ordersettings.automaticorder.AutomaticOrderActivity;
import com.melrora.shouyintai.activityhome.order.ordersettings.bean.OrderSettingBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class OrderSettingsActivity extends BaseAvtivity {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_zidongjiedan)
    TextView tvZidongjiedan;
    @BindView(R.id.tv_jiedanshijian)
    TextView tvJiedanshijian;
    @BindView(R.id.tv_zhifushijian)
    TextView tvZhifushijian;
    @BindView(R.id.lin_weijiedanshijian)
    LinearLayout linWeijiedanshijian;
    @BindView(R.id.lin_daizhifushijian)
    LinearLayout linDaizhifushijian;
    /**
     * Null until the first load succeeds, so the auto-accept tap does nothing before then; each
     * successful load replaces it.
     */
    OrderSettingBean orderSettingBean = null;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordersettings;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("订单设置");
    }

    @Override
    public void initData() {
        orderSettingInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_zidongjiedan, R.id.lin_weijiedanshijian, R.id.lin_daizhifushijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                this.finish();
                break;
            case R.id.tv_zidongjiedan:
                // The intent carries the three auto flags from the last load and passes store_id
                // on unchanged.
                if (orderSettingBean != null) {
                    Intent intent = new Intent(this, AutomaticOrderActivity.class);
                    intent.putExtra("is_auto_shop_order", orderSettingBean.is_auto_shop_order);
                    intent.putExtra("is_auto_delivery_order", orderSettingBean.is_auto_delivery_order);
                    intent.putExtra("is_auto_self_order", orderSettingBean.is_auto_self_order);
                    intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                    // Request code 1000 is matched in onActivityResult to reload after the
                    // settings were changed on that screen.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lin_weijiedanshijian:
                showListDialog(1);
                break;
            case R.id.lin_daizhifushijian:
                showListDialog(2);
                break;
        }
    }

    private void showListDialog(final int type) {
        // The labels must match the strings editOrderSetting compares against, or the picked time
        // will not be sent.
        final String[] items = { "关闭","5分钟","15分钟", "30分钟", "45分钟","60分钟","90分钟" };
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // type 1 edits the missed-order time and any other value edits the
                // awaiting-payment time; either way both values are sent, the untouched one taken
                // unchanged from its label.
                if (type==1){
                    tvJiedanshijian.setText(items[which]);
                    editOrderSetting();
                }else{
                    tvZhifushijian.setText(items[which]);
                    editOrderSetting();
                }
            }
        });
        listDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            orderSettingInfo();
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Every reply closes the loading dialog, including edit replies, for which none was
            // opened.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) message.obj;
            switch (message.what) {
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        orderSettingBean = (OrderSettingBean) responseBody.obj;
                        // "0" shows 关闭 and "30" shows 30分钟; a value with no entry in the dialog,
                        // such as "20", is still shown as 20分钟.
                        if ("0".equals(orderSettingBean.auto_cancel_missed_order_time)){
                            tvJiedanshijian.setText("关闭");
                        }else{
                            tvJiedanshijian.setText(orderSettingBean.auto_cancel_missed_order_time+"分钟");
                        }
                        if ("0".equals(orderSettingBean.auto_cancel_waitpay_order_time)){
                            tvZhifushijian.setText("关闭");
                        }else{
                            tvZhifushijian.setText(orderSettingBean.auto_cancel_waitpay_order_time+"分钟");
                        }
                    }
                    break;
                case 2:
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        orderSettingInfo();

                    }
                    break;
            }
        }
    };


    public void orderSettingInfo() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/orderSettingInfo";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The reply is parsed into OrderSettingBean and read from responseBody.obj as message 1.
        new NetTask(handler.obtainMessage(1), params, OrderSettingBean.class).execute();
    }

    /**
     * No loading dialog is shown for an edit, and the label has already changed before the request
     * goes out.
     */
    public void editOrderSetting() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editOrderSetting";
        // Both times are read back from the labels rather than from orderSettingBean, so the
        // labels decide the values sent.
        String strJieDan = tvJiedanshijian.getText().toString().trim();
        String strZhiFu = tvZhifushijian.getText().toString().trim();
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // Each label maps to its minute count, so "45分钟" sends 45 and "关闭" sends 0; a label
        // outside the list, such as a loaded "20分钟", leaves auto_cancel_missed_order_time out
        // entirely.
        if ("关闭".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 0);
        }else if ("5分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 5);
        }else if ("15分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 15);
        }else if ("30分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 30);
        }else if ("45分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 45);
        }else if ("60分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 60);
        }else if ("90分钟".equals(strJieDan)) {
            params.extras.put("auto_cancel_missed_order_time", 90);
        }
        // The awaiting-payment time uses the same mapping, and an unmatched label likewise leaves
        // its key out.
        if ("关闭".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 0);
        }else if ("5分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 5);
        }else if ("15分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 15);
        }else if ("30分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 30);
        }else if ("45分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 45);
        }else if ("60分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 60);
        }else if ("90分钟".equals(strZhiFu)) {
            params.extras.put("auto_cancel_waitpay_order_time", 90);
        }
        // The reply is handled as message 2, which reloads the settings only when the edit fails.
        new NetTask(handler.obtainMessage(2), params, OrderSettingBean.class).execute();
    }
}
