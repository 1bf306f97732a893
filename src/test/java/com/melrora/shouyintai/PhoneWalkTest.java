/*
 * Walks the app on a 1080 x 2220 px screen (360 x 740 dp at xxhdpi, 3 px per dp) from the sign-in
 * form through registration, sign-in, each main tab, a function entry and store management. Each
 * screen is built by next from the intent the last touch started, so extras reach it as a tap
 * would send them. Before any check or touch, statusBar re-applies a 72 px top inset.
 * checkControls then walks the whole view tree, and touch asserts the same on-screen rule for its
 * one control before sending the finger events.
 */
package com.melrora.shouyintai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a phone of 360 x 740 dp, walked by touch from the sign-in screen: each control a screen
 * shows has a size and lies on the screen with its middle below the status bar (or in a part that scrolls),
 * and each touch lands on its control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest extends AppTest {

    @Test
    public void everyControlOnTheWayInIsOnTheScreenAndTakesItsTouch() throws Exception {
        // Without a saved token the run begins at the sign-in form.
        MyApplication.sp.edit().remove("login_token").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        checkControls(login);
        // The register link is only checked for where it leads; next consumes its intent, so the
        // later sign-in start is the next one waiting on the login screen.
        touch(login, R.id.tv_login_register);
        checkControls(next(login, "RegisterPhoneActivity"));

        ((EditText) login.findViewById(R.id.et_login_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        // The box is ticked before the sign-in button, which comes after it.
        touch(login, R.id.check_xieyi);
        touch(login, R.id.but_login);
        // peek leaves the intent queued, so next can take it and build the main screen from it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login, "MainActivity");

        // The home tab comes last, so the main screen is left on it when its function list is read
        // below.
        for (int tab : new int[] {R.id.ll_main_data, R.id.ll_main_bill, R.id.ll_order_list, R.id.ll_main_me, R.id.ll_main_home}) {
            touch(main, tab);
            // A condition that is already true gives waitFor no real wait; it only lets pending
            // work run before the controls are checked.
            waitFor(() -> true);
            checkControls(main);
        }
        RecyclerView functions = main.findViewById(R.id.recyClerView);
        waitFor(() -> functions.getChildCount() > 0);
        // The function list is filled asynchronously, so its first row exists only after the wait
        // above. Touching that row must open DataAnalysisActivity.
        touch(main, functions.getChildAt(0).findViewById(R.id.linearLayout));
        checkControls(next(main, "DataAnalysisActivity"));

        // The me tab is shown again because touch asserts that tvMenDianGuanLi lies on the screen
        // before tapping it.
        touch(main, R.id.ll_main_me);
        touch(main, R.id.tvMenDianGuanLi);
        checkControls(next(main, "StoreManageActivity"));
    }

    /** The screen that the last touch started, up and showing. */
    private static Activity next(Activity from, String name) throws Exception {
        // This takes the intent off the queue, so a later call sees only newer starts.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch on " + from.getClass().getSimpleName() + " opened nothing", started);
        // Only the text after the last dot is compared: ".main.MainActivity" becomes
        // "MainActivity".
        assertEquals(name, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, started).setup().get();
        waitFor(() -> true);
        return shown;
    }

    /** Hands the window a 24 dp status bar, as a phone lays it over a full-screen window, and returns its height. */
    private static int statusBar(Activity a) {
        View window = a.getWindow().getDecorView();
        // 24 dp at density 3 rounds to 72 px.
        int top = Math.round(24 * window.getResources().getDisplayMetrics().density);
        window.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0)).build());
        // The inset alone moves nothing; the layout pass run by the idle below places the views
        // under it before any position is read.
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        return top;
    }

    private static void touch(Activity a, int id) {
        touch(a, a.findViewById(id));
    }

    /** Touches the middle of a control, scrolled into view first, as a finger would: down and up on the window. */
    private static void touch(Activity a, View control) {
        // Pending layout and posted work run first, so the width and height used for the rectangle
        // are current.
        ShadowLooper.idleMainLooper();
        // With immediate set, each scrolling ancestor jumps at once to show the control, and the
        // idle then settles the layout.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        ShadowLooper.idleMainLooper();
        assertOnScreen(control, a.getWindow().getDecorView(), statusBar(a));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // x and y are window coordinates, the frame that Activity.dispatchTouchEvent reads. For a
        // control at 0,300 that is 300 x 150 px, the touch lands at 150,375.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up's event time is 50 ms later, giving a tap rather
        // than a long press.
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String name(View v) {
        // Views without an id are named by their class, so failure messages still say what was
        // found.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /**
     * The control must lie wholly inside the window, with its middle at or below the status bar. A
     * control at y=30 that is 100 px high has its middle at 80, so it passes against top=72.
     */
    private static void assertOnScreen(View control, View window, int top) {
        assertTrue(name(control) + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        assertTrue(name(control) + " is off the screen or under the status bar at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[1] + control.getHeight() / 2 >= top
                && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
    }

    /** Every control the screen shows has a size and, outside the parts that scroll, lies on the screen below the status bar. */
    private static void checkControls(Activity a) {
        int top = statusBar(a);
        checkControls(a.getWindow().getDecorView(), a.getWindow().getDecorView(), top, false);
    }

    private static void checkControls(View v, View window, int top, boolean scrolls) {
        // A hidden or gone view ends the walk there, so its children are not checked either.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clickables, text fields and check or switch buttons count as controls; other views are
        // only walked through.
        if (v.isClickable() || v instanceof EditText || v instanceof CompoundButton) {
            // Inside a scrolling part a control may be scrolled out of view, so only its size is
            // asserted.
            if (scrolls) {
                assertTrue(name(v) + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            } else {
                assertOnScreen(v, window, top);
            }
        }
        if (v instanceof ViewGroup) {
            // Once set, the scrolling flag stays on for the whole subtree. ViewPager is matched by
            // any class name that contains it.
            boolean inner = scrolls || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView
                    || v instanceof RecyclerView || v.getClass().getName().contains("ViewPager");
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                checkControls(((ViewGroup) v).getChildAt(i), window, top, inner);
            }
        }
    }
}
