package com.melrora.shouyintai.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: sign in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {

    private LoginActivity signIn(String phone, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_name)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(password);
        ((CheckBox) screen.findViewById(R.id.check_xieyi)).setChecked(true);
        ((Button) screen.findViewById(R.id.but_login)).performClick();
        return screen;
    }

    @Test
    public void signsInAndOpensMainScreen() throws Exception {
        final LoginActivity screen = signIn("13800000000", "123456");
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());
        assertEquals("S10001", MyApplication.sp.getString("login_store_id", ""));
        assertNotNull(MyApplication.sp.getString("login_token", null));
    }
}
