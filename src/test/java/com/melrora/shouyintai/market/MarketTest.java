package com.melrora.shouyintai.market;

import android.app.Activity;
import android.content.Intent;

import com.melrora.shouyintai.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

/** Shared by the market tests (a tall screen, so the generated plain layouts leave room for lists): starting screens. */
@Config(qualifiers = "w360dp-h2000dp")
abstract class MarketTest extends AppTest {

    /** What a screen shows once a frame has been laid out (lists fill their rows at layout). */
    static String shown(Activity a) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return texts(a.getWindow().getDecorView());
    }

    /** Clicks a view and returns the screen that click (or the answer to its request) starts. */
    static Intent started(Activity a, int id) throws Exception {
        while (shadowOf(a).getNextStartedActivity() != null) {
            // screens started earlier (the main screen after sign-in, ...)
        }
        click(a, id);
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
