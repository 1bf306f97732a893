/*
 * Runs the screen where a four-digit SMS code is typed on an on-screen keypad. It shows the phone
 * number grouped for reading and runs a 60-second resend countdown. Digits live both in
 * codeContent and in four text and underline views picked by sunAccount; typing the fourth digit
 * posts a delayed message that asks the presenter to verify the code. A failed check clears the
 * entry, while a passed check opens RegisterPwdActivity with the phone, code and invitation code.
 * A result from that screen either closes this one with 6003 or resets the entry. One handler
 * drives both the countdown and the delayed check, and onDestroy drops its pending messages.
 */
package com.melrora.shouyintai.login.register.code;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.register.pwd.RegisterPwdActivity;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

/**
 * @describe ：输入验证码
 */
public class ProvingCodeActivity extends BaseAvtivity<ProvingCodeContract.IPresenter> implements ProvingCodeContract.IView {

    /**
     * Phone number and invitation code from the launching Intent; both are forwarded to the next
     * screen.
     */
    private String phone;
    private String invitationCode;

    @BindView(R.id.tv_proving_phone)
    TextView tvProvingPhone;
    @BindView(R.id.tv_proving_code1)
    TextView tvProvingCode1;
    @BindView(R.id.tv_proving_code2)
    TextView tvProvingCode2;
    @BindView(R.id.tv_proving_code3)
    TextView tvProvingCode3;
    @BindView(R.id.tv_proving_code4)
    TextView tvProvingCode4;
    @BindView(R.id.iv_proving_code1)
    ImageView ivProvingCode1;
    @BindView(R.id.iv_proving_code2)
    ImageView ivProvingCode2;
    @BindView(R.id.iv_proving_code3)
    ImageView ivProvingCode3;
    @BindView(R.id.iv_proving_code4)
    ImageView ivProvingCode4;
    @BindView(R.id.tv_proving_time)
    TextView tvProvingTime;

    /**
     * Count of digits typed so far, from 0 to 4. It picks which box the next digit or delete acts
     * on and must stay equal to codeContent's length.
     */
    private int sunAccount = 0;
    private StringBuffer codeContent = new StringBuffer();
    /**
     * Message code for the delayed verification request; mess2 further down drives the countdown
     * tick.
     */
    private final int mess = 1;

    @Override
    protected ProvingCodeContract.IPresenter createPresenter(IBaseView view) {
        return new ProvingCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        Intent intent = getIntent();
        // Both extras are read as Serializable and cast to String. phone must be present, because
        // it is split just below.
        phone = (String) intent.getSerializableExtra("register_phone");
        invitationCode = (String) intent.getSerializableExtra("register_invitation");
        // Needs at least 7 characters, or substring throws. An 11-digit value such as 12345678901
        // shows as 123 4567 8901.
        String phone1 = phone.substring(0, 3);
        String phone2 = phone.substring(3, 7);
        String phone3 = phone.substring(7, phone.length());
        tvProvingPhone.setText(phone1 + " " + phone2 + " " + phone3);
        // Starts the first countdown at once, which keeps the resend label disabled until it
        // reaches zero.
        countDown();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3,
            R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete,
            R.id.tv_proving_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.tv_proving_time://重新发送验证码
                // The resend label is clickable only after the countdown ends and re-enables it.
                mPresenter.requestPhoneCode(phone, this);
                break;
            case R.id.ll_forgot_shu1:
                showAccount("1");
                break;
            case R.id.ll_forgot_shu2:
                showAccount("2");
                break;
            case R.id.ll_forgot_shu3:
                showAccount("3");
                break;
            case R.id.ll_forgot_shu4:
                showAccount("4");
                break;
            case R.id.ll_forgot_shu5:
                showAccount("5");
                break;
            case R.id.ll_forgot_shu6:
                showAccount("6");
                break;
            case R.id.ll_forgot_shu7:
                showAccount("7");
                break;
            case R.id.ll_forgot_shu8:
                showAccount("8");
                break;
            case R.id.ll_forgot_shu9:
                showAccount("9");
                break;
            case R.id.ll_forgot_shu0:
                showAccount("0");
                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhoneCodeError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String msg) {
        ToastUtil.showToast(this, msg);
        // Restarts the 60-second countdown after a successful send, disabling the resend label
        // again.
        countDown();
    }

    @Override
    public void onProvingCodeError(String msg) {
        // Resets the count, the buffer and the boxes together so they stay in step for the next
        // attempt.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        // The label reads 重新获取 only once the countdown has reached zero, so which dialog is shown
        // depends on whether the countdown is still running.
        if (tvProvingTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show5Toast(this, msg, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onProvingCodeSuccess() {
        Intent intent = new Intent(this, RegisterPwdActivity.class);
        intent.putExtra("register_phone", phone);
        // codeContent still holds the four verified digits at this point; it is cleared only on an
        // error or on a return without data.
        intent.putExtra("register_proving_code", codeContent.toString());
        intent.putExtra("register_invitation", invitationCode);
        // Request code 6004 is the one matched in onActivityResult.
        startActivityForResult(intent, 6004);
    }

    @Override
    public void onAgainObtainDialog() {
        mPresenter.requestPhoneCode(phone, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent makes this screen pass result 6003 back to its own caller and close.
        // A null Intent instead resets the entry for another try.
        if (6004 == requestCode) {
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("fgdfg", "sasa");
                setResult(6003, intent);
                finish();
            } else {
                sunAccount = 0;
                codeContent.delete(0, codeContent.length());
                clearContent();
            }
        }
    }

    /**
     * 删除数字
     */
    private void deleteAccount() {
        // With no digits typed this does nothing, so the deleteCharAt below never runs on an empty
        // buffer.
        if (sunAccount >= 1) {
            if (sunAccount == 1) {
                sunAccount = sunAccount - 1;
                tvProvingCode1.setText("");
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount = sunAccount - 1;
                tvProvingCode2.setText("");
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 3) {
                sunAccount = sunAccount - 1;
                tvProvingCode3.setText("");
                hideLine();
                ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount = sunAccount - 1;
                // Removing the fourth digit cancels the verification that was posted one second
                // after it was typed.
                handler.removeMessages(mess);
                tvProvingCode4.setText("");
                hideLine();
                ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            // Drops the last digit so the buffer length again equals sunAccount.
            codeContent.deleteCharAt(codeContent.length() - 1);
        }
    }

    /**
     * 显示密码数字
     */
    private void showAccount(String shu) {
        // Any digit beyond the fourth is ignored.
        if (sunAccount < 4) {
            sunAccount = sunAccount + 1;
            codeContent.append(shu);
            if (sunAccount == 1) {
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode3.setText(shu);
            } else if (sunAccount == 4) {
                hideLine();
                ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode4.setText(shu);
                // Submits one second after the fourth digit; a delete within that second cancels
                // the pending message.
                handler.removeMessages(mess);
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    /**
     * 隐藏下划线
     */
    private void hideLine() {
        // Resets all four underlines to the plain image; each caller then sets the one it wants
        // highlighted.
        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * 倒计时
     */
    private final int mess2 = 2;

    /**
     * Posts the first tick one second ahead and sets recLen back to 60. Each tick in the handler
     * lowers recLen and posts again until it reaches zero.
     */
    private void countDown() {
        Message message = handler.obtainMessage(mess2);
        handler.sendMessageDelayed(message, 1000);
        tvProvingTime.setText("接受短信大约需要60秒");
        tvProvingTime.setEnabled(false);
        recLen = 60;
    }

    int recLen = 60; // 倒计时剩余秒数

    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses that
     * thread's Looper; this lets its messages update views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    // Sends the buffer as it stands when the message fires. Since any delete
                    // within the second removes this message, the buffer holds four digits here.
                    mPresenter.requestProvingCode(phone, codeContent.toString());
                    break;
                case mess2:
                    // Example: after countDown sets 60, the first tick shows 59 and posts again.
                    // The sixtieth tick shows 0, stops posting and turns the label into the
                    // enabled 重新获取 link.
                    recLen--;
                    tvProvingTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(mess2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvProvingTime.setText("重新获取");
                        tvProvingTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Empties all four boxes and highlights only the first underline, marking it as the next
     * position.
     */
    private void clearContent() {
        tvProvingCode1.setText("");
        tvProvingCode2.setText("");
        tvProvingCode3.setText("");
        tvProvingCode4.setText("");
        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending ticks and the delayed check keeps the handler from touching views or
        // the presenter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
