/*
 * Drives registration from the sign-in screen. phoneScreen enters the phone and ticks the
 * agreement, after which each test requests an SMS code and reads it from the server's sms table.
 * The success path enters invitation code 8888 and sets a password. It then expects the account
 * row to hold that password and the inviter 10001. The failure path enters a code that surely
 * differs from the one sent and expects an error dialog and no new screen.
 */
package com.melrora.shouyintai.login;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.login.register.invitation.InvitationCodeActivity;
import com.melrora.shouyintai.login.register.phone.RegisterPhoneActivity;
import com.melrora.shouyintai.login.register.pwd.RegisterPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Register with phone, SMS code, invitation code and password; a wrong SMS code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Screens {

    static final String PHONE = "13912345678";

    RegisterPhoneActivity phoneScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_register);
        RegisterPhoneActivity screen = next(login);
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText(PHONE);
        ((CheckBox) screen.findViewById(R.id.check_xieyi)).setChecked(true);
        return screen;
    }

    @Test
    public void registersWithInvitationCode() throws Exception {
        RegisterPhoneActivity screen = phoneScreen();
        click(screen, R.id.but_yzm);
        ((EditText) screen.findViewById(R.id.et_register_yzm)).setText(smsCode(PHONE));
        click(screen, R.id.bt_register);
        InvitationCodeActivity invitation = next(screen);
        for (int i = 0; i < 4; i++) {
            click(invitation, R.id.ll_forgot_shu8);  // the seed merchant's invitation code 8888
        }
        // Lets a second of main-looper time pass, so work the invitation screen posted with a
        // delay of up to a second after the fourth digit can run before the password screen is
        // looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RegisterPwdActivity pwd = next(invitation);
        ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText("abc12345");
        ((EditText) pwd.findViewById(R.id.et_register_pwd2)).setText("abc12345");
        click(pwd, R.id.bt_register_pwd);
        assertEquals(LoginActivity.class, next(pwd).getClass());
        assertEquals("abc12345", Db.str(db().by("account", "phone", PHONE), "password"));
        // Entering 8888 is expected to link the new account to account 10001 as its inviter.
        assertEquals("10001", Db.str(db().by("account", "phone", PHONE), "invited_by"));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        RegisterPhoneActivity screen = phoneScreen();
        click(screen, R.id.but_yzm);
        String code = smsCode(PHONE);
        ((EditText) screen.findViewById(R.id.et_register_yzm)).setText(code.equals("0000") ? "1111" : "0000");
        click(screen, R.id.bt_register);
        dialogShows("验证码错误");
        // Null means the refused code started no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
