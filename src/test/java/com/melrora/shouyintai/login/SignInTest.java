/*
 * Checks the sign-in screen against the server. A good password reaches the main screen and stores
 * the store id, while a wrong one starts nothing and stores no token. Signing out from settings
 * clears the store id and finishes both screens. The WeChat path is driven by sending the
 * broadcast the screen reacts to with an openid, once unbound and once after the openid is added
 * to the account row. The last test removes the stored token and expects a later request to be
 * refused with a toast.
 */
package com.melrora.shouyintai.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with phone and password, the WeChat path, and sign out; the rules of the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends Screens {

    @Test
    public void signsInAndOpensMainScreen() throws Exception {
        LoginActivity screen = signIn();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // S10001 is the seed store, saved under login_store_id by the sign-in.
        assertEquals("S10001", MyApplication.sp.getString("login_store_id", ""));
    }

    @Test
    public void signsOutFromSettings() throws Exception {
        Activity main = next(signIn());
        click(main, R.id.ll_main_me);
        click(main, R.id.tvAnQuanGuanLi);
        SettingActivity settings = next(main);
        click(settings, R.id.tv_set_out);
        // Confirms the sign-out dialog through its right-hand button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuikuan_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Both screens opened while signed in are expected to finish on sign-out.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals("", MyApplication.sp.getString("login_store_id", ""));
        // the sign-in screen offers the account again, but not its password
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone survives sign-out while the password does not, which the disabled button
        // confirms.
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.et_login_name)).getText().toString());
        assertFalse(again.findViewById(R.id.but_login).isEnabled());
    }

    @Test
    public void emptyFieldsKeepTheButtonDisabled() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_name)).setText("13800000000");
        // The button needs both fields: phone alone keeps it off, adding the password turns it on,
        // and clearing the password turns it off again.
        assertFalse(screen.findViewById(R.id.but_login).isEnabled());
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText("123456");
        assertTrue(screen.findViewById(R.id.but_login).isEnabled());
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText("");
        assertFalse(screen.findViewById(R.id.but_login).isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity screen = signIn("13800000000", "654321");
        dialogShows("密码错误");
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A refused sign-in must leave no token stored.
        assertEquals("", MyApplication.sp.getString("login_token", ""));
    }

    @Test
    public void unboundWeChatIsToldSo() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No account has this openid yet, so the screen is expected to answer with the unbound
        // message.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("dayin_message_s").putExtra("dayin_name_s", "wx-openid-1"));
        dialogShows("您的微信没有绑定，请先绑定");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void boundWeChatSignsInAndKeepsTheToken() throws Exception {
        // Adds the openid to the seed account's row before the screen starts, so the same
        // broadcast now finds an account.
        db().by("account", "phone", "13800000000").addProperty("wx_openid", "wx-openid-1");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("dayin_message_s").putExtra("dayin_name_s", "wx-openid-1"));
        assertEquals(MainActivity.class, next(screen).getClass());
        assertFalse(MyApplication.sp.getString("login_token", "").isEmpty());
    }

    @Test
    public void requestWithoutTheTokenIsRefused() throws Exception {
        signedIn();
        // commit, not apply, so the token is removed before the next screen reads it.
        MyApplication.sp.edit().remove("login_token").commit();
        Robolectric.buildActivity(DataAnalysisActivity.class).setup();
        // Opening data analysis makes a request without a token; the server's refusal is expected
        // to show as this toast.
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
    }
}
