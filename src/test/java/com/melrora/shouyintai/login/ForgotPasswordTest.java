/*
 * Walks the forgot-password flow from the sign-in screen, using next to build each screen from the
 * intent the previous one starts. The phone is typed on the keypad and the SMS code is read back
 * from the server's sms records. After the reset, the old password 123456 is refused and the new
 * one reaches the main screen.
 */
package com.melrora.shouyintai.login;

import android.widget.EditText;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.login.forgotpwd.ForgotPwdSuccessActivity;
import com.melrora.shouyintai.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.melrora.shouyintai.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Forgot password (phone on the keypad, SMS code, new password); the new password signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends Screens {

    /**
     * Indexed by digit, so KEYS[d] is the keypad view for d; the order ll_forgot_shu0 to
     * ll_forgot_shu9 must be kept.
     */
    static final int[] KEYS = {R.id.ll_forgot_shu0, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3,
            R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8,
            R.id.ll_forgot_shu9};

    @Test
    public void resetsThePasswordAndSignsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forgot);
        FotgotPwdOneActivity one = next(login);
        for (char c : "13800000000".toCharArray()) {
            // c - '0' turns a digit character into its index, e.g. '3' gives 3 and clicks
            // ll_forgot_shu3.
            click(one, KEYS[c - '0']);
        }
        click(one, R.id.bt_pwd_onenext);
        ForgotPwdTwoActivity two = next(one);
        ((EditText) two.findViewById(R.id.et_forgot_two_code)).setText(smsCode("13800000000"));
        ((EditText) two.findViewById(R.id.et_forgot_two_pwd)).setText("new-pass-1");
        click(two, R.id.bt_forgot_two_confirm);
        ForgotPwdSuccessActivity done = next(two);
        click(done, R.id.bt_success_confirm);
        assertEquals(LoginActivity.class, next(done).getClass());

        // The old password is tried first and must now be refused before the new one is used.
        signIn("13800000000", "123456");
        dialogShows("密码错误");
        LoginActivity screen = signIn("13800000000", "new-pass-1");
        assertEquals(MainActivity.class, next(screen).getClass());
    }
}
