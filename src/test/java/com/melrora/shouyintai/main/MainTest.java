package com.melrora.shouyintai.main;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of this package's tests: signing in waits until the sign-in has been stored. */
abstract class MainTest extends AppTest {

    /** The signed-in merchant adds a cashier to the seed store on the stand-in server. */
    void addCashier(String phone, String password, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/merchant/add_merchant").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("token=" + MyApplication.sp.getString("login_token", "") + "&store_id=S10001&phone=" + phone
                    + "&password=" + password + "&name=" + name + "&type=2").getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
    }
}
