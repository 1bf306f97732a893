/*
 * Changes the login phone number in two requests that share one Model. sendCode asks for an SMS
 * code of type "editphone", sending the login token and the typed new number. submit posts the
 * same field's number with the entered code as msn_code. Both refuse an empty number before
 * sending, and each keeps a loading dialog open until onFinish. Only status 1 counts as success; a
 * successful change starts LoginActivity and then finishes every activity tracked by
 * ActivityUtils.
 */
package com.melrora.shouyintai.activityme.setting.phoneone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 更换登录手机号：新手机号和短信验证码经 edit_login_phone 提交，成功后回到登录页用新手机号登录
 */
public class PhoneOneActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * Read by both sendCode and submit.
     */
    private EditText etPhoneOnePhone;
    private EditText etPhoneOneCode;
    /**
     * One Model handles both the code request and the number change.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_one;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("更换登录手机号");
        etPhoneOnePhone = (EditText) findViewById(R.id.et_phone_one_phone);
        etPhoneOneCode = (EditText) findViewById(R.id.et_phone_one_code);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_phone_one_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.tv_phone_one_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * 发送短信验证码（带登录 token）
     */
    private void sendCode() {
        // Only emptiness is checked; the number's format is not validated before the code is
        // requested.
        String phone = etPhoneOnePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入新手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("type", "editphone");
        // The new number goes with the code request. PayPhoneCodeActivity's code request sends no
        // number.
        map.put("phone", phone);
        model.requestCode(map, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (bean != null && bean.status == 1) {
                    // Success only toasts; each tap sends another code request.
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
        // The number is read again here instead of being remembered from sendCode, so whatever the
        // field holds at confirm time is sent.
        String etPhoneOnePhoneText = etPhoneOnePhone.getText().toString().trim();
        if (TextUtils.isEmpty(etPhoneOnePhoneText)) {
            showError("请输入新手机号");
            return;
        }
        // The number is checked before the code, so with both fields empty only the number error
        // shows.
        String etPhoneOneCodeText = etPhoneOneCode.getText().toString().trim();
        if (TextUtils.isEmpty(etPhoneOneCodeText)) {
            showError("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("phone", etPhoneOnePhoneText);
        // The number and code are plain form fields; this request has no sign field.
        map.put("msn_code", etPhoneOneCodeText);
        model.request(map, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Only status 1 leads to onSubmitSuccess. A null reply shows the generic error
                // text, and any other status shows the server message.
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
     * An empty message skips the toast; the switch to the login screen happens regardless.
     */
    private void onSubmitSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        //登录信息已改，重新登录
        startActivity(new Intent(this, LoginActivity.class));
        // Closes every activity in ActivityUtils' list, this one included, so finish() is not
        // called separately.
        ActivityUtils.finishAllActivities();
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
     * request uses requestModifyPhone, and requestCode uses requestSmeTokenCode, the same call
     * PayPhoneCodeActivity makes with type "editpaypassword".
     */
    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<LoginPwdBean> callBack) {
            normalServer().request(mApi.requestModifyPhone(map), callBack);
        }

        void requestCode(Map<String, String> map, CallBack<InvitationCodeBean> callBack) {
            normalServer().request(mApi.requestSmeTokenCode(map), callBack);
        }
    }
}
