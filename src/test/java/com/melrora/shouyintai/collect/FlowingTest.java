/*
 * Robolectric tests for the transaction flow list, its details screen and refunds. The static
 * helpers form a chain. flowList opens the list for store S10001, rows renders every row's text,
 * and details opens the first row. refund goes from the details through the refund dialog and the
 * password check screen, then back to the details with the result. Tests pay 12.50 first, then
 * check the listed amount, the sync, a 5.00 partial refund leaving +7.50, and the payment mode
 * filter popup.
 */
package com.melrora.shouyintai.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.FlowingDetailsActivity;
import com.melrora.shouyintai.activityhome.flower.RefundSuccessActivity;
import com.melrora.shouyintai.activityhome.reward.turnout.dialog.ProvingPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment shows in the flow list; details and sync; refund part of it with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class FlowingTest extends Signed {

    static FlowingActivity flowList() throws Exception {
        Intent i = new Intent().putExtra("store_id", "S10001").putExtra("itemType", 1);
        FlowingActivity list = Robolectric.buildActivity(FlowingActivity.class, i).setup().get();
        ListView lv = list.findViewById(R.id.flow_listview);
        // Rows come from the server after setup, so the helper waits until the adapter holds at
        // least one.
        waitFor(() -> lv.getAdapter().getCount() > 0);
        return list;
    }

    /** What the list's rows show. */
    static String rows(FlowingActivity list) {
        ListView lv = list.findViewById(R.id.flow_listview);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Calling getView with no recycled view builds a fresh row for each position, so the
            // text covers every item, not just the rows laid out on screen.
            sb.append(texts(lv.getAdapter().getView(i, null, lv)));
        }
        return sb.toString();
    }

    /** Opens the first row's details and waits for them to load. */
    static FlowingDetailsActivity details(FlowingActivity list) throws Exception {
        ListView lv = list.findViewById(R.id.flow_listview);
        lv.performItemClick(null, 0, 0);
        // The row click starts the details activity, and nextStarted supplies its intent so the
        // test can build it.
        FlowingDetailsActivity d = Robolectric.buildActivity(FlowingDetailsActivity.class, nextStarted()).setup().get();
        TextView total = d.findViewById(R.id.tv_total_money);
        // The total field stays empty until the details answer arrives.
        waitFor(() -> total.getText().length() > 0);
        return d;
    }

    /** Types the amount in the refund dialog, confirms, and types the pay password on the check screen. */
    static ProvingPayActivity refund(FlowingDetailsActivity d, String amount, String password) throws Exception {
        d.findViewById(R.id.tv_details_refund).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTuiKuanJinE)).setText(amount);
        // In this dialog, tvQuXiao is the button that leads on to the check screen.
        dialog.findViewById(R.id.tvQuXiao).performClick();
        Intent check = nextStarted();
        assertEquals(ProvingPayActivity.class.getName(), check.getComponent().getClassName());
        ProvingPayActivity pp = Robolectric.buildActivity(ProvingPayActivity.class, check).setup().get();
        EditText pwd = pp.findViewById(R.id.et_proving_pay_pwd);
        pwd.setText(password);
        pp.findViewById(R.id.bt_proving_pay_confirm).performClick();
        // a refused password is cleared from the field
        waitFor(() -> pp.isFinishing() || pwd.length() == 0);
        // On success the check screen finishes. Its result code and intent are passed to the
        // details screen by hand, because Robolectric does not route results between activities it
        // built separately.
        if (pp.isFinishing()) {
            shadowOf(d).receiveResult(check, shadowOf(pp).getResultCode(), shadowOf(pp).getResultIntent());
        }
        // A refused password leaves the check screen open and sends no result to the details
        // screen.
        return pp;
    }

    /** Waits for the screen's message dialog to show the text. */
    static void shows(String text) throws Exception {
        // Only the latest dialog is read, so the wait holds until a dialog containing the text is
        // the newest one.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void paymentIsListedAndPartlyRefunded() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        FlowingActivity list = flowList();
        assertTrue(rows(list).contains("+12.50"));
        FlowingDetailsActivity d = details(list);
        assertEquals("12.50", ((TextView) d.findViewById(R.id.tv_total_money)).getText().toString());
        d.findViewById(R.id.tv_de_shuaxin).performClick();
        // The sync's 同步成功 dialog is awaited before the refund is started.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("同步成功"));
        // Idling lets the dialog's pending work finish before the refund click.
        ShadowLooper.idleMainLooper();
        refund(d, "5.00", "123456");
        Intent done = nextStarted();
        assertEquals(RefundSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("5.00", done.getStringExtra("refund_success_money"));
        String after = rows(flowList());
        // 12.50 minus the 5.00 refund leaves +7.50, marked 部分退款.
        assertTrue(after, after.contains("+7.50") && after.contains("部分退款"));
    }

    /** A payment mode tapped twice in the type popup is unselected and no longer filters the list. */
    @Test
    public void modeTappedTwiceNoLongerFilters() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        FlowingActivity list = flowList();
        click(list, R.id.ll_flow_type);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_mode_ali).performClick();
        popup.findViewById(R.id.tv_mode_ali).performClick();
        // The second tap undoes the first, so the mode ends unselected.
        assertFalse(popup.findViewById(R.id.tv_mode_ali).isSelected());
        popup.findViewById(R.id.bu_complete).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With no mode selected, the list still shows the payment.
        assertTrue("rows: " + rows(list), rows(list).contains("+12.50"));
    }
}
