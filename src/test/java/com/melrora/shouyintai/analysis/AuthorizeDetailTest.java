/*
 * Freezes an amount on a payment code, then drives the pre-authorisation detail screen. The screen
 * is opened from the out_trade_no the server returned, and the status field is polled until it
 * reads 已授权. confirm clicks an action, fills the first text field of the newest alert dialog when
 * an amount is given, and presses its positive button. The server's order list then shows whether
 * money was taken.
 */
package com.melrora.shouyintai.analysis;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.authorize.detail.AuthorizeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;

/** A pre-authorisation's details, turning it into a payment, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeDetailTest extends ServerCalls {

    /** Freezes the amount on the customer's code and opens the detail screen of that pre-authorisation. */
    private AuthorizeDetailActivity frozen(String amount) throws Exception {
        // The session is needed before the deposit call is posted.
        signedIn();
        JsonObject d = post("api/deposit/micropay", "amount", amount, "auth_code", ALIPAY).getAsJsonObject("data");
        // The trade number is the screen's only input; it looks the pre-authorisation up itself.
        Intent i = new Intent().putExtra("out_trade_no", d.get("out_trade_no").getAsString());
        AuthorizeDetailActivity s = Robolectric.buildActivity(AuthorizeDetailActivity.class, i).setup().get();
        waitFor(() -> "已授权".equals(shown(s, R.id.tv_authorize_detail_zhuangtai)));
        return s;
    }

    private static String shown(AuthorizeDetailActivity s, int id) {
        return text(s.getWindow().getDecorView(), id);
    }

    /** Clicks the action, types the amount into its dialog and confirms. */
    private static void confirm(AuthorizeDetailActivity s, int action, String amount) {
        click(s, action);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The cancel action is confirmed with null and no amount, so nothing is typed.
        if (amount != null) {
            EditText e = findEdit(d.getWindow().getDecorView());
            e.setText(amount);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search that returns the first text field found, or null when the tree has none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void turnsPartOfTheFrozenAmountIntoAPayment() throws Exception {
        // 80.00 is frozen and 60 of it is taken, so the payment field and the order show 60.00,
        // not 80.00.
        AuthorizeDetailActivity s = frozen("80.00");
        assertEquals("80.00", shown(s, R.id.tv_authorize_detail_money));
        confirm(s, R.id.tv_authorize_details_finish, "60");
        waitFor(() -> "已完成".equals(shown(s, R.id.tv_authorize_detail_zhuangtai)));
        assertEquals("60.00元", shown(s, R.id.tv_authorize_detail_zhifu));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_authorize_details_refund).getVisibility());
        // The refund button appears and cancel disappears only once the status has changed.
        assertEquals(View.GONE, s.findViewById(R.id.tv_authorize_details_cacel).getVisibility());
        // The payment is taken: it is in the day's orders.
        JsonObject order = post("api/merchant/order").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("60.00", order.get("total_amount").getAsString());
    }

    @Test
    public void cancelChangesItsStatusAndAPaymentAboveTheFrozenAmountIsRefused() throws Exception {
        AuthorizeDetailActivity s = frozen("50.00");
        // 50.01 is one cent above the 50.00 frozen, so the dialog text is awaited and the status
        // must stay unchanged.
        confirm(s, R.id.tv_authorize_details_finish, "50.01");
        waitFor(() -> dialogText().contains("转支付金额不能大于授权金额"));
        assertEquals("已授权", shown(s, R.id.tv_authorize_detail_zhuangtai));

        confirm(s, R.id.tv_authorize_details_cacel, null);
        waitFor(() -> "已撤销".equals(shown(s, R.id.tv_authorize_detail_zhuangtai)));
        assertEquals(View.GONE, s.findViewById(R.id.tv_authorize_details_finish).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.lt_authorize_details_none).getVisibility());
        // A cancel leaves no order behind.
        assertEquals(0, post("api/merchant/order").getAsJsonArray("data").size());
    }
}
