package com.melrora.shouyintai.market;

import android.app.Activity;
import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: issue a shop coupon, see its share page, find it in the voucher list and open its details. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends MarketTest {

    /** Fills the full-reduction coupon form reached from the shop coupons screen. */
    static CouponsActivity fill(String title, String amount, String threshold, String count) throws Exception {
        CouponsActivity form = open(CouponsActivity.class, click(open(ShopCouponsActivity.class), R.id.manjian));
        ((EditText) form.findViewById(R.id.edt_hd_biaoti)).setText(title);
        ((EditText) form.findViewById(R.id.edt_yhq_jine)).setText(amount);
        ((EditText) form.findViewById(R.id.edt_sy_jine)).setText(threshold);
        ((EditText) form.findViewById(R.id.edt_yhq_shuliang)).setText(count);
        return form;
    }

    @Test
    public void issuedCouponIsSharedAndListed() throws Exception {
        signIn();
        Intent share = click(fill("开业满减", "10", "50", "100"), R.id.but_submission);
        assertEquals(SharePageActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(shown(open(SharePageActivity.class, share)).contains("满50元使用"));

        VoucherListActivity list = open(VoucherListActivity.class, click(open(ShopCouponsActivity.class), R.id.linearWFDQ));
        waitFor(() -> shown(list).contains("满50元立减10元") && shown(list).contains("进行中"));
        RecyclerView rows = list.findViewById(R.id.recyClerView);
        rows.getChildAt(0).findViewById(R.id.lin_item).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertTrue(shown(open(VoucherDetailsActivity.class, details)).contains("开业满减"));
    }

    @Test
    public void thresholdNotAboveAmountIsRefusedBeforeAnyRequest() throws Exception {
        signIn();
        CouponsActivity form = fill("开业满减", "10", "10", "100");
        form.findViewById(R.id.but_submission).performClick();
        assertEquals("使用门槛必须高于顾客可享受优惠券金额", toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
