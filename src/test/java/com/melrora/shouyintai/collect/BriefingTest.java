package com.melrora.shouyintai.collect;

import android.app.Dialog;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.briefing.BriefingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The day's briefing sums the day's payments, per channel too; print. */
@RunWith(RobolectricTestRunner.class)
public class BriefingTest extends Signed {

    @Test
    public void todaysBriefingSumsThePayment() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        BriefingActivity b = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        TextView total = b.findViewById(R.id.tv_brief_jiaojin);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("12.50/1", total.getText().toString());
        assertEquals("12.50", ((TextView) b.findViewById(R.id.tv_weixin_jiaojin)).getText().toString());
        assertEquals("1", ((TextView) b.findViewById(R.id.tv_weixin_shibi)).getText().toString());
        assertEquals("0.00", ((TextView) b.findViewById(R.id.tv_ali_jiaojin)).getText().toString());
        // print: confirm, and the receipt goes to the built-in printer (none here: the stand-in binds nothing)
        b.findViewById(R.id.rt_brief_print).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定打印该时间段内的数据统计吗？"));
        ask.findViewById(R.id.tv_tuikuan_right).performClick();
        assertFalse(ask.isShowing());
    }
}
