package com.melrora.shouyintai.main;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;

/** Base of this package's tests: signing in waits until the sign-in has been stored. */
abstract class MainTest extends AppTest {

    static void signedIn() throws Exception {
        signIn();
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
    }
}
