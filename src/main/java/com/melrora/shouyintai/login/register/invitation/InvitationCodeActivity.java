/*
 * Collects a four-digit code from an on-screen keypad. One second after the fourth digit, it asks
 * the presenter to verify the code together with the phone and invitation extras this screen was
 * started with. sunAccount and codeContent hold the entry: showAccount and deleteAccount keep them
 * in step, and the four TextView and ImageView pairs mirror them. The presenter answers through
 * onInvitationCodeSuccess or onInvitationCodeError. Success, or the skip button, opens
 * RegisterPwdActivity with request code 6004, and its result either closes this screen with result
 * 6008 or resets the entry.
 */
package com.melrora.shouyintai.login.register.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.register.pwd.RegisterPwdActivity;
import com.melrora.shouyintai.utils.PublicDialog;

/**
 * 邀请码界面
 */

public class InvitationCodeActivity extends BaseAvtivity<InvitationCodeContract.IPresenter> implements InvitationCodeContract.IView {

    @BindView(R.id.iv_invitation_code1)
    ImageView ivInvitationCode1;
    @BindView(R.id.iv_invitation_code2)
    ImageView ivInvitationCode2;
    @BindView(R.id.iv_invitation_code3)
    ImageView ivInvitationCode3;
    @BindView(R.id.iv_invitation_code4)
    ImageView ivInvitationCode4;
    @BindView(R.id.tv_invitation_code1)
    TextView tvInvitationCode1;
    @BindView(R.id.tv_invitation_code2)
    TextView tvInvitationCode2;
    @BindView(R.id.tv_invitation_code3)
    TextView tvInvitationCode3;
    @BindView(R.id.tv_invitation_code4)
    TextView tvInvitationCode4;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;

    /**
     * Ranges from 0 to 4 and always equals codeContent's length: showAccount and deleteAccount
     * change both together, and every reset path sets it to 0 while emptying the buffer.
     */
    private int sunAccount = 0;//已输入的位数
    /**
     * The Message.what code for the delayed verification request; handler acts only on this value,
     * and deleteAccount removes pending messages by it.
     */
    private final int mess = 1;
    /**
     * The digits typed so far, in order; the delayed message sends them as the code, and after
     * success they are passed on as register_proving_code.
     */
    private StringBuffer codeContent = new StringBuffer();

    @Override
    protected InvitationCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        // Hands this activity to the presenter as its view, so verification results come back
        // through onInvitationCodeSuccess and onInvitationCodeError.
        return new InvitationCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_invitation_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves the whole keypad: each digit button appends its digit, the delete button
     * removes the last one, tv_yqm skips straight to RegisterPwdActivity and ll_bass_back closes
     * the screen.
     */
    @OnClick({R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5,
            R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0,
            R.id.ll_forgot_delete, R.id.tv_yqm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.ll_forgot_delete://删除按钮
                deleteAccount();
                break;
            case R.id.tv_yqm://无邀请码
                // Skipping sends an empty register_proving_code but uses the same request code
                // 6004 as the success path, so onActivityResult treats both outcomes the same way.
                Intent intent = new Intent(this, RegisterPwdActivity.class);
                intent.putExtra("register_phone", getIntent().getStringExtra("register_phone"));
                intent.putExtra("register_proving_code", "");
                intent.putExtra("register_invitation", getIntent().getStringExtra("register_invitation"));
                startActivityForResult(intent, 6004);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvitationCodeError(String error) {
        // Resets the count, buffer and slots together so a rejected code must be typed again from
        // the first digit, then shows the message in a dialog.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onInvitationCodeSuccess() {
        Intent intent = new Intent(this, RegisterPwdActivity.class);
        // The verified four digits travel on as register_proving_code, along with the phone and
        // invitation extras this screen received.
        intent.putExtra("register_proving_code", codeContent.toString());
        intent.putExtra("register_phone", getIntent().getStringExtra("register_phone"));
        intent.putExtra("register_invitation", getIntent().getStringExtra("register_invitation"));
        startActivityForResult(intent, 6004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6004 is handled. A non-null result closes this screen with result
        // 6008; a null result clears the entry for another try.
        if (6004 == requestCode) {
            if (data != null) {
                Intent intent = getIntent();
                // Returns this screen's own start intent as the result data, with the GSS extra
                // added.
                intent.putExtra("GSS", "FDSFDS");
                setResult(6008, intent);
                finish();
            } else {
                // Same reset as onInvitationCodeError, but without a dialog.
                sunAccount = 0;
                codeContent.delete(0, codeContent.length());
                clearContent();
            }
        }
    }

    //删除的时候显示状态
    private void deleteAccount() {
        // Does nothing when the entry is empty. Each branch blanks the last filled slot and
        // highlights the underline of the slot before it, or keeps underline 1 highlighted when
        // the count drops to 0; for example, with 3 digits slot 3 is blanked and underline 2 is
        // highlighted.
        if (sunAccount >= 1) {//最少有一个
            if (sunAccount == 1) {
                sunAccount--;//个数一个变零个
                tvInvitationCode1.setText("");
                hideLine();
                ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount--;//个数两个变一个
                tvInvitationCode2.setText("");
                hideLine();
                ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 3) {
                sunAccount--;//个数三个变两个
                tvInvitationCode3.setText("");
                hideLine();
                ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount--;//个数四个变三个
                // A verification message can be pending only while all four digits are in, so only
                // this branch needs to cancel it.
                handler.removeMessages(mess);
                tvInvitationCode4.setText("");
                hideLine();
                ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            // Runs for every non-empty count, keeping the buffer length equal to sunAccount.
            codeContent.deleteCharAt(codeContent.length() - 1);
        }
    }

    //输入邀请码的时候显示状态
    private void showAccount(String content) {
        //个数最多四个
        if (sunAccount < 4) {
            // Input past four digits is ignored. After digit n is typed, slot n shows it and only
            // its underline is highlighted; for example, typing 7 with two digits already in puts
            // 7 in slot 3 and highlights underline 3.
            sunAccount++;
            codeContent.append(content);
            if (sunAccount == 1) {
                hideLine();
                ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvInvitationCode1.setText(content);
            } else if (sunAccount == 2) {
                hideLine();
                ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvInvitationCode2.setText(content);
            } else if (sunAccount == 3) {
                hideLine();
                ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvInvitationCode3.setText(content);
            } else if (sunAccount == 4) {
                hideLine();
                ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvInvitationCode4.setText(content);
                // The fourth digit starts verification after a 1000 ms delay. The buffer is read
                // when the message is handled, not here; a delete within that second cancels the
                // pending message.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    //下划线都重置成默认样式
    private void hideLine() {
        // Sets every underline to the plain drawable; callers then highlight the one slot they
        // want.
        ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    //清空所有文本并重置下划线
    private void clearContent() {
        // Empties all four slots and highlights underline 1, matching an empty entry; callers
        // reset sunAccount and codeContent themselves.
        tvInvitationCode1.setText("");
        tvInvitationCode2.setText("");
        tvInvitationCode3.setText("");
        tvInvitationCode4.setText("");
        ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that constructs the activity, where the verification request is then issued.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess://提交邀请码校验
                    // Reads codeContent when the message is handled and passes the
                    // register_invitation extra as the presenter's inviteCode and the typed digits
                    // as sCode.
                    mPresenter.requestCode(getIntent().getStringExtra("register_phone"), getIntent().getStringExtra("register_invitation"), codeContent.toString());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending verification message so it cannot reach the presenter after the screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
