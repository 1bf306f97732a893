/*
 * Tests for the settings entries and the login and payment password screens, run against the
 * in-process server after signing in. Started screens are read from the application's shadow, so
 * an intent is found whichever activity started it; queued intents are drained before each step so
 * the next one read belongs to the click just made. typePayPassword presses the on-screen keypad
 * one digit at a time and is also used by SettingRulesTest.
 */
package com.melrora.shouyintai.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.setting.call.StoreCallActivity;
import com.melrora.shouyintai.activityme.setting.loginpwd.LoginPwdActivity;
import com.melrora.shouyintai.activityme.setting.loginsetting.LoginSettingActivity;
import com.melrora.shouyintai.activityme.setting.modifypay.ModifyPaymentActivity;
import com.melrora.shouyintai.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.melrora.shouyintai.activityme.setting.weixin.WeixinNoticeActivity;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and its password, payment password, call and notice screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MainTest {

    /**
     * The application shadow records intents started from any activity of the app, not just one.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Clicks a view and returns the class of the screen it opens. */
    private static String opens(Activity a, int id) throws Exception {
        // getNextStartedActivity removes one queued intent per call, so this empty loop drains
        // intents left by earlier steps such as sign-in.
        while (app().getNextStartedActivity() != null) { }
        a.findViewById(id).performClick();
        // peek leaves the intent queued, so the get below still returns it.
        waitFor(() -> app().peekNextStartedActivity() != null);
        return app().getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        signedIn();
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // All five entries are clicked on one settings screen; opens drains the queue between them
        // so the results don't mix.
        assertEquals(LoginPwdActivity.class.getName(), opens(set, R.id.ll_set_login));
        assertEquals(LoginSettingActivity.class.getName(), opens(set, R.id.ll_set_dlshezhi));
        assertEquals(ModifyPaymentActivity.class.getName(), opens(set, R.id.ll_set_payment_password));
        assertEquals(StoreCallActivity.class.getName(), opens(set, R.id.ll_set_call));
        assertEquals(WeixinNoticeActivity.class.getName(), opens(set, R.id.ll_set_weixin));
    }

    @Test
    public void loginPasswordChangeNeedsTheOldPassword() throws Exception {
        signedIn();
        LoginPwdActivity screen = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // An empty form is refused on the spot, so the dialog is checked without waiting for the
        // server.
        screen.findViewById(R.id.bt_login_pwd_confirm).performClick();
        assertTrue(dialogText().contains("请输入原密码"));
        ((EditText) screen.findViewById(R.id.et_login_pwd_old)).setText("999999");
        ((EditText) screen.findViewById(R.id.et_login_pwd_new)).setText("654321");
        // A wrong old password of 999999 is refused by the server.
        screen.findViewById(R.id.bt_login_pwd_confirm).performClick();
        waitFor(() -> dialogText().contains("原密码错误"));
        ((EditText) screen.findViewById(R.id.et_login_pwd_old)).setText("123456");
        // With the correct old password 123456 the change goes through and the app returns to
        // LoginActivity.
        screen.findViewById(R.id.bt_login_pwd_confirm).performClick();
        waitFor(() -> app().peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        MyApplication.sp.edit().remove("login_token").remove("login_store_id").commit();
        // Signing in with the new password 654321 must now succeed.
        signIn("13800000000", "654321");
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
    }

    /**
     * Maps each character to its key by index, so '4' becomes keys[4], the ll_bank_shu4 key; a
     * non-digit character would index outside the array and throw.
     */
    static void typePayPassword(ModifyPaymentActivity screen, String digits) {
        int[] keys = {R.id.ll_bank_shu0, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4,
                R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9};
        for (char c : digits.toCharArray()) {
            screen.findViewById(keys[c - '0']).performClick();
            // Idles after every press so each key's handling runs before the next.
            ShadowLooper.idleMainLooper();
        }
        // Moves the clock a second ahead so a check posted with a delay after the last digit runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void paymentPasswordChangeChecksTheOldOne() throws Exception {
        signedIn();
        ModifyPaymentActivity check = Robolectric.buildActivity(ModifyPaymentActivity.class).setup().get();
        // 111111 is not the current payment password and brings the error dialog.
        typePayPassword(check, "111111");
        waitFor(() -> dialogText().contains("支付密码错误"));
        while (app().getNextStartedActivity() != null) { }
        typePayPassword(check, "123456");
        waitFor(() -> app().peekNextStartedActivity() != null);
        Intent next = app().getNextStartedActivity();
        assertEquals(NewsPayPwdActivity.class.getName(), next.getComponent().getClassName());
        // Built with the started intent, which carries the checked password under
        // "modify_pay_pwd".
        NewsPayPwdActivity change = Robolectric.buildActivity(NewsPayPwdActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.et_news_pay_pwd)).setText("246810");
        change.findViewById(R.id.bt_news_pay_pwd_confirm).performClick();
        waitFor(change::isFinishing);
        // The new password 246810 must now pass the check on a fresh screen.
        ModifyPaymentActivity again = Robolectric.buildActivity(ModifyPaymentActivity.class).setup().get();
        typePayPassword(again, "246810");
        waitFor(() -> app().peekNextStartedActivity() != null);
        assertEquals(NewsPayPwdActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
    }

    /** Deleting and retyping the sixth digit before the check starts checks, and passes on, only the six digits shown. */
    @Test
    public void retypedSixthDigitIsCheckedOnce() throws Exception {
        signedIn();
        while (app().getNextStartedActivity() != null) { }
        ModifyPaymentActivity check = Robolectric.buildActivity(ModifyPaymentActivity.class).setup().get();
        // Five digits, then the sixth, a delete and the sixth again, with no idling between those
        // three clicks.
        typePayPassword(check, "12345");
        click(check, R.id.ll_bank_shu6);
        click(check, R.id.ll_bank_delete);
        click(check, R.id.ll_bank_shu6);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> app().peekNextStartedActivity() != null);
        // The password handed on must be exactly the six digits shown after the retype.
        assertEquals("123456", app().getNextStartedActivity().getStringExtra("modify_pay_pwd"));
    }

    @Test
    public void weixinNoticeOpensOnceTheCodeIsScanned() throws Exception {
        signedIn();
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        set.findViewById(R.id.ll_set_weixin).performClick();
        waitFor(() -> app().peekNextStartedActivity() != null);
        Intent first = app().getNextStartedActivity();
        // Before any scan the settings screen passes "0" as check_weixin.
        assertEquals("0", first.getStringExtra("check_weixin"));
        Robolectric.buildActivity(WeixinNoticeActivity.class, first).setup();
        // the merchant scans the shown code with WeChat
        customer("wx/notify?merchant_id=10001");
        // Lets the main looper run work posted during the following second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (app().getNextStartedActivity() != null) { }
        set.findViewById(R.id.ll_set_weixin).performClick();
        waitFor(() -> app().peekNextStartedActivity() != null);
        // After the scan the same entry passes "1".
        assertEquals("1", app().getNextStartedActivity().getStringExtra("check_weixin"));
    }
}
