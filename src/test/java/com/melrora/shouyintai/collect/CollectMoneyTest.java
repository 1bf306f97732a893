package com.melrora.shouyintai.collect;

import android.content.Intent;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Type an amount on the keypad, scan the customer's code, pay, success screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectMoneyTest extends Signed {

    static final String WEIXIN_CODE = "134567890123456789";
    static final int[] KEYS_12_50 = {R.id.tv1, R.id.tv2, R.id.tvDian, R.id.tv5, R.id.tvQueDing};

    @Test
    public void typedAmountIsPaidWithScannedCode() throws Exception {
        signedIn();
        Intent done = pay(WEIXIN_CODE, KEYS_12_50);
        assertEquals(FlowerSuccessActivity.class.getName(), done.getComponent().getClassName());
        FlowerSuccessActivity success = Robolectric.buildActivity(FlowerSuccessActivity.class, done).setup().get();
        assertTrue(texts(success.getWindow().getDecorView()).contains("￥12.5"));
    }
}
