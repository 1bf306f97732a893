/*
 * Robolectric tests in which customer-side server requests create a payment, an order, a notice
 * and a takings report, after which the message screens are opened and checked against what the
 * server recorded. Each test signs in, makes its customer requests, and only then builds the
 * screens. Checks on text that can arrive later go through waitFor, and plain asserts follow once
 * a wait has passed.
 */
package com.melrora.shouyintai.market;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.message.CollectionAssistantActivity;
import com.melrora.shouyintai.activityhome.message.MessageNotificationActivity;
import com.melrora.shouyintai.activityhome.message.OrderNotificationActivity;
import com.melrora.shouyintai.activityhome.message.SystemNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Message notifications come from what the server recorded (a customer's payment). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends MarketTest {

    @Test
    public void paymentShowsInMessagesAndCollectionAssistant() throws Exception {
        signIn();
        // One store payment of 12.50. Both screens below must show this same amount, and the
        // assistant shows it with its currency sign.
        customer("pay/store?store_id=S10001&total_amount=12.50");
        MessageNotificationActivity home = open(MessageNotificationActivity.class);
        waitFor(() -> shown(home).contains("12.50"));
        CollectionAssistantActivity assistant = open(CollectionAssistantActivity.class);
        waitFor(() -> shown(assistant).contains("￥12.50"));
    }

    /** Orders and notices each list only their kind, and opening one marks only its kind read. */
    @Test
    public void eachKindListsItsOwnAndOpeningItClearsOnlyItsDot() throws Exception {
        signIn();
        // The token read here goes into the manualAddGoods query on the next line, so waiting for
        // it keeps that request from going out without one.
        waitFor(() -> !MyApplication.sp.getString("login_token", "").isEmpty()); // signIn() may return on a dialog
        // The reply is parsed as JSON, and data.goods_id names the product that the order below
        // refers to.
        String goods = JsonParser.parseString(customer("api/orderWork/manualAddGoods?goods_name=Latte&goods_price=24&token="
                + MyApplication.sp.getString("login_token", "")))
                .getAsJsonObject().getAsJsonObject("data").get("goods_id").getAsString();
        // goods takes id:quantity, so one Latte at 24 gives the 24.00 total that the order list
        // must show.
        customer("order/place?store_id=S10001&desk=1&goods=" + goods + ":1");
        customer("pay/store?store_id=S10001&total_amount=12.50");
        customer("platform/notice?title=Maintenance&introduction=Tonight");
        OrderNotificationActivity orders = open(OrderNotificationActivity.class);
        SystemNotificationActivity notices = open(SystemNotificationActivity.class);
        waitFor(() -> shown(orders).contains("合计实收24.00元") && shown(notices).contains("Maintenance\nTonight"));
        // A cross-check: the payment amount and the notice text must stay off the order list, and
        // the order total must stay off the notices.
        assertFalse(shown(orders).contains("12.50") || shown(orders).contains("Tonight") || shown(notices).contains("24.00"));

        MessageNotificationActivity home = open(MessageNotificationActivity.class);
        // Orders and notices were opened above, so this dot is expected hidden once the page shows
        // the payment.
        waitFor(() -> home.findViewById(R.id.img_three).getVisibility() == View.INVISIBLE && shown(home).contains("12.50"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_one).getVisibility()); // payments still unread
        assertEquals(View.INVISIBLE, home.findViewById(R.id.img_two).getVisibility());
        // Two incomes today: the 24.00 order plus the 12.50 payment give 36.50.
        assertTrue(shown(home).contains("今日第2笔收入，共计36.50"));
        // A second visit checks that the first visit also cleared the payment dot.
        MessageNotificationActivity again = open(MessageNotificationActivity.class); // the page marked everything read
        waitFor(() -> shown(again).contains("12.50") && again.findViewById(R.id.img_one).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void takingsReportListsUnderItsKindAndOpensDataAnalysis() throws Exception {
        signIn();
        customer("pay/store?store_id=S10001&total_amount=12.50");
        customer("pay/store?store_id=S10001&total_amount=7.50");
        // Asks the server for the takings report over the two payments above.
        customer("platform/report");
        MessageNotificationActivity home = open(MessageNotificationActivity.class);
        // 12.50 + 7.50 = 20.00 across 2 payments is what the report row must carry.
        waitFor(() -> shown(home).contains("日收款日报") && shown(home).contains("共￥20.00，2笔"));
        Intent analysis = started(home, R.id.view_item);
        assertEquals(DataAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        // The report passes news_type to data analysis as the string "2", not as an int.
        assertEquals("2", analysis.getStringExtra("news_type"));
    }
}
