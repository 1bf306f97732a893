package com.melrora.shouyintai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import server.MerchantServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: a fresh stand-in server for each test, "server_url" pointed at it, and waiting for
 * the answers that come back on the main thread.
 */
public abstract class AppTest {

    protected MerchantServer server;

    @Before
    public void pointAtServer() {
        server = MerchantServer.start();
        MyApplication.sp.edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() throws Exception {
        // NetTask answers still on their way land in this test, not in the next one's screens (an answer
        // may start another request, so no request runs over three looks); idling also re-arms
        // ButterKnife's click debouncer for the next test.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0; quiet < 3; quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0) {
            waitFor(() -> pool.getActiveCount() == 0);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Signs in as the seed merchant through the sign-in screen and returns that screen. */
    public static LoginActivity signIn(String phone, String password) throws Exception {
        MyApplication.sp.edit().remove("login_token").commit();
        final LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_name)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(password);
        ((CheckBox) screen.findViewById(R.id.check_xieyi)).setChecked(true);
        screen.findViewById(R.id.but_login).performClick();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return !(d instanceof ProgressDialog && d.isShowing()) // the answer has come
                    && (!MyApplication.sp.getString("login_token", "").isEmpty() || d instanceof AlertDialog && d.isShowing());
        });
        return screen;
    }

    public static LoginActivity signIn() throws Exception {
        return signIn("13800000000", "123456");
    }

    /** Signs in as the seed merchant and drops the main screen the sign-in started: each test opens what it needs. */
    public static LoginActivity signedIn() throws Exception {
        LoginActivity screen = signIn();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        return screen;
    }

    /** Clicks a view as a user would: ButterKnife takes one click per main-looper turn, so the looper turns before and after it. */
    public static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Calls one of the stand-in server's open customer-side paths (joining, recharging, paying) and returns its answer. */
    protected String customer(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Runs the main looper until the condition holds (requests answer from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** The texts of the dialog on screen, or "" when none shows. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** The latest toast's text (utilcode's ToastUtils puts it in the toast view's message). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null && t.getView().findViewById(android.R.id.message) instanceof TextView) {
            return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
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
