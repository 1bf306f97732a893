/*
 * Runs the scan-code step of adding a device. initView copies the device and store details from
 * the launching Intent into fields. Tapping the buyout or rental row records ruyi_type, swaps the
 * check marks and submits everything through the presenter at once. When the presenter reports
 * success, rental opens the returned URL in the Alipay app and finishes the screen. Buyout only
 * sets RESULT_OK and shows the server's message. Errors from any request appear in a prompt
 * dialog.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.net.URISyntaxException;

public class HowToUseEquipmentActiivity extends BaseAvtivity<AddEquipmentContract.IPresenter> implements AddEquipmentContract.IView {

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
    @BindView(R.id.img_maiduan)
    ImageView imgMaiduan;
    @BindView(R.id.rela_maiduan)
    RelativeLayout relaMaiduan;
    @BindView(R.id.img_zulin)
    ImageView imgZulin;
    @BindView(R.id.rela_zulin)
    RelativeLayout relaZulin;
    /**
     * These are filled in initView from Intent extras of the same names and passed to the
     * presenter unchanged. An extra the caller omits stays null.
     */
    String type_equ;
    String type_id;
    String type;
    String xinghao;
    String miyao;
    String staff_name;//所属员工（店员名字 如果关联员工就传）
    String merchant_id;//员工id（商户id 如果关联员工就传）
    String store_id;//门店id
    String store_name;//门店名字

    @Override
    protected AddEquipmentContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The activity itself is the IView, so presenter callbacks arrive on the methods below.
        return new AddEquipmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_howtouseequipment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("扫码设备");
        Intent intent = getIntent();
        // The extras are read under their own keys but passed to the presenter in a different
        // role: type_equ as type, type_id as device_type, type as device_name, xinghao as
        // device_no and miyao as device_key.
        type_equ = intent.getStringExtra("type_equ");
        type_id = intent.getStringExtra("type_id");
        type = intent.getStringExtra("type");
        store_id = intent.getStringExtra("store_id");
        merchant_id = intent.getStringExtra("merchant_id");
        xinghao = intent.getStringExtra("xinghao");
        miyao = intent.getStringExtra("miyao");
        store_name = intent.getStringExtra("store_name");
        staff_name = intent.getStringExtra("staff_name");
    }


    @OnClick({R.id.ll_bass_back, R.id.rela_maiduan, R.id.rela_zulin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.rela_maiduan:
                // ruyi_type is kept in a field because the success callback only receives the
                // bean. That callback relies on this field to know which option the user tapped.
                ruyi_type = 1;
                imgMaiduan.setVisibility(View.VISIBLE);
                imgZulin.setVisibility(View.INVISIBLE);
                // Appending "" turns the int into the string "1" or "2" for the form field. Each
                // tap sends a new request.
                mPresenter.addEquipmentSaoMa(type_equ, type_id, type, store_id, merchant_id, xinghao, miyao, store_name, staff_name, ruyi_type + "");
                break;
            case R.id.rela_zulin:
                ruyi_type = 2;
                imgMaiduan.setVisibility(View.INVISIBLE);
                imgZulin.setVisibility(View.VISIBLE);
                mPresenter.addEquipmentSaoMa(type_equ, type_id, type, store_id, merchant_id, xinghao, miyao, store_name, staff_name, ruyi_type + "");
                break;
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

    int ruyi_type = 1;//如意购买类型(1买断,2租赁)


    @Override
    public void onAddEquipmentError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddEquipmentSuccess(String message) {

    }

    @Override
    public void onAddEquipmentSaoMaSuccess(AddEquBean bean) {
        // With ruyi_type 2, an empty data.url means the device offers no deposit-free option, so
        // the user gets a toast and the screen stays open with no result set.
        if (ruyi_type == 2) {//支付宝小程序支付（租赁方式）
            if (StringUtils.isEmpty(bean.data.url)) {
                ToastUtils.showShort("该设备暂不允许免押金（免费使用）");
                return;
            }
            // The URL is opened only if the Alipay package is installed; otherwise the user is
            // told to install it.
            if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {//判断支付宝客户端是否安装

                Intent intent = null;
                try {
                    // URI_INTENT_SCHEME lets the string carry a full intent description. If
                    // parsing fails, intent stays null and nothing further happens, with no
                    // message to the user.
                    intent = Intent.parseUri(bean.data.url,
                            Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                if (intent != null) {
                    startActivity(intent);
                    // RESULT_OK is set before finish() so that the calling screen receives it.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                ToastUtils.showShort("您未安装支付宝，请先安装支付宝app");

            }
        } else {//扫码购买（买断方式）
            // In the buyout case the result is set but the activity is not finished here, so the
            // screen stays open behind the dialog.
            setResult(Activity.RESULT_OK);
            PublicDialog.getPublicDialog().show12Toast(this, bean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onBranchSearchSuccess(String s) {

    }
}
