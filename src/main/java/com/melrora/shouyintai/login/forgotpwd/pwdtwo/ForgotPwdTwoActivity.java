/*
 * Second step of the password reset. It shows the phone number passed in by the previous screen,
 * collects a verification code and a new password, and submits them through ForgotPwdTwoModel.
 * initData writes into a view that initView looks up, so it depends on initView having run first.
 * A reply with status 1 leads to onFgPwdSuccess; any other reply, failure or network error shows
 * an error dialog. The loading dialog opened in onStart is closed in onFinish.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdtwo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.forgotpwd.ForgotPwdSuccessActivity;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 忘记密码第二步：输入上一步发到手机 (forgot_pwd_phone_con) 的验证码和新密码，
 * 经 edit_password 提交；成功后进入 ForgotPwdSuccessActivity（它用新密码登录），
 * 并带数据返回，让第一步页面一起关闭
 */
public class ForgotPwdTwoActivity extends BaseAvtivity<IBasePresenter> {

    private TextView tvBaseTitle;
    private TextView tvForgotTwoPhone;
    private EditText etForgotTwoCode;
    private EditText etForgotTwoPwd;
    private Button btForgotTwoConfirm;

    /**
     * Read once from the launching intent and used both for the request and for the success
     * screen. It is null if the extra is absent.
     */
    private String phone;
    /**
     * Only builds the request and hands the reply to the callback it is given.
     */
    private final ForgotPwdTwoModel model = new ForgotPwdTwoModel();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used; the activity talks to its model directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_two;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle = (TextView) findViewById(R.id.tv_base_title);
        tvForgotTwoPhone = (TextView) findViewById(R.id.tv_forgot_two_phone);
        etForgotTwoCode = (EditText) findViewById(R.id.et_forgot_two_code);
        etForgotTwoPwd = (EditText) findViewById(R.id.et_forgot_two_pwd);
        btForgotTwoConfirm = (Button) findViewById(R.id.bt_forgot_two_confirm);
        tvBaseTitle.setText(getString(R.string.forgot_pwd_title));

        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btForgotTwoConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("forgot_pwd_phone_con");
        tvForgotTwoPhone.setText(phone);
    }

    private void confirm() {
        // Both inputs are trimmed, so leading and trailing spaces are never sent: typing " ab12 "
        // submits "ab12".
        final String code = etForgotTwoCode.getText().toString().trim();
        final String pwd = etForgotTwoPwd.getText().toString().trim();
        // The code is checked before the password, so with both fields empty only the code prompt
        // appears, and no request is made.
        if (TextUtils.isEmpty(code)) {
            showError("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showError("请输入新密码");
            return;
        }
        model.requestFgProvingCode(phone, code, pwd, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                // Success means status exactly 1. Any other status shows the server's message, and
                // a null body shows the generic error.
                if (loginBean != null && loginBean.status == 1) {
                    // The trimmed password is forwarded, the same value the server just accepted.
                    onFgPwdSuccess(pwd);
                } else if (loginBean != null) {
                    showError(loginBean.message);
                } else {
                    showError(getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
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

    //修改成功：去成功页（它用新密码登录），并通知上一页关闭
    private void onFgPwdSuccess(String pwd) {
        Intent intent = new Intent(this, ForgotPwdSuccessActivity.class);
        intent.putExtra("forgot_pwd_phone_con", phone);
        intent.putExtra("forgot_pwd_pwd", pwd);
        startActivity(intent);

        // Reusing the launching intent returns its original extras, including the phone, along
        // with the success flag.
        Intent back = getIntent();
        back.putExtra("forgot_pwd_success", "1");
        // The result code is the custom value 6006, not RESULT_OK, so a caller that checks for
        // RESULT_OK would not see it.
        setResult(6006, back);
        finish();
    }

    private void showError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 提交新密码：手机号、验证码、新密码
     */
    static class ForgotPwdTwoModel extends BaseModel {
        /**
         * Sends the three values under the keys phone, msn_code and password. The callback's
         * start, result and finish hooks drive this screen's dialogs.
         */
        void requestFgProvingCode(String phone, String msn_code, String password, CallBack<LoginBean> callBack) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("msn_code", msn_code);
            map.put("password", password);
            normalServer().request(mApi.requestFgProvingCode(map), callBack);
        }
    }
}
