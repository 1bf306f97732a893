package com.melrora.shouyintai.login.register.pwd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 注册最后一步：设置登录密码。手机号 (register_phone)、验证码 (register_invitation)、
 * 邀请码 (register_proving_code，可为空) 由邀请码页传入，连同密码经 register_n 提交；
 * 成功后回到登录页用新账号登录
 */
public class RegisterPwdActivity extends BaseAvtivity<IBasePresenter> {

    private TextView tvBaseTitle;
    private EditText etRegisterPwd;
    private EditText etRegisterPwd2;
    private Button btRegisterPwd;

    private String phone;
    private String provingCode;
    private String invitation;
    private final RegisterPwdModel model = new RegisterPwdModel();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle = (TextView) findViewById(R.id.tv_base_title);
        etRegisterPwd = (EditText) findViewById(R.id.et_register_pwd);
        etRegisterPwd2 = (EditText) findViewById(R.id.et_register_pwd2);
        btRegisterPwd = (Button) findViewById(R.id.bt_register_pwd);
        tvBaseTitle.setText("设置密码");

        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btRegisterPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("register_phone");
        provingCode = intent.getStringExtra("register_proving_code");
        invitation = intent.getStringExtra("register_invitation");
    }

    private void register() {
        String pwd = etRegisterPwd.getText().toString().trim();
        String pwd2 = etRegisterPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showError("请输入密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showError("两次输入的密码不一致");
            return;
        }
        model.requestRegister(phone, invitation, provingCode, pwd, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (bean != null && bean.status == 1) {
                    onRegisterSuccess(bean.message);
                } else if (bean != null) {
                    showError(bean.message);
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

    //注册成功：回到登录页
    private void onRegisterSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        startActivity(new Intent(this, LoginActivity.class));
        ActivityUtils.finishAllActivities();
    }

    private void showError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 注册：手机号、验证码、邀请码、密码
     */
    static class RegisterPwdModel extends BaseModel {
        void requestRegister(String phone, String msn_code, String s_code, String password, CallBack<InvitationCodeBean> callBack) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("msn_code", msn_code);
            map.put("s_code", s_code);
            map.put("password", password);
            normalServer().request(mApi.requestRegister(map), callBack);
        }
    }
}
