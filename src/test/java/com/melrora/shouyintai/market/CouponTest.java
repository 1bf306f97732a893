/*
 * Tests for shop coupons, from the full-reduction form through its share page to the voucher list
 * and its details. fill reaches the form through the shop coupons screen and types the four
 * fields, while tab finds the voucher list fragment holding one status. Coupons are kept by the
 * in-process server, so a reopened list shows what the server stored.
 */
package com.melrora.shouyintai.market;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.ShopCouponsActivity;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.CouponsActivity;
import com.melrora.shouyintai.activityhome.drainage.share.SharePageActivity;
import com.melrora.shouyintai.activityhome.drainage.voucher.VoucherListActivity;
import com.melrora.shouyintai.activityhome.drainage.voucher.details.VoucherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue a shop coupon, see its share page, find it in the voucher list and open its details. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends MarketTest {

    /** Fills the full-reduction coupon form reached from the shop coupons screen. */
    static CouponsActivity fill(String title, String amount, String threshold, String count) throws Exception {
        // Opens the shop coupons screen, clicks its full-reduction entry and builds the form from
        // the intent that click started.
        CouponsActivity form = open(CouponsActivity.class, started(open(ShopCouponsActivity.class), R.id.manjian));
        ((EditText) form.findViewById(R.id.edt_hd_biaoti)).setText(title);
        ((EditText) form.findViewById(R.id.edt_yhq_jine)).setText(amount);
        ((EditText) form.findViewById(R.id.edt_sy_jine)).setText(threshold);
        ((EditText) form.findViewById(R.id.edt_yhq_shuliang)).setText(count);
        return form;
    }

    @Test
    public void issuedCouponIsSharedAndListed() throws Exception {
        signIn();
        // A valid coupon of 10 off above 50 is submitted and the share page it starts shows
        // "满50元使用".
        Intent share = started(fill("开业满减", "10", "50", "100"), R.id.but_submission);
        assertEquals(SharePageActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(shown(open(SharePageActivity.class, share)).contains("满50元使用"));

        // The list is reached from the same shop coupons screen; the new coupon must show as
        // running.
        VoucherListActivity list = open(VoucherListActivity.class, started(open(ShopCouponsActivity.class), R.id.linearWFDQ));
        waitFor(() -> shown(list).contains("满50元立减10元") && shown(list).contains("进行中"));
        RecyclerView rows = list.findViewById(R.id.recyClerView);
        rows.getChildAt(0).findViewById(R.id.lin_item).performClick();
        // The details intent is read straight after the row click, without waiting.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertTrue(shown(open(VoucherDetailsActivity.class, details)).contains("开业满减"));
    }

    @Test
    public void thresholdNotAboveAmountIsRefusedBeforeAnyRequest() throws Exception {
        signIn();
        // The threshold equals the amount (10 and 10), which is refused because it must be
        // strictly higher.
        CouponsActivity form = fill("开业满减", "10", "10", "100");
        form.findViewById(R.id.but_submission).performClick();
        assertEquals("使用门槛必须高于顾客可享受优惠券金额", toast());
        // No screen is started, so the refusal happens before any request.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The voucher list's tab of one status ("0" all, "1" running, "3" not started, "2" over). */
    static Fragment tab(VoucherListActivity list, String status) {
        // shown idles the looper so the tabs' fragments are attached before the manager is
        // searched.
        shown(list);
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("status"))) {
                return f;
            }
        }
        // Ends the test when no fragment carries that status.
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void voucherTabsShowOnlyTheirStatus() throws Exception {
        signIn();
        started(fill("到店满减", "10", "50", "100"), R.id.but_submission);
        CouponsActivity later = fill("下周满减", "5", "30", "100");
        // The start date is set 2 × 86400000 ms, two days, ahead, so this coupon has not started.
        later.onDateSet(null, System.currentTimeMillis() + 2 * 86400000L); // the start date picked
        started(later, R.id.but_submission);
        Intent toList = started(open(ShopCouponsActivity.class), R.id.linearWFDQ);
        VoucherListActivity list = open(VoucherListActivity.class, toList);
        waitFor(() -> texts(tab(list, "0").getView()).contains("满50元立减10元"));
        RecyclerView all = tab(list, "0").getView().findViewById(R.id.recyClerView);
        all.getChildAt(1).findViewById(R.id.but_tingzhi).performClick(); // the older one: stop issuing it
        // Confirms the stop in the dialog that opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuikuan_right).performClick();
        waitFor(() -> texts(tab(list, "0").getView()).contains("已结束"));

        // Reopens the list from the same intent so every tab reloads from the server.
        VoucherListActivity again = open(VoucherListActivity.class, toList);
        // The stopped coupon moves to the over tab, which shows no stop button; the running tab is
        // empty and only the later coupon is in the not-started tab.
        waitFor(() -> texts(tab(again, "2").getView()).contains("满50元立减10元"));
        assertFalse(texts(tab(again, "2").getView()).contains("停止"));
        assertEquals("", texts(tab(again, "1").getView()));
        assertTrue(texts(tab(again, "3").getView()).contains("未开始\n满30元立减5元"));
        assertFalse(texts(tab(again, "3").getView()).contains("满50") || texts(tab(again, "2").getView()).contains("满30"));
    }
}
