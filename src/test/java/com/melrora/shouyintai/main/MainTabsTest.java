/*
 * Signs in, starts the main screen and checks which tab fragments are visible. The first test
 * clicks the five tab buttons in order and expects exactly the matching page to be visible each
 * time. The second switches to the me tab, recreates the screen and expects a single visible page.
 */
package com.melrora.shouyintai.main;

import android.support.v4.app.Fragment;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The main screen and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends MainTest {

    @Test
    public void eachTabShowsItsPage() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.ll_main_home, R.id.ll_main_data, R.id.ll_main_bill, R.id.ll_order_list, R.id.ll_main_me};
        String[] pages = {"HomePage3Fragment", "ReconciliationFragment", "CaseFragment", "OrderFragment", "Me2Fragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The condition is already true; the wait is used for the main-thread turn it gives
            // the tab switch before the fragments are read.
            waitFor(() -> true);
            StringBuilder shown = new StringBuilder();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only fragments named in pages count, so other visible fragments do not matter,
                // while two visible tab pages would concatenate and fail the equality.
                if (f.isVisible() && String.join(",", pages).contains(f.getClass().getSimpleName())) {
                    shown.append(f.getClass().getSimpleName());
                }
            }
            // Exactly one page, the one for tab i, must be visible.
            assertEquals(pages[i], shown.toString());
        }
    }

    /** Recreated on the me tab, the screen shows one tab page: the restored pages are reused, not overlaid. */
    @Test
    public void recreatedScreenShowsOneTabPage() throws Exception {
        signedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> true);
        // recreate destroys and rebuilds the activity, so the fragment manager restores the pages
        // it held alongside whatever the screen adds again.
        MainActivity main = controller.recreate().get();
        waitFor(() -> true);
        StringBuilder shown = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.append(f.getClass().getSimpleName()).append(' ');
            }
        }
        // The trailing space comes from the append; after recreation the home page is the only
        // visible fragment.
        assertEquals("HomePage3Fragment ", shown.toString());
    }
}
