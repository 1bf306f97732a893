/*
 * Asks for the pay password and sends it through RsaHelpers.sPubEncrypt, together with the stored
 * login_token, to the pay-password check. On acceptance it returns RESULT_OK with
 * proving_pay_success set to "1". initView wires the back and confirm buttons, initData shows the
 * amount passed in, and checkPay runs the request through ProvingPayModel with a CallBack whose
 * onStart and onFinish show and hide the loading dialog. A refusal or failure clears the field and
 * shows a prompt, leaving the screen open for another try.
 */
package com.melrora.shouyintai.activityhome.reward.turnout.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * 验证支付密码：显示金额 "withdraw_pwd_money"，输入支付密码经 check_pay_password 校验，
 * 通过后带数据返回（调用方据此执行退款等操作），否则提示错误并清空重输
 */
public class ProvingPayActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * Set in initView, then read by checkPay and cleared by showError, so both of those depend on
     * initView having run.
     */
    private EditText etProvingPayPwd;
    private final ProvingPayModel model = new ProvingPayModel();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_pay;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("验证支付密码");
        etProvingPayPwd = (EditText) findViewById(R.id.et_proving_pay_pwd);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_proving_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPay();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra shows an empty amount rather than "￥null"; a present value is shown as
        // given, with no formatting.
        String money = getIntent().getStringExtra("withdraw_pwd_money");
        TextView tvProvingPayMoney = (TextView) findViewById(R.id.tv_proving_pay_money);
        tvProvingPayMoney.setText(money == null ? "" : "￥" + money);
    }

    private void checkPay() {
        // Trimmed, so a password made only of spaces counts as empty and never reaches the server.
        String pwd = etProvingPayPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showError("请输入支付密码");
            return;
        }
        // The whole text pay_password=<pwd> is encrypted and sent as the single sign field; the
        // password is never put in the form map on its own.
        String sign = RsaHelpers.sPubEncrypt("pay_password=" + pwd, this);
        model.requestCheckPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Only status 1 counts as accepted. Any other status shows the server's message,
                // and a null bean shows the generic app_error text.
                if (bean != null && bean.status == 1) {
                    // Reusing the launching intent returns its original extras along with the
                    // flag, so withdraw_pwd_money goes back to the caller too.
                    Intent intent = getIntent();
                    intent.putExtra("proving_pay_success", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showError(bean != null ? bean.message : getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showError(getString(R.string.app_error));
            }

            // onFailure and onNetError do not hide the loading dialog themselves; that is left to
            // this method.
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

    private void showError(String message) {
        etProvingPayPwd.getText().clear();
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 校验支付密码：登录 token 和加密后的 pay_password
     */
    static class ProvingPayModel extends BaseModel {
        /**
         * getString's null default means the token field is null when nothing is stored under
         * login_token.
         */
        void requestCheckPay(String sign, CallBack<LoginPwdBean> callBack) {
            Map<String, String> fieldMap = new HashMap<>();
            fieldMap.put("token", MyApplication.sp.getString("login_token", null));
            fieldMap.put("sign", sign);
            normalServer().request(mApi.requestCheckPay(fieldMap), callBack);
        }
    }
}
