/*
 * Resets a forgotten payment password with an SMS code. The send link asks the server, through
 * Model.requestCode, for a code of type "editpaypassword" tied to the login token. The confirm
 * button checks that the code and the new password are both filled in. It then posts the code as
 * msn_code, with the new password wrapped as "pay_password=..." and run through
 * RsaHelpers.sPubEncrypt as sign. Both requests show a loading dialog until onFinish and treat
 * only status 1 as success. Every other outcome is reported in a prompt dialog; on success the
 * server message is toasted and the screen closes.
 */
package com.melrora.shouyintai.activityme.setting.paycode;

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
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 忘记支付密码：短信验证码和新的支付密码经 forget_pay_password 提交
 */
public class PayPhoneCodeActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etPayPhoneCode;
    private EditText etPayPhonePwd;
    /**
     * One Model serves both the code request and the reset request.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_phone_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("忘记支付密码");
        etPayPhoneCode = (EditText) findViewById(R.id.et_pay_phone_code);
        etPayPhonePwd = (EditText) findViewById(R.id.et_pay_phone_pwd);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_pay_phone_code_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Sending a code does not read either input field.
        findViewById(R.id.tv_pay_phone_code_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    /**
     * Nothing to load up front; no intent extras are read.
     */
    @Override
    public void initData() {
    }

    /**
     * 发送短信验证码（带登录 token）
     */
    private void sendCode() {
        Map<String, String> map = new HashMap<>();
        // Only the token and the code type are sent; no phone number is taken from the screen.
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("type", "editpaypassword");
        model.requestCode(map, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                // Success only toasts the message. Each tap sends a new code request.
                if (bean != null && bean.status == 1) {
                    ToastUtils.showShort(bean.message);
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

    private void submit() {
        // The code is checked first, so with both fields empty only the code error appears.
        String etPayPhoneCodeText = etPayPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(etPayPhoneCodeText)) {
            showError("请输入验证码");
            return;
        }
        String etPayPhonePwdText = etPayPhonePwd.getText().toString().trim();
        if (TextUtils.isEmpty(etPayPhonePwdText)) {
            showError("请输入新的支付密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.sp.getString("login_token", null));
        // The code travels as a plain field; only the password goes into sign.
        map.put("msn_code", etPayPhoneCodeText);
        // For example, the new password "246810" becomes "pay_password=246810" before sPubEncrypt.
        map.put("sign", RsaHelpers.sPubEncrypt("pay_password=" + etPayPhonePwdText, this));
        model.request(map, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Only status 1 is success. A null reply shows the generic error text, and any
                // other status shows the server message.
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
                // Closes the loading dialog opened in onStart.
                hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                showError(getString(R.string.app_error));
            }
        });
    }

    /**
     * An empty message skips the toast, but the screen still closes.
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
     * Both calls go through BaseModel's normalServer. request uses requestForgotPay, and
     * requestCode uses requestSmeTokenCode, the same code call PhoneOneActivity makes with type
     * "editphone".
     */
    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<LoginPwdBean> callBack) {
            normalServer().request(mApi.requestForgotPay(map), callBack);
        }

        void requestCode(Map<String, String> map, CallBack<InvitationCodeBean> callBack) {
            normalServer().request(mApi.requestSmeTokenCode(map), callBack);
        }
    }
}
