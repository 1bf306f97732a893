/*
 * Second step of changing the payment password. initData keeps the old password that the launching
 * screen passed under "modify_pay_pwd". The confirm button joins that old password and the typed
 * new one into one string, runs it through RsaHelpers.sPubEncrypt, and sends it as "sign" with the
 * stored login token through Model. A reply with status 1 toasts the server message and closes the
 * screen. Any other result shows a prompt dialog and leaves the screen open so the user can try
 * again.
 */
package com.melrora.shouyintai.activityme.setting.newpaypwd;

import android.content.Intent;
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
 * 修改支付密码第二步：上一步校验过的原密码 "modify_pay_pwd" 和新密码一起加密，经 edit_pay_password 提交
 */
public class NewsPayPwdActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etNewsPayPwd;
    /**
     * Set once in initData from the launching intent. If the extra is absent it stays null, and
     * the string concatenation in submit writes the text "null" in its place.
     */
    private String oldPayPwd;
    /**
     * One Model per screen. submit calls it on every confirm tap.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pay_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("修改支付密码");
        etNewsPayPwd = (EditText) findViewById(R.id.et_news_pay_pwd);
        // Back only closes the screen; nothing is sent.
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_news_pay_pwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        oldPayPwd = intent.getStringExtra("modify_pay_pwd");
    }

    private void submit() {
        // Trimmed before the check, so a field with only spaces counts as empty: "  " becomes "",
        // the error dialog shows, and no request is made.
        String etNewsPayPwdText = etNewsPayPwd.getText().toString().trim();
        if (TextUtils.isEmpty(etNewsPayPwdText)) {
            showError("请输入新的支付密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Read from shared preferences on every submit. It is null when no login token is stored.
        map.put("token", MyApplication.sp.getString("login_token", null));
        // Plaintext fed to sPubEncrypt, for example old "123456" and new "654321" give
        // "pay_password=123456&new_pay_password=654321". Only this encrypted value carries the
        // passwords.
        map.put("sign", RsaHelpers.sPubEncrypt("pay_password=" + oldPayPwd + "&new_pay_password=" + etNewsPayPwdText, this));
        model.request(map, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Opened when the request starts and closed in onFinish.
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Only status 1 is success. A null reply falls to the generic error text, and any
                // other status shows the server's own message.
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
     * Gets normalServer and mApi from BaseModel and sends the map through requestModifyPay.
     */
    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<LoginPwdBean> callBack) {
            normalServer().request(mApi.requestModifyPay(map), callBack);
        }
    }
}
