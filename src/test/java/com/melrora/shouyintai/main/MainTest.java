package com.melrora.shouyintai.main;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Base of this package's tests: signing in waits until the sign-in has been stored. */
abstract class MainTest extends AppTest {

    /** Signs in as the seed merchant and forgets the screens the sign-in opened. */
    static void signedIn() throws Exception {
        signIn();
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Lets ButterKnife's click guard (a static flag re-enabled by a posted task) open again for the next test. */
    @After
    public void releaseClickGuard() {
        ShadowLooper.idleMainLooper();
    }
}
