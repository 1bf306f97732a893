/*
 * Tests the instalment payment screen. fill signs in, waits for the mode field, types the amount
 * and picks a period count and a fee bearer from two dialogs, then waits until a repayment total
 * is shown. scan answers the scanner start with a code and returns whatever screen the payment
 * then starts. Code orders are paid on the server with pay/store, and the screen's polling is
 * advanced with the main looper clock.
 */
package com.melrora.shouyintai.analysis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.CollectFailActivity;
import com.melrora.shouyintai.activityhome.flower.FlowerStagesActivity;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** An instalment (flower) payment: amount, periods, who bears the fee, the customer's Alipay code. */
@RunWith(RobolectricTestRunner.class)
public class FlowerStagesTest extends ServerCalls {

    /** Opens the screen, types the amount and picks the periods (index in 3/6/12) and the fee bearer (0 customer, 1 merchant). */
    private FlowerStagesActivity fill(String amount, int periods, int bearer) throws Exception {
        signedIn();
        FlowerStagesActivity s = Robolectric.buildActivity(FlowerStagesActivity.class).setup().get();
        // The mode text is awaited so the form has loaded before anything is typed or picked.
        waitFor(() -> "花呗分期".equals(text(s.getWindow().getDecorView(), R.id.et_flower_mode)));
        ((EditText) s.findViewById(R.id.et_flower_price)).setText(amount);
        // The click is repeated inside the wait until a dialog is showing, and only while none is,
        // so a dialog is never opened twice.
        waitFor(() -> {
            if (ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
                click(s, R.id.et_flower_number);
            }
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing();
        });
        // Item 0 is 3 periods and item 1 is 6, as the helper's own comment lists.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(periods);
        click(s, R.id.et_flower_bear);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(bearer);
        // The total is filled only after both picks, so an empty field means not ready yet.
        waitFor(() -> !text(s.getWindow().getDecorView(), R.id.tv_repayment_total).isEmpty());
        return s;
    }

    /** Scans the customer's code: the scanner screen answers with it. */
    private Intent scan(Activity s, String code) throws Exception {
        click(s, R.id.but_flower_scan);
        // The scanner request is taken for its intent so the answer can be tied to it.
        ShadowActivity.IntentForResult req = shadowOf(s).getNextStartedActivityForResult();
        // The same start also sits in the plain started list; taking it off here makes the peek
        // below wait for the next screen.
        shadowOf(s).getNextStartedActivity();
        // The scan's result carries the code in the codedContent extra.
        shadowOf(s).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void customerPaysInSixInstalmentsWithTheFee() throws Exception {
        FlowerStagesActivity s = fill("100", 1, 0);
        // The customer bears the fee over 6 periods: 100 becomes 104.50, and 104.50 / 6 = 17.4166…
        // rounds to 17.42 each.
        assertEquals("104.50元", text(s.getWindow().getDecorView(), R.id.tv_repayment_total));
        assertEquals("17.42元", text(s.getWindow().getDecorView(), R.id.tv_repayment_each));

        Intent done = scan(s, ALIPAY);
        assertEquals(FlowerSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("104.50", done.getStringExtra("flower_scan_success"));
        // Only orders with the hbfq source are listed, so the first is this one, with its 6
        // periods.
        JsonObject order = post("api/merchant/order", "ways_source", "hbfq").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("104.50", order.get("total_amount").getAsString());
        assertEquals("6", order.get("hb_fq_num").getAsString());
    }

    @Test
    public void merchantBearingTheFeeChargesTheAmountAndOnlyAlipayCodesPay() throws Exception {
        FlowerStagesActivity s = fill("100", 0, 1);
        assertEquals("100.00元", text(s.getWindow().getDecorView(), R.id.tv_repayment_total));
        // The merchant bears the fee over 3 periods: 100 / 3 = 33.33 each.
        assertEquals("33.33元", text(s.getWindow().getDecorView(), R.id.tv_repayment_each));

        Intent failed = scan(s, WEIXIN);
        assertEquals(CollectFailActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals("请扫描支付宝付款码", failed.getStringExtra("flower_scan_fail"));
        // A refused code leaves no order.
        assertEquals(0, post("api/merchant/order", "ways_source", "hbfq").getAsJsonArray("data").size());
    }

    @Test
    public void codeOrderWaitsUntilTheCustomerPaysIt() throws Exception {
        FlowerStagesActivity s = fill("100", 0, 1);
        click(s, R.id.but_flower_code);
        waitFor(() -> dialogText().contains("请顾客用支付宝扫码"));
        JsonObject order = post("api/merchant/order", "ways_source", "hbfq").getAsJsonArray("data").get(0).getAsJsonObject();
        // The order exists before payment, with pay_status "2".
        assertEquals("2", order.get("pay_status").getAsString());
        // The server marks the order paid; the screen sees it only on its next poll.
        post("pay/store", "store_id", "S10001", "out_trade_no", order.get("out_trade_no").getAsString());
        waitFor(() -> {
            // Each try moves the clock on 3 s so the next poll runs.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the screen asks every 3 s
            return shadowOf(s).peekNextStartedActivity() != null;
        });
        assertEquals(FlowerSuccessActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** A code order asked for after more than two minutes on the form still waits until the customer pays it. */
    @Test
    public void codeOrderAfterTwoMinutesOnTheFormStillWaits() throws Exception {
        FlowerStagesActivity s = fill("100", 0, 1);
        // 121 s is just over two minutes of waiting on the filled form before the code order is
        // asked for.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        click(s, R.id.but_flower_code);
        waitFor(() -> dialogText().contains("请顾客用支付宝扫码"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the first ask, while the order is unpaid
        // answered: the screen closes or asks again in 3 s
        waitFor(() -> s.isFinishing()
                || ShadowLooper.shadowMainLooper().getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 3000);
        assertFalse("the screen closed at its first ask", s.isFinishing());
        JsonObject order = post("api/merchant/order", "ways_source", "hbfq").getAsJsonArray("data").get(0).getAsJsonObject();
        // The order is paid only after the screen has shown it keeps asking.
        post("pay/store", "store_id", "S10001", "out_trade_no", order.get("out_trade_no").getAsString());
        waitFor(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return shadowOf(s).peekNextStartedActivity() != null;
        });
        assertEquals(FlowerSuccessActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
