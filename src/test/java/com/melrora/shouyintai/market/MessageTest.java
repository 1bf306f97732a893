package com.melrora.shouyintai.market;

import com.melrora.shouyintai.activityhome.message.CollectionAssistantActivity;
import com.melrora.shouyintai.activityhome.message.MessageNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: message notifications come from what the server recorded (a customer's payment). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends MarketTest {

    @Test
    public void paymentShowsInMessagesAndCollectionAssistant() throws Exception {
        signIn();
        customer("pay/store?store_id=S10001&total_amount=12.50");
        MessageNotificationActivity home = open(MessageNotificationActivity.class);
        waitFor(() -> shown(home).contains("12.50"));
        CollectionAssistantActivity assistant = open(CollectionAssistantActivity.class);
        waitFor(() -> shown(assistant).contains("￥12.50"));
    }
}
