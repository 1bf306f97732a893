/*
 * Pays 12.50 by a WeChat code through the collect screen, opens that order's details from the flow
 * list, and then tries refunds the server refuses. Both tests use paidOrder to set up the paid
 * order and stillPaidInFull to check the result. That check expects no screen to have been started
 * and the list row to still show +12.50 and success.
 */
package com.melrora.shouyintai.collect;

import com.melrora.shouyintai.activityflowing.FlowingDetailsActivity;
import com.melrora.shouyintai.activityhome.reward.turnout.dialog.ProvingPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melrora.shouyintai.collect.FlowingTest.details;
import static com.melrora.shouyintai.collect.FlowingTest.flowList;
import static com.melrora.shouyintai.collect.FlowingTest.refund;
import static com.melrora.shouyintai.collect.FlowingTest.rows;
import static com.melrora.shouyintai.collect.FlowingTest.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refunds the server refuses: more than was paid, a wrong pay password. The order stays paid in full. */
@RunWith(RobolectricTestRunner.class)
public class RefundRulesTest extends Signed {

    FlowingDetailsActivity paidOrder() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        return details(flowList());
    }

    void stillPaidInFull() throws Exception {
        // A refused refund must start no screen, so the application's queue of started activities
        // is expected to be empty.
        assertNull(shadowOf(RuntimeEnvironment.application).peekNextStartedActivity());
        String after = rows(flowList());
        assertTrue(after, after.contains("+12.50") && after.contains("支付成功"));
    }

    @Test
    public void refundLargerThanThePaymentIsRefused() throws Exception {
        // 20 is more than the 12.50 paid, so the refusal names 12.50 as the amount that can be
        // refunded.
        refund(paidOrder(), "20", "123456");
        shows("退款金额不能大于可退金额12.50");
        stillPaidInFull();
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        ProvingPayActivity check = refund(paidOrder(), "5", "654321");
        shows("支付密码错误");
        // The password screen is not finished by the refusal; it stays open with the order
        // unchanged.
        assertFalse(check.isFinishing());
        stillPaidInFull();
    }
}
