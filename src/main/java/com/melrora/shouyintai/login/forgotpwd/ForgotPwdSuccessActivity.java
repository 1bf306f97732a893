/*
 * Shows the last screen of the password reset flow and, while it is shown, logs the user in with
 * the phone number and new password passed in by the earlier screens. initData reads both from the
 * intent, adds the JPush registration id and hands all three to the presenter. The presenter's
 * callbacks only record the outcome in setReturn. Every way out (the back arrow, the confirm
 * button and the hardware back key) starts LoginActivity and then finishes every activity in the
 * app's stack.
 */
package com.melrora.shouyintai.login.forgotpwd;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginActivity;

public class ForgotPwdSuccessActivity extends BaseAvtivity<ForgotPwdSuccessContract.IPresenter> implements ForgotPwdSuccessContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    /**
     * True only after the presenter reports a successful login; any error sets it back to false.
     */
    private boolean setReturn = false;

    @Override
    protected ForgotPwdSuccessContract.IPresenter createPresenter(IBaseView view) {
        return new ForgotPwdSuccessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_success;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.forgot_pwd_success_title));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // This extra key matches the one FotgotPwdOneActivity puts when it opens the next step of
        // the flow.
        String phone = intent.getStringExtra("forgot_pwd_phone_con");
        String pwd = intent.getStringExtra("forgot_pwd_pwd");

        // The push registration id is sent with the login so the server receives it alongside the
        // credentials.
        String jpush_id = JPushInterface.getRegistrationID(this);

        mPresenter.login(phone,pwd,jpush_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_success_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:

                startActivity(new Intent(this,LoginActivity.class));
                ActivityUtils.finishAllActivities();
                break;
            case R.id.bt_success_confirm:

                startActivity(new Intent(this,LoginActivity.class));
                ActivityUtils.finishAllActivities();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){

            startActivity(new Intent(this,LoginActivity.class));
            ActivityUtils.finishAllActivities();
            // Returning true consumes the key, so the default back handling, which would only
            // close this screen, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginError(String message) {
        setReturn = false;
    }

    @Override
    public void onLoginSuccess() {
        setReturn = true;
    }
}
