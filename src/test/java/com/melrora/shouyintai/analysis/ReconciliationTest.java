/*
 * Robolectric tests that record payments and a refund through ServerCalls' server paths, then
 * check the figures two screens read back: the balance account screen and the main screen's data
 * tab. Each test signs in and posts its transactions first. It then builds the activity and waits
 * for one field before asserting the rest, because the screen fills its views only after its own
 * server request answers.
 */
package com.melrora.shouyintai.analysis;

import android.view.View;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.BalanceAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The balance account and the reconciliation tab, figures computed from the day's payments. */
@RunWith(RobolectricTestRunner.class)
public class ReconciliationTest extends ServerCalls {

    @Test
    public void balanceAccountShowsTheDaysTakingsRefundsAndFee() throws Exception {
        signedIn();
        pay("", "50.00", ALIPAY);
        // The refund takes back all 20.00 of the second payment, so that order counts as refunded
        // while its amount stays in the day's gross.
        refund(pay("", "20.00", WEIXIN), "20.00");
        BalanceAccountActivity s = Robolectric.buildActivity(BalanceAccountActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        // Gross 70.00 is the 50.00 payment plus the refunded 20.00. Waiting on this field first
        // ensures the screen's answer has arrived before any other field is read.
        waitFor(() -> "70.00元".equals(text(v, R.id.tv_acc_jiaoyi)));
        assertEquals("50.00", text(v, R.id.tv_acc_shi_money));
        assertEquals("20.00元", text(v, R.id.tv_acc_tui));
        assertEquals("2笔", text(v, R.id.tv_acc_dingdan));
        assertEquals("1笔", text(v, R.id.tv_acc_tuikuan));
        assertEquals("0.27元", text(v, R.id.tv_acc_service));
        // Net 49.73 is the 50.00 actually kept minus the 0.27 fee shown above.
        assertEquals("49.73", text(v, R.id.tv_acc_jing_money));
    }

    @Test
    public void reconciliationTabLeavesOutRefundsOtherStoresAndOtherDays() throws Exception {
        signedIn();
        pay("", "50.00", ALIPAY);
        refund(pay("", "20.00", WEIXIN), "20.00");
        // A second store is created and given its own 9.00 payment, which the tab must leave out:
        // gross stays 70.00, not 79.00.
        String other = post("api/n_merchant/quick_add_store", "store_name", "二号店")
                .getAsJsonObject("data").get("store_id").getAsString();
        pay(other, "9.00", ALIPAY);

        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_main_data);
        View v = m.getWindow().getDecorView();
        waitFor(() -> "70.00".equals(text(v, R.id.tv_shourujine)));
        assertEquals("50.00", text(v, R.id.tv_shishou));
        assertEquals("2笔", text(v, R.id.tv_shouru_bishu));
        assertEquals("20.00", text(v, R.id.tv_tuikuanjine));
        assertEquals("49.73", text(v, R.id.tv_jinge));

        // Switching to the previous day shows zero figures, since every payment in this test was
        // made today.
        click(m, R.id.tv_zuori);
        waitFor(() -> "0.00".equals(text(v, R.id.tv_shourujine)));
        assertEquals("0笔", text(v, R.id.tv_shouru_bishu));
        // Amount and count are joined by a slash, and both are empty for that day.
        assertEquals("0.00/0", text(v, R.id.tv_alipay_shouru));
    }

    @Test
    public void discountsTabShowsTheMembersDiscount() throws Exception {
        signedIn();
        // A 0.9 rule on the 50 member payment gives 50 × (1 − 0.9) = 5.00 of discount, which the
        // discounts tab must show.
        post("api/member/discount_set", "store_id", "S10001", "rule", "0.9", "status", "1");
        post("qr_store", "store_id", "S10001", "phone", "13700001234");
        post("member/recharge", "store_id", "S10001", "phone", "13700001234", "amount", "100");
        post("member/pay", "store_id", "S10001", "phone", "13700001234", "total_amount", "50");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_main_data);
        click(m, R.id.ll_reconciliation_youhui);
        waitFor(() -> "5.00".equals(text(m.getWindow().getDecorView(), R.id.tv_huiyuan_zk)));
    }
}
