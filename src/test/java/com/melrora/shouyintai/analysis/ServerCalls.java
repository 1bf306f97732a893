package com.melrora.shouyintai.analysis;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Base of this package's tests: calls the stand-in server's paths as the signed-in merchant (to record
 * the payments the screens then read), and reads the dialog a screen shows.
 */
public abstract class ServerCalls extends AppTest {

    /** Alipay and WeChat customers' payment codes. */
    static final String ALIPAY = "281234567890123456";
    static final String WEIXIN = "131234567890123456";

    /** Posts the form (key, value, ...) with the sign-in token and returns the answer. */
    JsonObject post(String path, String... kv) throws Exception {
        StringBuilder sb = new StringBuilder("token=" + MyApplication.sp.getString("login_token", ""));
        for (int i = 0; i + 1 < kv.length; i += 2) {
            sb.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(sb.toString().getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** Takes a payment with the customer's code at the store (empty: the account's own) and returns its order number. */
    String pay(String storeId, String amount, String code) throws Exception {
        JsonObject r = post("api/merchant/scan_pay", "store_id", storeId, "total_amount", amount, "code", code);
        return r.getAsJsonObject("data").get("out_trade_no").getAsString();
    }

    void refund(String outTradeNo, String amount) throws Exception {
        JsonObject r = post("api/merchant/refund_order", "out_trade_no", outTradeNo, "refund_amount", amount,
                "pay_password", "123456");
        if (r.get("status").getAsInt() != 1) {
            throw new AssertionError(r.toString());
        }
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
