/*
 * Lists a store's third-party delivery companies and saves which of them are switched on. initView
 * calls deliverySettingInfo, and its reply (message 1) builds a ThreeWayDeliveryAdapter over
 * delivery_companys. Pressing but_baocun walks the adapter's data, collects the logistics_code of
 * each entry with is_open and posts them with delivery_method 2 (message 2). A successful save,
 * the back button and the hardware back key all finish with RESULT_OK, which
 * DeliveryMethodActivity checks under request code 1000.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ordersettings.bean.OrderSettingBean;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.bean.DeliverySettingInfoBean;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod.adapter.ThreeWayDeliveryAdapter;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeWayDeliveryActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    /**
     * Laid out as a vertical list in initView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_threewaydelivery;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("第三方配送");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The request is sent from initView. The list stays empty, and threeWayDeliveryAdapter
        // stays null, until the reply arrives.
        deliverySettingInfo();
    }

    @Override
    public void initData() {

    }


    /**
     * Null until the first successful info reply. editDeliverySetting does nothing while it is
     * null, so pressing save earlier has no effect.
     */
    ThreeWayDeliveryAdapter threeWayDeliveryAdapter;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from dataStatus is treated as success. On an error no adapter
                    // is set, and saving stays inert.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        //获取设置信息
                        DeliverySettingInfoBean deliverySettingInfoBean = (DeliverySettingInfoBean) responseBody.obj;
                        // A new adapter is created for each reply. Its data list is what
                        // editDeliverySetting later reads, so any is_open change made in the rows
                        // must land in these same bean objects to be saved.
                        threeWayDeliveryAdapter = new ThreeWayDeliveryAdapter(ThreeWayDeliveryActivity.this, R.layout.adapter_threewaydelivery);
                        recyclerView.setAdapter(threeWayDeliveryAdapter);
                        threeWayDeliveryAdapter.setNewData(deliverySettingInfoBean.delivery_companys);
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // Only a successful save closes the screen here. On failure the screen
                        // stays open so the user can press save again.
                        ToastUtils.showShort("保存成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 物理返回
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release and returns true, so super.onKeyUp does not run its
        // own back handling. RESULT_OK is set even when nothing was saved.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()
                == KeyEvent.ACTION_UP) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置按键共用绑定id
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                //点击保存
                editDeliverySetting();
                break;
            case R.id.ll_bass_back:
                // This matches the hardware back key: RESULT_OK is returned whether or not a save
                // happened.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    //配送设置的时候获取公司列表
    public void deliverySettingInfo() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/deliverySettingInfo";
        // The store_id is forwarded from the extra that DeliveryMethodActivity put on the intent.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));//	String		Yes	门店id
        new NetTask(handler.obtainMessage(1), params, DeliverySettingInfoBean.class).execute();

    }

    public void editDeliverySetting() {
        // For example, if three companies come back and the first and third have is_open true,
        // list holds those two logistics_code values in adapter order and is sent as a two-element
        // JSON array string.
        if (threeWayDeliveryAdapter != null) {
            List<String> list = new ArrayList<>();
            List<DeliverySettingInfoBean.DeliveryCompanys> deliveryCompanys = threeWayDeliveryAdapter.getData();
            for (int i = 0; i < deliveryCompanys.size(); i++) {
                if (deliveryCompanys.get(i).is_open) {
                    list.add(deliveryCompanys.get(i).logistics_code);
                }
            }
            {
                // An empty list means no company is switched on. It is rejected locally with a
                // toast and no request is sent, so third-party delivery is never saved with zero
                // companies.
                if (list.size() == 0) {
                    ToastUtils.showShort("请选择一种配送方式");
                } else {

                    //修改配送设置
                    showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
                    ClientParams params = new ClientParams();
                    params.getMethod = "api/orderWork/editDeliverySetting";
                    params.extras.put("store_id", getIntent().getStringExtra("store_id"));//	String	店id
                    // The method is always 2 here. The companies go as one JSON string produced by
                    // CommonUtils.gson, not as separate parameters.
                    params.extras.put("delivery_method", 2);//	int	配送设置类型 1：自配送 2：第三方配送 3：不配送
                    params.extras.put("delivery_companys", CommonUtils.gson.toJson(list));//第三方配送公司 json
                    // The reply arrives as message 2, whose success branch shows the toast and
                    // finishes with RESULT_OK.
                    new NetTask(handler.obtainMessage(2), params, OrderSettingBean.class).execute();
                }
            }
        }
    }


}
