/*
 * Checks the contact screen end to end: the phone loaded into tv_con_customer is shown, tapping
 * ll_con_customer raises an AlertDialog, and its positive button starts a dial intent for that
 * same number.
 */
package com.melrora.shouyintai.store;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.phone.ContactCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contact customer service shows the server's service phone and dials it. */
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerTest extends AppTest {

    @Test
    public void showsServicePhoneAndDialsIt() throws Exception {
        signedIn();
        ContactCustomerActivity screen = Robolectric.buildActivity(ContactCustomerActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.tv_con_customer);
        // The number arrives after setup returns, so the text is polled until it is filled.
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("400-000-0000", phone.getText().toString());
        screen.findViewById(R.id.ll_con_customer).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // getNextStartedActivity removes one intent per call, so the queue is emptied here and the
        // call after the dialog returns the dial intent rather than an earlier one.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops the screens started before (the main screen after signing in)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button posted to the main looper before the started activities are read.
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-000-0000", call.getData().toString());
    }
}
