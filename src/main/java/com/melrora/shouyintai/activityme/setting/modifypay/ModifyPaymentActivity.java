/*
 * Payment-password check screen driven by an on-screen numeric keypad. Each key press appends a
 * digit to password and masks the next of six boxes. The sixth digit schedules a handler message
 * 700 ms later, which joins the digits, RSA-encrypts "pay_password=" plus the digits and sends the
 * result to the presenter; a delete can cancel that message before it fires. On success the plain
 * digits go to NewsPayPwdActivity and this screen finishes; on error all input is reset and a
 * prompt dialog shows the message.
 */
package com.melrora.shouyintai.activityme.setting.modifypay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.melrora.shouyintai.activityme.setting.paycode.PayPhoneCodeActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

public class ModifyPaymentActivity extends BaseAvtivity<ModifyPaymentContract.IPresenter> implements ModifyPaymentContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_modify_pwd1)
    EditText etModifyPwd1;
    @BindView(R.id.et_modify_pwd2)
    EditText etModifyPwd2;
    @BindView(R.id.et_modify_pwd3)
    EditText etModifyPwd3;
    @BindView(R.id.et_modify_pwd4)
    EditText etModifyPwd4;
    @BindView(R.id.et_modify_pwd5)
    EditText etModifyPwd5;
    @BindView(R.id.et_modify_pwd6)
    EditText etModifyPwd6;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;

    /**
     * Number of digits entered, 0 to 6; it stays equal to password.size() and picks which box to
     * fill or clear.
     */
    private int sun = 0;
    private List<Integer> password = new ArrayList<>();
    /**
     * Joined digits built by the handler; passed to the next screen on success.
     */
    private String pass1 = "";

    @Override
    protected ModifyPaymentContract.IPresenter createPresenter(IBaseView view) {
        return new ModifyPaymentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_payment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.modify_payment_pwd_title));
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckPayError(String message) {

        // All three are reset together with the boxes, so the next entry starts again at the first
        // box.
        pass1 = "";
        password.clear();
        sun = 0;

        clearContent();


        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckPaySuccess() {

        Intent intent = new Intent(this, NewsPayPwdActivity.class);
        // Carries the unencrypted digits, not the encrypted sign.
        intent.putExtra("modify_pay_pwd", pass1);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_modify_forgot, R.id.ll_bank_shu1,
            R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6,
            R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // The forgotten-password link opens the phone-code screen and closes this one.
            case R.id.tv_modify_forgot:
                startActivity(new Intent(this, PayPhoneCodeActivity.class));
                finish();
                break;
            case R.id.ll_bank_shu1:
                judgeOne(1);
                break;
            case R.id.ll_bank_shu2:
                judgeOne(2);
                break;
            case R.id.ll_bank_shu3:
                judgeOne(3);
                break;
            case R.id.ll_bank_shu4:
                judgeOne(4);
                break;
            case R.id.ll_bank_shu5:
                judgeOne(5);
                break;
            case R.id.ll_bank_shu6:
                judgeOne(6);
                break;
            case R.id.ll_bank_shu7:
                judgeOne(7);
                break;
            case R.id.ll_bank_shu8:
                judgeOne(8);
                break;
            case R.id.ll_bank_shu9:
                judgeOne(9);
                break;
            case R.id.ll_bank_shu0:
                judgeOne(0);
                break;
            case R.id.ll_bank_delete:
                deteleOne();
                break;
        }
    }

    /**
     * 判断输入并赋值
     *
     * @param number 数字
     */
    private void judgeOne(int number) {
        // Presses after the sixth digit are ignored. Example: sun 5 and key 7 give sun 6, password
        // gains 7, box 6 is masked and the check is scheduled.
        if (sun < 6) {
            sun++;
            password.add(number);
            switch (sun) {
                case 1:
                    // Boxes only show a mask character; the real digit is kept only in password.
                    etModifyPwd1.setText("0");
                    break;
                case 2:
                    etModifyPwd2.setText("0");
                    break;
                case 3:
                    etModifyPwd3.setText("0");
                    break;
                case 4:
                    etModifyPwd4.setText("0");
                    break;
                case 5:
                    etModifyPwd5.setText("0");
                    break;
                case 6:
                    etModifyPwd6.setText("0");
                    final int mess = 1;
                    Message message = handler.obtainMessage(mess);
                    // The 700 ms gap shows the filled sixth box and lets deteleOne cancel the
                    // check with removeMessages(1).
                    handler.sendMessageDelayed(message, 700);
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Digits are appended to pass1, so it is emptied first.
                    pass1 = "";
                    for (int i = 0; i < password.size(); i++) {
                        // Example: password [1, 2, 3, 4, 5, 6] gives "123456".
                        pass1 = pass1 + password.get(i);
                    }

                    //加密
                    String s = RsaHelpers.sPubEncrypt("pay_password=" + pass1, ModifyPaymentActivity.this);
                    // The model sends this encrypted string as the request's sign field.
                    mPresenter.requestCheckPay(s);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 删掉一个
     */
    private void deteleOne() {
        // There is nothing to delete when no digit has been entered.
        if (sun >= 1) {
            switch (sun) {
                case 1:
                    etModifyPwd1.getText().clear();
                    break;
                case 2:
                    etModifyPwd2.getText().clear();
                    break;
                case 3:
                    etModifyPwd3.getText().clear();
                    break;
                case 4:
                    etModifyPwd4.getText().clear();
                    break;
                case 5:
                    etModifyPwd5.getText().clear();
                    break;
                case 6:
                    etModifyPwd6.getText().clear();
                    // Removing the sixth digit within 700 ms cancels the pending check.
                    handler.removeMessages(1);
                    break;
            }
            // Box sun is cleared before the decrement so it matches the last digit, which is
            // removed from password next.
            sun--;
            password.remove(password.size() - 1);
        }
    }

    /**
     * Only clears the boxes; callers reset sun and password themselves.
     */
    private void clearContent(){
        etModifyPwd1.getText().clear();
        etModifyPwd2.getText().clear();
        etModifyPwd3.getText().clear();
        etModifyPwd4.getText().clear();
        etModifyPwd5.getText().clear();
        etModifyPwd6.getText().clear();
    }
}
