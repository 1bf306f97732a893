/*
 * First step of the password reset. The user types a phone number on an on-screen digit pad; the
 * number is built in a StringBuffer and copied into the EditText. The next button asks the
 * presenter to send a reset SMS code, and on success the screen opens ForgotPwdTwoActivity with
 * the number under request code 6005. When that screen returns with any data, this one sets result
 * 6007 on its own intent and finishes, handing the outcome to whatever started it.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdone;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.melrora.shouyintai.utils.OnInputChangeListener;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

public class FotgotPwdOneActivity extends BaseAvtivity<FotgotPwdOneContract.IPresenter> implements FotgotPwdOneContract.IView{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pwd_phone)
    EditText etPwdPhone;
    @BindView(R.id.bt_pwd_onenext)
    Button btPwdOnenext;

    //拼接账号
    private StringBuffer phone = new StringBuffer();

    @Override
    protected FotgotPwdOneContract.IPresenter createPresenter(IBaseView view) {
        return new FotgotPwdOnePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fotgot_pwd_one;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.forgot_pwd_title));
    }

    @Override
    public void initData() {
        etPwdPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every setText from the pad. While the field is non-empty, the next
                // button is enabled with the button2 background and the text is 22sp. When the
                // last digit is deleted, it falls back to disabled, button1 and 16sp.
                if(!TextUtils.isEmpty(etPwdPhone.getText().toString())) {
                    // 设置状态可用
                    btPwdOnenext.setBackgroundResource(R.drawable.button2);
                    btPwdOnenext.setEnabled(true);
                    etPwdPhone.setTextSize(22);
                }else {
                    // 设置状态不可用
                    btPwdOnenext.setBackgroundResource(R.drawable.button1);
                    btPwdOnenext.setEnabled(false);
                    etPwdPhone.setTextSize(16);
                }
            }
        });

    }

    @OnClick({R.id.ll_bass_back, R.id.bt_pwd_onenext, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:

                this.finish();

                break;
            case R.id.bt_pwd_onenext:

                // The activity is passed on because the model needs it to encrypt the request.
                mPresenter.requestFgPhoneCode(phone.toString(),this);

                break;
            case R.id.ll_forgot_shu1:

                // Each key appends one digit, and the code sets no length limit, so a number of
                // any length can be built.
                phone.append("1");
                showAccount();

                break;
            case R.id.ll_forgot_shu2:

                phone.append("2");
                showAccount();

                break;
            case R.id.ll_forgot_shu3:

                phone.append("3");
                showAccount();

                break;
            case R.id.ll_forgot_shu4:

                phone.append("4");
                showAccount();

                break;
            case R.id.ll_forgot_shu5:

                phone.append("5");
                showAccount();

                break;
            case R.id.ll_forgot_shu6:

                phone.append("6");
                showAccount();

                break;
            case R.id.ll_forgot_shu7:

                phone.append("7");
                showAccount();

                break;
            case R.id.ll_forgot_shu8:

                phone.append("8");
                showAccount();

                break;
            case R.id.ll_forgot_shu9:

                phone.append("9");
                showAccount();

                break;
            case R.id.ll_forgot_shu0:

                phone.append("0");
                showAccount();

                break;
            case R.id.ll_forgot_delete:

                deleteAccount();

                break;
        }
    }

    @Override
    public void onFgPhoneCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFgPhoneCodeSuccess(String message) {
        // 验证码发送成功

        ToastUtil.showToast(this,message);

        Intent  intent = new Intent(this, ForgotPwdTwoActivity.class);
        intent.putExtra("forgot_pwd_phone_con",phone.toString());
        // 6005 is the request code that onActivityResult checks for.
        startActivityForResult(intent,6005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any non-null data from the step-two screen ends this step,
        // returning this activity's own intent with an extra under code 6007.
        if(6005 == requestCode){
            if (data !=null){
                Intent minE = getIntent();
                minE.putExtra("DSF","GFD");
                setResult(6007,minE);
                finish();
            }
        }
    }

    /**
     * 删除最后一位号码
     */
    private void deleteAccount() {
        // The guard keeps deleteCharAt from being called with index -1 on an empty buffer, which
        // would throw. For example, "138" becomes "13" and the field is updated to match.
        if (phone.length() !=0) {
            phone.deleteCharAt(phone.length() - 1);
            etPwdPhone.setText(phone.toString());
        }
    }

    /**
     * 显示号码
     */
    private void showAccount() {
        etPwdPhone.setText(phone.toString());
    }

}
