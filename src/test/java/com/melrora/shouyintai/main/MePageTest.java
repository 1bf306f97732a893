package com.melrora.shouyintai.main;

import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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

    @Test
    public void cashierSeesRoleAndIsKeptOutOfStoreManagement() throws Exception {
        signedIn();
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/merchant/add_merchant").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("token=" + MyApplication.sp.getString("login_token", "") + "&store_id=S10001&phone=13900000001"
                    + "&password=222222&name=小李&type=2").getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        MyApplication.sp.edit().remove("login_token").remove("login_store_id").commit();
        signIn("13900000001", "222222");
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tvMingCheng) != null
                && ((TextView) main.findViewById(R.id.tvMingCheng)).getText().length() > 0);
        assertEquals("收银员", ((TextView) main.findViewById(R.id.tvMingCheng)).getText().toString());
        main.findViewById(R.id.tvMenDianGuanLi).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有该权限", texts(ShadowToast.getLatestToast().getView()).trim());
    }
}
