package com.melrora.shouyintai.collect;

import android.app.Activity;
import android.content.Intent;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.activityhome.collect.New_CollectMoneyActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Signs in as the seed merchant and takes payments through the collect screen. */
abstract class Signed extends AppTest {

    /** Waits for the next screen any activity starts and takes it off the queue. */
    static Intent nextStarted() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
    }

    /** Types the keys on the collect screen's keypad, confirms, and hands back the scanned customer's code. */
    static Intent pay(String code, int... keys) throws Exception {
        New_CollectMoneyActivity screen = Robolectric.buildActivity(New_CollectMoneyActivity.class).setup().get();
        for (int id : keys) {
            screen.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        Intent scan = nextStarted();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        return nextStarted();
    }
}
