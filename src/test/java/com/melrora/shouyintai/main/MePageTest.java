package com.melrora.shouyintai.main;

import android.widget.TextView;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: the me page shows the store and account from the server and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest extends MainTest {

    @Test
    public void showsStoreAndOpensSettings() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tv_me_name) != null
                && ((TextView) main.findViewById(R.id.tv_me_name)).getText().length() > 0);
        assertEquals("示例商户", ((TextView) main.findViewById(R.id.tv_me_name)).getText().toString());
        assertEquals("示例店", ((TextView) main.findViewById(R.id.tv_me_title)).getText().toString());
        main.findViewById(R.id.tvAnQuanGuanLi).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
