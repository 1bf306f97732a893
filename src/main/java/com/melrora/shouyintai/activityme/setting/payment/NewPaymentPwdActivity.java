/*
 * Sets the first payment password. The confirm button trims the typed password and refuses an
 * empty one with a prompt dialog. Otherwise it sends the login token plus the password, formatted
 * as "pay_password=..." and passed through RsaHelpers.sPubEncrypt, as sign through Model. Status 1
 * toasts the server message and closes the screen. A null reply, another status, a failure or a
 * network error shows a prompt dialog instead.
 */
package com.melrora.shouyintai.activityme.setting.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 设置支付密码（还没有支付密码时）：加密后的 pay_password 经 add_pay_password 提交
 */
public class NewPaymentPwdActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etNewPaymentPwd;
    /**
     * One Model per screen, used on every confirm tap.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_payment_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("设置支付密码");
        etNewPaymentPwd = (EditText) findViewById(R.id.et_new_payment_pwd);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_new_payment_pwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * No extras are read here. NewsPayPwdActivity, by contrast, needs the old password from its
     * launching intent.
     */
    @Override
    public void initData() {
    }

    private void submit() {
        // Trimmed first, so input made only of spaces is refused and nothing is sent.
        String etNewPaymentPwdText = etNewPaymentPwd.getText().toString().trim();
        if (TextUtils.isEmpty(etNewPaymentPwdText)) {
            showError("请输入支付密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Null when no login token is stored in shared preferences.
        map.put("token", MyApplication.sp.getString("login_token", null));
        // sign carries only the new password. The change flow also adds new_pay_password next to
        // the old one.
        map.put("sign", RsaHelpers.sPubEncrypt("pay_password=" + etNewPaymentPwdText, this));
        model.request(map, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Shown from the start of the request until onFinish hides it.
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Status 1 is the only success; a null reply falls to the generic error text.
                if (bean != null && bean.status == 1) {
                    onSubmitSuccess(bean.message);
                } else {
                    showError(bean != null ? bean.message : getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showError(getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                showError(getString(R.string.app_error));
            }
        });
    }

    /**
     * An empty message skips the toast; the screen closes either way.
     */
    private void onSubmitSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        finish();
    }

    /**
     * Shows the message in the shared prompt dialog, with R.string.app_prompt_dialog_1 as its
     * second text.
     */
    private void showError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Sends the map through requestSettingPay, using BaseModel's normalServer and mApi.
     */
    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<LoginPwdBean> callBack) {
            normalServer().request(mApi.requestSettingPay(map), callBack);
        }
    }
}
