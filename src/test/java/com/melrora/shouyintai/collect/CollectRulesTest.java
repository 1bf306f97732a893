/*
 * Robolectric tests for input the collect screens turn away before any payment request, and for a
 * code the server refuses. The first checks, on the keypad and on the older collect screen, that
 * no activity starts for an empty or zero amount. The second pays with a too-short code and
 * expects the fail screen, carrying the server's message in its extra.
 */
package com.melrora.shouyintai.collect;

import android.content.Intent;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.CollectFailActivity;
import com.melrora.shouyintai.activityhome.collect.CollectMoneyActivity;
import com.melrora.shouyintai.activityhome.collect.New_CollectMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the collect screens refuse before a request, and a customer's code the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class CollectRulesTest extends Signed {

    @Test
    public void emptyOrZeroAmountOpensNoScan() throws Exception {
        signedIn();
        New_CollectMoneyActivity keypad = Robolectric.buildActivity(New_CollectMoneyActivity.class).setup().get();
        keypad.findViewById(R.id.tvQueDing).performClick();
        // Idling the main looper after each click runs anything posted, so any activity that was
        // started would be visible to the check below.
        ShadowLooper.idleMainLooper();
        keypad.findViewById(R.id.tv0).performClick();
        ShadowLooper.idleMainLooper();
        keypad.findViewById(R.id.tvQueDing).performClick();
        ShadowLooper.idleMainLooper();
        // Neither the empty amount nor 0 started an activity.
        assertNull(shadowOf(RuntimeEnvironment.application).peekNextStartedActivity());
        CollectMoneyActivity old = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        old.findViewById(R.id.ll_coll_scan).performClick();
        // The older screen answers an empty amount with a message dialog instead.
        FlowingTest.shows("请输入金额");
        assertNull(shadowOf(RuntimeEnvironment.application).peekNextStartedActivity());
    }

    @Test
    public void invalidCustomerCodeOpensTheFailScreen() throws Exception {
        signedIn();
        Intent fail = pay("12345", CollectMoneyTest.KEYS_12_50);
        assertEquals(CollectFailActivity.class.getName(), fail.getComponent().getClassName());
        // The fail screen receives the server's message through the flower_scan_fail extra.
        assertEquals("付款码无效，请重新扫码", fail.getStringExtra("flower_scan_fail"));
    }
}
