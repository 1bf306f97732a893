/*
 * Drives the phone-number step of registration. The user enters a phone number, by typing or with
 * an on-screen digit keypad, requests an SMS code, enters it, ticks the agreement box and submits.
 * Clicks route through onViewClicked to the presenter, which answers through the IView callbacks.
 * A verified code opens InvitationCodeActivity with request code 6003, and when that screen
 * returns data this one sets result 6002 and finishes. The keypad edits a StringBuffer that is
 * copied into the phone field on each press, while two text watchers keep the submit button in
 * step with both fields.
 */
package com.melrora.shouyintai.login.register.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.login.register.invitation.InvitationCodeActivity;
import com.melrora.shouyintai.utils.OnInputChangeListener;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

/**
 * description:创建用户账号
 */

public class RegisterPhoneActivity extends BaseAvtivity<RegisterPhoneContract.IPresenter> implements RegisterPhoneContract.IView {

    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_yzm)
    EditText etRegisterYzm;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.but_yzm)
    TextView butYzm;
    /**
     * Set to GONE by a click on main_register.
     */
    @BindView(R.id.phone_keyboard)
    LinearLayout phoneKeyboard;

    //记录输入的手机号码
    private StringBuffer registerPhone = new StringBuffer() ;
    //邀请码
    private String invitationCode ;

    /**
     * Builds the presenter around this activity, which serves as its IView.
     */
    @Override
    protected RegisterPhoneContract.IPresenter createPresenter(IBaseView view) {
        return new RegisterPhonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    /**
     * Reads register_invitation from the launch intent as a String; it is null when the extra is
     * absent.
     */
    @Override
    public void initView() {
        //全屏
        fullScreen();
        //将状态栏设为透明
        setStatusBarMode(this);

        //接收邀请码
        this.invitationCode = (String) getIntent().getSerializableExtra("register_invitation") ;

    }

    /**
     * Both watchers apply the same rule, so whichever field changes, the submit button is enabled
     * only when neither field is empty; e.g. phone "138" with an empty code field leaves it
     * disabled and the phone text at size 16.
     */
    @Override
    public void initData() {
        //输入手机号码
        etRegisterPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are read, not just the edited one, so clearing either field disables
                // the button again; the 16/22 text size change applies to the phone field only.
                if (TextUtils.isEmpty(etRegisterPhone.getText().toString()) ||
                        TextUtils.isEmpty(etRegisterYzm.getText().toString())) {
                    etRegisterPhone.setTextSize(16);
                    btRegister.setBackgroundResource(R.drawable.button1);
                    btRegister.setEnabled(false);
                } else {
                    etRegisterPhone.setTextSize(22);
                    btRegister.setBackgroundResource(R.drawable.button2);
                    btRegister.setEnabled(true);
                }
            }
        });

        // Mirrors the phone watcher so that typing the code last also enables the button.
        etRegisterYzm.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etRegisterPhone.getText().toString()) ||
                        TextUtils.isEmpty(etRegisterYzm.getText().toString())) {
                    etRegisterPhone.setTextSize(16);
                    btRegister.setBackgroundResource(R.drawable.button1);
                    btRegister.setEnabled(false);
                } else {
                    etRegisterPhone.setTextSize(22);
                    btRegister.setBackgroundResource(R.drawable.button2);
                    btRegister.setEnabled(true);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for every clickable id: validation branches return early after a toast, and
     * digit ids append to the keypad buffer and then copy it into the phone field.
     */
    @OnClick({R.id.ll_bass_back, R.id.linear_xieyi, R.id.tv_yonhu, R.id.tv_yinsi,
            R.id.main_register, R.id.but_yzm, R.id.bt_register, R.id.ll_forgot_shu1,
            R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6,
            R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_bass_back://返回登录
                finish();
                break;
            case R.id.linear_xieyi://协议
                // The whole agreement row toggles the checkbox, so tapping its label also flips
                // it.
                checkXieyi.setChecked(!checkXieyi.isChecked());
                break;
            case R.id.tv_yonhu://用户协议
                // Only shows a short toast with the agreement title; no agreement text is opened.
                ToastUtils.showShort("用户协议");
                break;
            case R.id.tv_yinsi://隐私协议
                ToastUtils.showShort("隐私协议");
                break;
            case R.id.main_register://隐藏虚拟数字键盘
                phoneKeyboard.setVisibility(View.GONE);
                break;
            case R.id.but_yzm: {//验证码
                // The phone is trimmed before the checks, so surrounding spaces do not count
                // against RegexUtils.isMobileExact.
                String strPhone = etRegisterPhone.getText().toString().trim();
                if (StringUtils.isEmpty(strPhone)) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                } else {
                    //判断正确手机号
                    if (RegexUtils.isMobileExact(strPhone)) {
                        // The activity is passed along so the model can use it when encrypting the
                        // request.
                        mPresenter.requestPhoneCode(strPhone,this);
                    } else {
                        ToastUtils.showShort("请填写正确手机号码");
                        return;
                    }
                }
                break;
            }
            case R.id.bt_register: {//立即领取

                // This local String is the trimmed field text and hides the keypad buffer field of
                // the same name inside this case.
                String registerPhone = etRegisterPhone.getText().toString().trim();
                if (StringUtils.isEmpty(registerPhone)) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                } else {
                    //判断正确手机号
                    if (!RegexUtils.isMobileExact(registerPhone)) {
                        ToastUtils.showShort("请填写正确手机号码");
                        return;
                    }
                }

                // Checks run in the order phone present, phone format, code present, agreement
                // ticked; the first failure shows its toast and nothing is sent.
                String strYZM = etRegisterYzm.getText().toString().trim();
                if (StringUtils.isEmpty(strYZM)) {
                    ToastUtils.showShort("请填写验证码");
                    return;
                }

                //判断协议选中
                if (!checkXieyi.isChecked()) {
                    // Without the tick no request is sent, and both fields keep what was entered.
                    ToastUtils.showShort("请勾选用户协议和隐私协议");
                } else {

                    //校验手机号码和验证码
                    mPresenter.requestProvingCode(registerPhone, strYZM);

                }

                break;
            }
            case R.id.ll_forgot_shu1:
                // Each digit key appends one character and then rewrites the whole phone field
                // from the buffer, so text typed into the field by other means is replaced on the
                // next key press.
                registerPhone.append("1");
                showAccount();
                break;
            case R.id.ll_forgot_shu2:
                registerPhone.append("2");
                showAccount();
                break;
            case R.id.ll_forgot_shu3:
                registerPhone.append("3");
                showAccount();
                break;
            case R.id.ll_forgot_shu4:
                registerPhone.append("4");
                showAccount();
                break;
            case R.id.ll_forgot_shu5:
                registerPhone.append("5");
                showAccount();
                break;
            case R.id.ll_forgot_shu6:
                registerPhone.append("6");
                showAccount();
                break;
            case R.id.ll_forgot_shu7:
                registerPhone.append("7");
                showAccount();
                break;
            case R.id.ll_forgot_shu8:
                registerPhone.append("8");
                showAccount();
                break;
            case R.id.ll_forgot_shu9:
                registerPhone.append("9");
                showAccount();
                break;
            case R.id.ll_forgot_shu0:
                registerPhone.append("0");
                showAccount();
                break;
            // Removes the last buffered digit; does nothing when the buffer is empty.
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
            default:
                break;

        }
    }

    //获取手机验证码失败
    @Override
    public void onPhoneCodeError(String message) {
        // The server or generic error text is shown through PublicDialog.show4Toast together with
        // the app_prompt_dialog_1 string.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    //获取验证码成功
    @Override
    public void onPhoneCodeSuccess(String message) {
        //短信发送成功提示
        ToastUtil.showToast(this, message);

        //60秒倒计时后才能重新获取
        new CountDownTimer(60000, 1000) {
            // Runs about once per second; millisUntilFinished / 1000 truncates, so 59800 ms left
            // shows "59秒". The countdown starts only after a successful send, so a failed send
            // leaves the button usable.
            @Override
            public void onTick(long millisUntilFinished) {
                butYzm.setEnabled(false);
                butYzm.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // After 60 seconds the button is re-enabled with the retry label; each successful
                // send creates a new timer.
                butYzm.setEnabled(true);
                butYzm.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * Same dialog path as onPhoneCodeError, used when the code check is rejected or the request
     * fails.
     */
    @Override
    public void onProvingCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    //判断手机号码和验证码
    @Override
    public void onProvingCodeSuccess() {
        // Re-reads and re-validates the current field text instead of reusing the values that were
        // sent, so edits made while the check was running are what get passed on; a failed check
        // here stops navigation with a toast.
        String strPhone = etRegisterPhone.getText().toString().trim();
        if (StringUtils.isEmpty(strPhone)) {
            ToastUtils.showShort("请填写手机号码");
            return;
        } else {
            //判断正确手机号
            if (!RegexUtils.isMobileExact(strPhone)) {
                ToastUtils.showShort("请填写正确手机号码");
                return;
            }
        }

        String strYZM = etRegisterYzm.getText().toString().trim();
        if (StringUtils.isEmpty(strYZM)) {
            ToastUtils.showShort("请填写验证码");
            return;
        }

        //进入邀请码界面
        Intent intent = new Intent(this, InvitationCodeActivity.class);
        // In this intent, register_invitation carries the SMS code.
        intent.putExtra("register_phone", strPhone);//手机号码
        intent.putExtra("register_invitation", strYZM);//验证码
        // Request code 6003 is matched in onActivityResult.
        startActivityForResult(intent, 6003);

    }

    /**
     * Empty; nothing happens when the presenter calls it.
     */
    @Override
    public void onAgainObtainDialog() {
    }

    //注册成功返回登录界面
    public void onReturnLoginDialog() {
        //创建用户成功
        Intent intent = getIntent();
        // Puts ssss on this activity's own launch intent and returns it with result code 6002,
        // then opens LoginActivity before finishing.
        intent.putExtra("ssss", "成功");
        setResult(6002, intent);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //如果返回成功再返回登录界面
        if (6003 == requestCode) {
            // Only request 6003 with non-null data counts; when that screen finishes without
            // setting a result, data is null and this screen stays open.
            if (data != null) {
                // Unlike onReturnLoginDialog, this path does not start LoginActivity; it only sets
                // result 6002 and finishes.
                Intent intent = getIntent();
                intent.putExtra("ssss", "成功");
                setResult(6002, intent);
                finish();
            }
        }

    }

    /**
     * 删除输入的手机号码最后一位
     */
    private void deleteAccount() {
        // The guard keeps deleteCharAt from receiving -1 on an empty buffer.
        if (registerPhone.length() != 0) {
            registerPhone.deleteCharAt(registerPhone.length() - 1);
            // setText fires the text watchers, so the submit button state also follows keypad
            // edits.
            etRegisterPhone.setText(registerPhone.toString());
            etRegisterPhone.setSelection(registerPhone.length());
        }
    }

    /**
     * 显示输入的手机号码
     */
    private void showAccount() {
        //text设置之后选中最后一个字符
        etRegisterPhone.setText(registerPhone.toString());
        // The cursor moves to the end so the next digit appears after the last one.
        etRegisterPhone.setSelection(registerPhone.length());

    }


}
