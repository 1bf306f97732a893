package com.melrora.shouyintai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.MerchantServer;

/**
 * Base of the tests: one stand-in server for the run, "server_url" pointed at it, and waiting for
 * the answers that come back on the main thread.
 */
public abstract class AppTest {

    protected static MerchantServer server;

    @Before
    public void pointAtServer() {
        if (server == null) {
            server = MerchantServer.start();
        }
        MyApplication.sp.edit().putString("server_url", server.url()).commit();
    }

    /** Runs the main looper until the condition holds (requests answer from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Every text a view tree shows, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
