package com.melrora.shouyintai.market;

import android.app.Activity;
import android.content.Intent;

import com.melrora.shouyintai.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** Shared by the market tests: the customer's side (plain HTTP to the stand-in) and starting screens. */
abstract class MarketTest extends AppTest {

    /** Calls one of the stand-in's open customer paths and returns its JSON answer. */
    String customer(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** What a screen shows once a frame has been laid out (lists fill their rows at layout). */
    static String shown(Activity a) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return texts(a.getWindow().getDecorView());
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
