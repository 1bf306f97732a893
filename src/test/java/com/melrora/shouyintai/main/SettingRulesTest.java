/*
 * Robolectric tests that drive the settings screens against the in-process merchant server and
 * check that a change made on one screen is what another screen, the server's stored rows or a
 * later sign-in sees. Each test signs in, builds activities, clicks their views and uses waitFor
 * to poll until the server's asynchronous answer has been applied. The server's Db is reached by
 * reflection, both to read the SMS codes it issued and to check or change stored rows directly.
 */
package com.melrora.shouyintai.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;

import com.blankj.utilcode.util.SPUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.setting.broadcast.VoiceBroadcastActivity;
import com.melrora.shouyintai.activityme.setting.modifypay.ModifyPaymentActivity;
import com.melrora.shouyintai.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.melrora.shouyintai.activityme.setting.order.OrderCollectionActivity;
import com.melrora.shouyintai.activityme.setting.paycode.PayPhoneCodeActivity;
import com.melrora.shouyintai.activityme.setting.payment.NewPaymentPwdActivity;
import com.melrora.shouyintai.activityme.setting.phoneone.PhoneOneActivity;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Db;
import server.MerchantServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings rules: the voice switch, the login phone and pay password by SMS code, order collection. */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest extends MainTest {

    /** SPUtils keeps its preferences in a static map, which would outlive this test's application. */
    @Before
    public void forgetSpUtils() throws Exception {
        // The field is looked up by name, so if SPUtils renames it getDeclaredField throws
        // NoSuchFieldException and every test in this class fails in setup.
        Field f = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /**
     * Reads the private db field of the server instance these tests share, letting a test read or
     * edit server rows without going through a request.
     */
    private Db db() throws Exception {
        Field f = MerchantServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return (Db) f.get(server);
    }

    /**
     * Sending a code is an asynchronous request, so this polls until an sms row for that phone
     * exists before reading its code column; reading at once could find no row.
     */
    private String smsCode(String phone) throws Exception {
        waitFor(() -> db().by("sms", "phone", phone) != null);
        return Db.str(db().by("sms", "phone", phone), "code");
    }

    /**
     * Clicking the broadcast icon once must flip the "app_broadcast" preference from its default
     * of true to false, and a freshly built voice screen must show its switch off, so both screens
     * read the same key.
     */
    @Test
    public void voiceTurnedOffInSettingsIsWhatTheVoiceScreenAndCollectScreensRead() throws Exception {
        signedIn();
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        set.findViewById(R.id.iv_set_broadcast).performClick();
        assertFalse(SPUtils.getInstance().getBoolean("app_broadcast", true)); // as the collect screens read it
        VoiceBroadcastActivity voice = Robolectric.buildActivity(VoiceBroadcastActivity.class).setup().get();
        assertFalse(((Switch) voice.findViewById(R.id.switch_is)).isChecked());
    }

    @Test
    public void changedLoginPhoneSignsInAfterAWrongCodeIsRefused() throws Exception {
        signedIn();
        PhoneOneActivity screen = Robolectric.buildActivity(PhoneOneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_one_phone)).setText("13700000009");
        // The send click makes the server store an sms row for the new phone, which smsCode waits
        // for.
        screen.findViewById(R.id.tv_phone_one_send).performClick();
        String code = smsCode("13700000009");
        ((EditText) screen.findViewById(R.id.et_phone_one_code)).setText(code.equals("0000") ? "1111" : "0000");
        // Runs the main-thread tasks queued by the text change before confirm is clicked.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_phone_one_confirm).performClick();
        waitFor(() -> SettingsTest.dialogText().contains("验证码错误"));
        ((EditText) screen.findViewById(R.id.et_phone_one_code)).setText(code);
        // Moves the main looper clock ahead one second so work posted with a delay after the
        // refused attempt has run before the second confirm.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.bt_phone_one_confirm).performClick();
        // The right code ends in LoginActivity being started, so a phone change forces a new
        // sign-in.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Drops the stored token and store id so each following sign-in is judged only by what it
        // stores itself.
        MyApplication.sp.edit().remove("login_token").remove("login_store_id").commit();
        // The old phone with the unchanged password must now fail, leaving login_token empty.
        signIn("13800000000", "123456");
        assertTrue(MyApplication.sp.getString("login_token", "").isEmpty());
        // The new phone with the same password succeeds, seen once login_store_id has been stored.
        signIn("13700000009", "123456");
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
    }

    @Test
    public void payPasswordSetFirstTimeThenResetBySmsCode() throws Exception {
        signedIn();
        // With no pay_password on the account, the same settings entry opens NewPaymentPwdActivity
        // instead of the ModifyPaymentActivity it opens in SettingsTest.
        db().by("account", "phone", "13800000000").remove("pay_password"); // an account that has none yet
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        set.findViewById(R.id.ll_set_payment_password).performClick();
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent first = shadowOf(set).getNextStartedActivity();
        assertEquals(NewPaymentPwdActivity.class.getName(), first.getComponent().getClassName());
        // Built with the intent settings started, so whatever extras it carried reach the create
        // screen.
        NewPaymentPwdActivity create = Robolectric.buildActivity(NewPaymentPwdActivity.class, first).setup().get();
        ((EditText) create.findViewById(R.id.et_new_payment_pwd)).setText("112233");
        create.findViewById(R.id.bt_new_payment_pwd_confirm).performClick();
        waitFor(create::isFinishing);
        // The forgot-password path: a code sent to the signed-in phone is read back from the
        // server and typed in with the new password 135790.
        PayPhoneCodeActivity forgot = Robolectric.buildActivity(PayPhoneCodeActivity.class).setup().get();
        forgot.findViewById(R.id.tv_pay_phone_code_send).performClick();  // sent to the signed-in phone
        ((EditText) forgot.findViewById(R.id.et_pay_phone_code)).setText(smsCode("13800000000"));
        ((EditText) forgot.findViewById(R.id.et_pay_phone_pwd)).setText("135790");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        forgot.findViewById(R.id.bt_pay_phone_code_confirm).performClick();
        waitFor(forgot::isFinishing);
        // Only a password the server accepts leads on to NewsPayPwdActivity, so reaching it proves
        // the reset password is now the one checked.
        ModifyPaymentActivity check = Robolectric.buildActivity(ModifyPaymentActivity.class).setup().get();
        SettingsTest.typePayPassword(check, "135790");
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(NewsPayPwdActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Waits until the Alipay list has rows, then measures and lays the RecyclerView out in 1000 by
     * 1000 so its child views exist; before layout getChildAt returns null.
     */
    private static RecyclerView alipayRows(OrderCollectionActivity screen) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.rv_order_zhi);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    @Test
    public void orderCollectionSwitchAndChannelOrderAreKept() throws Exception {
        signedIn();
        OrderCollectionActivity screen = Robolectric.buildActivity(OrderCollectionActivity.class).setup().get();
        RecyclerView rows = alipayRows(screen);
        // texts() joins each row's text with a newline, so the initial order is Alipay first, then
        // Huabei instalments.
        assertEquals("支付宝\n花呗分期\n", texts(rows));
        screen.findViewById(R.id.sw_order_open).performClick();
        // Clicks the second row, then lays the list out again so its changed state is drawn before
        // the control inside that row is clicked.
        rows.getChildAt(1).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(1).findViewById(R.id.ll_order_shang).performClick();
        // Done once the store row has store_pay_ways_open "1" and the "hbfq" pay way row has sort
        // "1".
        waitFor(() -> "1".equals(Db.str(db().by("store", "store_id", "S10001"), "store_pay_ways_open"))
                && "1".equals(Db.str(db().by("store_pay_way", "ways_source", "hbfq"), "sort")));
        // A new screen reloads everything from the server, so the swapped order and the checked
        // switch must come from stored data.
        OrderCollectionActivity again = Robolectric.buildActivity(OrderCollectionActivity.class).setup().get();
        assertEquals("花呗分期\n支付宝\n", texts(alipayRows(again)));
        assertTrue(((Switch) again.findViewById(R.id.sw_order_open)).isChecked());
    }
}
