/*
 * Shows the password settings screen with two rows, one for the login password and one for the
 * payment password. The login row opens LoginPwdActivity directly. The payment row first asks the
 * presenter whether a payment password exists, and onCheckPaySuccess then opens either the screen
 * that creates one or the screen that changes it. The other SettingContract callbacks are required
 * by the interface but have empty bodies here, because this screen only acts on the check-pay
 * result.
 */
package com.melrora.shouyintai.activityme.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.setting.loginpwd.LoginPwdActivity;
import com.melrora.shouyintai.activityme.setting.modifypay.ModifyPaymentActivity;
import com.melrora.shouyintai.activityme.setting.payment.NewPaymentPwdActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;

import java.util.List;

/*
修改密码的页面
* */
public class PasswordSettingActivity extends BaseAvtivity<SettingContract.IPresenter> implements View.OnClickListener, SettingContract.IView {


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
    @BindView(R.id.ll_set_login)
    LinearLayout llSetLogin;//登录密码
    @BindView(R.id.ll_set_payment)
    LinearLayout llSetPayment;//支付密码

    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_passwordsetting;
    }

    @Override
    public void initView() {
        // Only these three rows get the shared onClick handler; clicks on any other bound view are
        // not handled here.
        llSetLogin.setOnClickListener(this);
        llSetPayment.setOnClickListener(this);
        llBassBack.setOnClickListener(this);
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.password));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_set_login://修改登录密码
                // Request code 6038 tags this launch, so the returned result can be told apart
                // from other requests.
                startActivityForResult(new Intent(this, LoginPwdActivity.class), 6038);
                break;
            case R.id.ll_set_payment://检测是否存在支付密码
                // Navigation does not happen here. It waits for the presenter to report back
                // through onCheckPaySuccess.
                mPresenter.requestCheckPay();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCheckPaySuccess(CheckPayBean.DataBean data) {
        // A value of 0 opens NewPaymentPwdActivity and 1 opens ModifyPaymentActivity; any other
        // value, such as 2, opens nothing and gives no message.
        int is_pay_password = data.is_pay_password;//0没有密码1有密码
        if (is_pay_password == 0) {//新建交易密码
            startActivity(new Intent(this, NewPaymentPwdActivity.class));
        } else if (is_pay_password == 1) {
            //修改支付密码
            startActivity(new Intent(this, ModifyPaymentActivity.class));
        }
    }

    /**
     * These callbacks are empty and only satisfy SettingContract.IView, because this screen makes
     * none of the matching requests.
     */
    @Override
    public void onCheckWeixinSuccess(CheckWeixinBean.DataBean data) {

    }

    @Override
    public void onStoreCallSuccess(StoreCallBean.DataBean data) {

    }

    @Override
    public void onStoreCallError(String msg) {

    }

    @Override
    public void onBindCodeSuccess(String msg) {

    }
    @Override
    public void onBranchSearchSuccess(String jsonstr) {

    }

    @Override
    public void onUpDataSuccess(String str) {

    }

    @Override
    public void onUpDataError(String errorStr) {

    }

    @Override
    public void onBranchSearchSuccessJHM(List<StoreManageBean.DataBean> userlist) {

    }
}
