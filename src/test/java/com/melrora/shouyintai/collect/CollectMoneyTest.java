package com.melrora.shouyintai.collect;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.New_CollectMoneyActivity;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melrora.shouyintai.login.Screens.clickText;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void homePlusMenuOpensKeypadThatTakesAnAmountByItsKeys() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageTJ).performClick();
        assertTrue(clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收钱"));
        New_CollectMoneyActivity keypad = Robolectric.buildActivity(New_CollectMoneyActivity.class, nextStarted()).setup().get();
        int[] digits = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (int d = 0; d < 10; d++) {
            assertEquals(String.valueOf(d), ((TextView) keypad.findViewById(digits[d])).getText().toString());
        }
        View keys = keypad.findViewById(R.id.linearJP);
        for (String key : new String[]{"1", "2", "小数点", "5"}) {
            assertTrue(clickText(keys, key));
        }
        assertEquals("12.5", ((TextView) keypad.findViewById(R.id.tvJinE)).getText().toString());
    }
}
