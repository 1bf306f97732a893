/*
 * Lets the user pick one of three delivery options for a store and shows the current choice by
 * swapping the icon_psfs_sel and icon_psfs_def drawables across imageSanfang, imageZipeisong and
 * imageBupeisong. The starting choice comes from the "delivery_method" intent extra. Tapping
 * cardZipeisong or cardBupeisong stores a code in type and posts it to
 * api/orderWork/editDeliverySetting, and the handler repaints the icons only after the reply
 * passes CommonUtils.dataStatus. Tapping cardSanfang does not post anything here: it passes the
 * store id to ThreeWayDeliveryActivity with request code 1000, and a RESULT_OK return under that
 * code marks imageSanfang.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ordersettings.bean.OrderSettingBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class DeliveryMethodActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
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
    @BindView(R.id.image_sanfang)
    ImageView imageSanfang;
    @BindView(R.id.card_sanfang)
    CardView cardSanfang;
    @BindView(R.id.image_zipeisong)
    ImageView imageZipeisong;
    @BindView(R.id.card_zipeisong)
    CardView cardZipeisong;
    @BindView(R.id.image_bupeisong)
    ImageView imageBupeisong;
    @BindView(R.id.card_bupeisong)
    CardView cardBupeisong;

    /**
     * No presenter is created; network calls go directly through NetTask, and their replies come
     * back to the handler field.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliverymethod;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("配送方式");
        Intent intent = getIntent();
        // The extra is compared as a string: "1" selects imageZipeisong, "2" selects imageSanfang
        // and "3" selects imageBupeisong, matching the codes listed in editDeliverySetting. A
        // missing or other value leaves all three icons as the layout draws them.
        if ("1".equals(intent.getStringExtra("delivery_method"))) {
            imageSanfang.setImageResource(R.drawable.icon_psfs_def);
            imageZipeisong.setImageResource(R.drawable.icon_psfs_sel);
            imageBupeisong.setImageResource(R.drawable.icon_psfs_def);
        } else if ("2".equals(intent.getStringExtra("delivery_method"))) {
            imageSanfang.setImageResource(R.drawable.icon_psfs_sel);
            imageZipeisong.setImageResource(R.drawable.icon_psfs_def);
            imageBupeisong.setImageResource(R.drawable.icon_psfs_def);
        } else if ("3".equals(intent.getStringExtra("delivery_method"))) {
            imageSanfang.setImageResource(R.drawable.icon_psfs_def);
            imageZipeisong.setImageResource(R.drawable.icon_psfs_def);
            imageBupeisong.setImageResource(R.drawable.icon_psfs_sel);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Code sent as delivery_method. The click handler sets it just before editDeliverySetting
     * reads it, and handleMessage reads it again to choose the icon. A second tap before the first
     * reply arrives therefore changes which icon that first reply marks.
     */
    int type = 1;

    @OnClick({R.id.ll_bass_back, R.id.card_sanfang, R.id.card_zipeisong, R.id.card_bupeisong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.card_sanfang:
                // The third-party choice is saved by ThreeWayDeliveryActivity itself; this screen
                // only learns of it through onActivityResult.
                Intent intent = new Intent(DeliveryMethodActivity.this, ThreeWayDeliveryActivity.class);
                intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                startActivityForResult(intent, 1000);
                break;
            case R.id.card_zipeisong:
                type = 1;
                editDeliverySetting();
                break;
            case R.id.card_bupeisong:
                type = 3;
                editDeliverySetting();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ThreeWayDeliveryActivity sets RESULT_OK after a successful save and also when it is left
        // through its back button or the hardware back key. Every return under code 1000 therefore
        // marks imageSanfang.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            imageSanfang.setImageResource(R.drawable.icon_psfs_sel);
            imageZipeisong.setImageResource(R.drawable.icon_psfs_def);
            imageBupeisong.setImageResource(R.drawable.icon_psfs_def);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so messages run on
     * that thread's looper. The loading dialog is hidden for every reply, whether it succeeded or
     * failed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from dataStatus is treated as success. On an error the three
                    // icons keep their previous state.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // type is only ever set to 1 or 3 before a request, so the else branch
                        // always means 3 and marks imageBupeisong.
                        if (type == 1) {
                            imageSanfang.setImageResource(R.drawable.icon_psfs_def);
                            imageZipeisong.setImageResource(R.drawable.icon_psfs_sel);
                            imageBupeisong.setImageResource(R.drawable.icon_psfs_def);
                        } else {
                            imageSanfang.setImageResource(R.drawable.icon_psfs_def);
                            imageZipeisong.setImageResource(R.drawable.icon_psfs_def);
                            imageBupeisong.setImageResource(R.drawable.icon_psfs_sel);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置按键共用绑定id
        ButterKnife.bind(this);
    }


    //修改配送设置
    public void editDeliverySetting() {
        // The dialog stays up until handleMessage hides it when the reply arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(com.melrora.shouyintai.R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        // The store id is passed on unchanged from the intent that opened this screen.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));//	String	店id
        params.extras.put("delivery_method", type);//	int	配送设置类型 1：自配送 2：第三方配送 3：不配送
        // The reply is parsed against OrderSettingBean and comes back to handler as message 1,
        // with a ResponseBody in obj.
        new NetTask(handler.obtainMessage(1), params, OrderSettingBean.class).execute();
    }


}
