package com.melrora.shouyintai.market;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.melrora.shouyintai.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** Shared by the market tests (a tall screen, so the generated plain layouts leave room for lists): the customer's side (plain HTTP to the stand-in) and starting screens. */
@Config(qualifiers = "w360dp-h2000dp")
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

    /** Clicks a view and returns the screen that click (or the answer to its request) starts. */
    static Intent click(Activity a, int id) throws Exception {
        while (shadowOf(a).getNextStartedActivity() != null) {
            // screens started earlier (the main screen after sign-in, ...)
        }
        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again once its posted re-enable has run
        a.findViewById(id).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
