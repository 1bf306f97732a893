/*
 * Robolectric tests for the amount keypad and scan-to-pay. One test pays 12.50 with WEIXIN_CODE
 * through pay and opens the success screen. Others reach the keypad from the main screen's plus
 * popup and check what the keypad shows after given key sequences. The last checks that a pending
 * scan reply arriving after the screen is destroyed leaves no message 3 on the screen's handler.
 */
package com.melrora.shouyintai.collect;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.google.gson.Gson;
import com.melrora.shouyintai.activityhome.collect.New_CollectMoneyActivity;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melrora.shouyintai.login.Screens.clickText;
import static org.robolectric.Shadows.shadowOf;

/** Type an amount on the keypad, scan the customer's code, pay, success screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectMoneyTest extends Signed {

    /**
     * A customer payment code shared with the other tests in this package.
     */
    static final String WEIXIN_CODE = "134567890123456789";
    /**
     * The keys 1, 2, tvDian and 5, then tvQueDing: together they type 12.5 and submit it.
     */
    static final int[] KEYS_12_50 = {R.id.tv1, R.id.tv2, R.id.tvDian, R.id.tv5, R.id.tvQueDing};

    @Test
    public void typedAmountIsPaidWithScannedCode() throws Exception {
        signedIn();
        Intent done = pay(WEIXIN_CODE, KEYS_12_50);
        assertEquals(FlowerSuccessActivity.class.getName(), done.getComponent().getClassName());
        FlowerSuccessActivity success = Robolectric.buildActivity(FlowerSuccessActivity.class, done).setup().get();
        // The success screen shows the amount without its trailing zero, as ￥12.5.
        assertTrue(texts(success.getWindow().getDecorView()).contains("￥12.5"));
    }

    @Test
    public void homePlusMenuOpensKeypadThatTakesAnAmountByItsKeys() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageTJ).performClick();
        // Tapping 收钱 in the popup starts the keypad activity, whose intent nextStarted hands over.
        assertTrue(clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收钱"));
        New_CollectMoneyActivity keypad = Robolectric.buildActivity(New_CollectMoneyActivity.class, nextStarted()).setup().get();
        int[] digits = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (int d = 0; d < 10; d++) {
            // Each key shows its own digit, so digits[] must list the ids in order from 0 to 9.
            assertEquals(String.valueOf(d), ((TextView) keypad.findViewById(digits[d])).getText().toString());
        }
        View keys = keypad.findViewById(R.id.linearJP);
        for (String key : new String[]{"1", "2", "小数点", "5"}) {
            assertTrue(clickText(keys, key));
        }
        // Pressing 1, 2, 小数点 and 5 gives 12.5.
        assertEquals("12.5", ((TextView) keypad.findViewById(R.id.tvJinE)).getText().toString());
    }

    /** The amount the keypad shows after the keys are pressed on a fresh collect screen. */
    static String keypadShows(int... keys) {
        New_CollectMoneyActivity keypad = Robolectric.buildActivity(New_CollectMoneyActivity.class).setup().get();
        for (int id : keys) {
            click(keypad, id);
        }
        return ((TextView) keypad.findViewById(R.id.tvJinE)).getText().toString();
    }

    @Test
    public void keypadSumsZeroAndOperandsTypedWithLeadingZeros() throws Exception {
        // Each call builds a fresh keypad, so keys never carry over between cases. 1 tvJia 0 1 0
        // shows 11 (1 + 10) and 1 tvJia 0 8 shows 9 (1 + 8), so a leading zero is dropped from an
        // operand. 0 5 tvDian 5 shows 5.5.
        assertEquals("0", keypadShows(R.id.tv0, R.id.tvCheng, R.id.tv5));
        assertEquals("0", keypadShows(R.id.tv0, R.id.tvCheng, R.id.tv5, R.id.tvCheng, R.id.tv3, R.id.tvTuiGe));
        assertEquals("11", keypadShows(R.id.tv1, R.id.tvJia, R.id.tv0, R.id.tv1, R.id.tv0));
        assertEquals("9", keypadShows(R.id.tv1, R.id.tvJia, R.id.tv0, R.id.tv8));
        assertEquals("9.5", keypadShows(R.id.tv1, R.id.tvDian, R.id.tv5, R.id.tvJia, R.id.tv0, R.id.tv8));
        assertEquals("5.5", keypadShows(R.id.tv0, R.id.tv5, R.id.tvDian, R.id.tv5));
    }

    /** A pending payment's reply that comes after the user has left the screen starts no polling. */
    @Test
    public void pendingReplyAfterLeavingStartsNoPolling() throws Exception {
        // The screen goes through pause, stop and destroy before the reply is delivered, as when
        // the user leaves while the scan request is still out.
        ActivityController<New_CollectMoneyActivity> c = Robolectric.buildActivity(New_CollectMoneyActivity.class).setup();
        New_CollectMoneyActivity keypad = c.get();
        c.pause().stop().destroy();
        // pay_status "2" is the pending case this test targets.
        keypad.onCollectScanSuccess(new Gson().fromJson("{\"status\":1,\"pay_status\":\"2\",\"data\":"
                + "{\"out_trade_no\":\"T1\",\"ways_type\":2000,\"store_id\":\"S10001\",\"config_id\":\"1\"}}", CollectScanBean.class));
        Field handler = New_CollectMoneyActivity.class.getDeclaredField("handler");
        handler.setAccessible(true);
        // No message 3 may be left queued on the screen's private handler, which is read by
        // reflection.
        assertFalse(((Handler) handler.get(keypad)).hasMessages(3));
    }
}
