package com.melrora.shouyintai.login;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: sign in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {

    @Test
    public void signsInAndOpensMainScreen() throws Exception {
        LoginActivity screen = signIn();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("S10001", MyApplication.sp.getString("login_store_id", ""));
    }
}
