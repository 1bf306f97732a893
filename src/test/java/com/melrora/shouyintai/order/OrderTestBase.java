package com.melrora.shouyintai.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Adapter;

import com.melrora.shouyintai.AppTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of this package's tests: the screen started last, and the rows a list's adapter shows. */
abstract class OrderTestBase extends AppTest {

    /** A tap, then what it queued runs (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Builds the screen that `from` started last, checking it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Every text of every row the list's adapter makes. */
    static String rows(AdapterView<?> list) {
        Adapter a = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            sb.append(texts(a.getView(i, null, list)));
        }
        return sb.toString();
    }
}
