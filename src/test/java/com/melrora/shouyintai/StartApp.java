package com.melrora.shouyintai;

import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): runs the launcher screen against the
 * stand-in server and prints what it shows. Not part of the test suite (surefire's default
 * includes don't match its name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    @Test
    public void start() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("server: " + server.url());
        System.out.println("--- " + screen.getClass().getSimpleName() + " ---");
        System.out.print(texts(screen.getWindow().getDecorView()));
    }
}
