/*
 * Robolectric test of writing off a coupon code. A coupon is made through the coupon form, a
 * customer receives it and pays 60, and the verify code is then entered twice. writeOff builds its
 * own write-off and result screens on each call, so the two calls share only server state.
 * Afterwards the coupons screen must count the payment.
 */
package com.melrora.shouyintai.market;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.ShopCouponsActivity;
import com.melrora.shouyintai.activityhome.writeoff.VerificationResultActivity;
import com.melrora.shouyintai.activityhome.writeoff.WriteOffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Write off a coupon code a customer received; a used code fails. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest extends MarketTest {

    /** Enters the code as a coupon code on the write-off screen (opened for a payment, or none) and returns the result screen's text. */
    static String writeOff(String code, String outTradeNo) throws Exception {
        // A null out_trade_no opens the screen with no payment attached.
        WriteOffActivity screen = open(WriteOffActivity.class, new Intent().putExtra("out_trade_no", outTradeNo));
        // Opens the write-off type chooser, and item 0 of the latest dialog picks the kind.
        screen.findViewById(R.id.lin_hexiaoleixing).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) screen.findViewById(R.id.edt_hexiaoma)).setText(code);
        // The intent started by the verify button is what the result screen is built from.
        Intent result = started(screen, R.id.but_yanzheng);
        return ((TextView) open(VerificationResultActivity.class, result).findViewById(R.id.tv_hxzhuangtai)).getText().toString();
    }

    @Test
    public void receivedCouponCodeIsWrittenOffOnceAgainstItsPayment() throws Exception {
        signIn();
        // Submitting the filled coupon form starts a screen whose intent carries the new coupon's
        // id.
        String coupon = started(CouponTest.fill("到店立减", "5", "20", "10"), R.id.but_submission).getStringExtra("id");
        // The reply to receiving the coupon holds the code to write off in data.verify_code.
        String code = JsonParser.parseString(customer("qr_store_coupon?store_id=S10001&type=1&coupon_id=" + coupon))
                .getAsJsonObject().getAsJsonObject("data").get("verify_code").getAsString();
        // The out_trade_no of this 60 payment ties the first write-off to that payment.
        String paid = JsonParser.parseString(customer("pay/store?store_id=S10001&total_amount=60"))
                .getAsJsonObject().getAsJsonObject("data").get("out_trade_no").getAsString();
        assertEquals("成功核销", writeOff(code, paid));
        // The same code a second time, with no payment: it has been used, so it fails.
        assertEquals("核销失败", writeOff(code, null));
        // the payment counts in the coupons' turnover
        ShopCouponsActivity coupons = open(ShopCouponsActivity.class);
        TextView turnover = coupons.findViewById(R.id.tv_sj_yingyee);
        // 60.00 comes from the single 60 payment, and the second figure below reads the same.
        waitFor(() -> "60.00".equals(turnover.getText().toString()));
        assertEquals("60.00", ((TextView) coupons.findViewById(R.id.tv_sj_danjia)).getText().toString());
    }
}
