/*
 * Runs the password change without a presenter. initView finds the two inputs and attaches the
 * back and confirm handlers, submit validates the inputs and builds the request, and the nested
 * Model sends it through normalServer. Status 1 shows the server message as a toast, starts
 * LoginActivity and finishes all activities tracked by ActivityUtils. Any other outcome shows a
 * prompt dialog and leaves the typed values in place.
 */
package com.melrora.shouyintai.activityme.setting.loginpwd;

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
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 修改登录密码：输入原密码和新密码经 set_password 提交，成功后回到登录页用新密码登录
 */
public class LoginPwdActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etLoginPwdOld;
    private EditText etLoginPwdNew;
    /**
     * Built by the field initialiser, so submit can use it as soon as the activity exists.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // Null here means no presenter backs this screen; submit and the nested Model do the work.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("修改登录密码");
        etLoginPwdOld = (EditText) findViewById(R.id.et_login_pwd_old);
        etLoginPwdNew = (EditText) findViewById(R.id.et_login_pwd_new);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_login_pwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void submit() {
        // Both inputs are trimmed, so a value of only spaces counts as empty, and the trimmed
        // value is what gets sent; the old password is checked first, and submit stops at the
        // first empty field without sending anything.
        String etLoginPwdOldText = etLoginPwdOld.getText().toString().trim();
        if (TextUtils.isEmpty(etLoginPwdOldText)) {
            showError("请输入原密码");
            return;
        }
        String etLoginPwdNewText = etLoginPwdNew.getText().toString().trim();
        if (TextUtils.isEmpty(etLoginPwdNewText)) {
            showError("请输入新密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Read from MyApplication.sp under login_token, with null as the default when nothing is
        // stored.
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("old_password", etLoginPwdOldText);
        map.put("password", etLoginPwdNewText);
        model.request(map, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                // A non-null bean with any other status shows its server message; a null bean
                // shows app_error.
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

    private void onSubmitSuccess(String message) {
        // An empty message skips the toast but still leads on to the login screen.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        //登录信息已改，重新登录
        startActivity(new Intent(this, LoginActivity.class));
        ActivityUtils.finishAllActivities();
    }

    private void showError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Static nested class, so it holds no reference to the activity; normalServer and mApi come
     * from BaseModel.
     */
    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<LoginPwdBean> callBack) {
            // requestLoginPwd turns the map into the call, and normalServer runs it and reports
            // through callBack.
            normalServer().request(mApi.requestLoginPwd(map), callBack);
        }
    }
}
