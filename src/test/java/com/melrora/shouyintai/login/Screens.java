package com.melrora.shouyintai.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrora.shouyintai.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import server.Db;
import server.MerchantServer;

import static org.robolectric.Shadows.shadowOf;

/** Moving between the sign-in screens as the app starts them, and reading the stand-in's state. */
public abstract class Screens extends AppTest {

    /** Waits for the screen to start another and starts that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent;
        do { // skips what is not a screen, such as a permission request
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Waits for a dialog that shows the text (the loading dialog comes first). */
    public static void dialogShows(String text) throws Exception {
        try {
            waitFor(() -> dialogText().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no dialog shows " + text + "; last: " + dialogText());
        }
    }

    /** Clicks the view in the tree that shows the text. */
    public static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stand-in server's tables (accounts, SMS codes sent, stores). */
    public Db db() throws Exception {
        Field f = MerchantServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return (Db) f.get(server);
    }

    /** The SMS code the stand-in last sent to phone. */
    public String smsCode(String phone) throws Exception {
        waitFor(() -> db().by("sms", "phone", phone) != null);
        return Db.str(db().by("sms", "phone", phone), "code");
    }
}
