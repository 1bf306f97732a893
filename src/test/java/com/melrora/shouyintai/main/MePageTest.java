/*
 * Checks the me page of the main screen against the server: the seed merchant's name and store, a
 * cashier's role and refused store management, and the staff list after addCashier adds one. Two
 * tests host a bare MeFragment in a plain FragmentActivity and destroy it while server answers are
 * still due. They collect the errors RxJava hands over through rxFailures and turn the looper with
 * settle until the answers have arrived. An empty failure list means the late answers raised
 * nothing. forgetRxFailures resets the handler after every test.
 */
package com.melrora.shouyintai.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.setting.staff.StaffActivity;
import com.melrora.shouyintai.fragment.me.MeFragment;
import com.melrora.shouyintai.view.PhotographDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me page shows the store and account from the server and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest extends MainTest {

    @Test
    public void showsStoreAndOpensSettings() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        // The name view may not exist until the me page is built, so the wait checks for null
        // before reading it.
        waitFor(() -> main.findViewById(R.id.tv_me_name) != null
                && ((TextView) main.findViewById(R.id.tv_me_name)).getText().length() > 0);
        assertEquals("示例商户", ((TextView) main.findViewById(R.id.tv_me_name)).getText().toString());
        assertEquals("示例店", ((TextView) main.findViewById(R.id.tv_me_title)).getText().toString());
        main.findViewById(R.id.tvAnQuanGuanLi).performClick();
        // Taken without waiting, as the click is expected to start settings straight away.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashierSeesRoleAndIsKeptOutOfStoreManagement() throws Exception {
        signedIn();
        addCashier("13900000001", "222222", "小李");
        // Both keys are removed so the wait below can only pass once the cashier's own sign-in
        // stores a store id.
        MyApplication.sp.edit().remove("login_token").remove("login_store_id").commit();
        signIn("13900000001", "222222");
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tvMingCheng) != null
                && ((TextView) main.findViewById(R.id.tvMingCheng)).getText().length() > 0);
        assertEquals("收银员", ((TextView) main.findViewById(R.id.tvMingCheng)).getText().toString());
        main.findViewById(R.id.tvMenDianGuanLi).performClick();
        // A cashier tapping store management is expected to get only this refusal toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有该权限", texts(ShadowToast.getLatestToast().getView()).trim());
    }

    @Test
    public void staffEntryListsTheStoresStaff() throws Exception {
        signedIn();
        addCashier("13900000002", "222222", "小王");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tvDianYuanGuanLi) != null);
        main.findViewById(R.id.tvDianYuanGuanLi).performClick();
        // The intent is taken and reused to build the staff screen, so whatever extras the me page
        // set reach it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StaffActivity.class.getName(), open.getComponent().getClassName());
        StaffActivity staff = Robolectric.buildActivity(StaffActivity.class, open).setup().get();
        ListView cashiers = staff.findViewById(R.id.staffs_listview);
        waitFor(() -> cashiers.getAdapter() != null && !cashiers.getAdapter().isEmpty());
        // The last row is read because the newly added cashier is expected after any existing
        // staff.
        String row = texts(cashiers.getAdapter().getView(cashiers.getAdapter().getCount() - 1, null, cashiers));
        assertTrue(row, row.contains("小王") && row.contains("手机号：13900000002"));
    }

    /** The me page closed while its store and menu load: the answers find no views and nothing fails. */
    @Test
    public void pageAnsweredAfterItClosed() throws Exception {
        signedIn();
        List<Throwable> failures = rxFailures();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so its loads start before the host is torn
        // down.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        // Destroyed straight away, before the store and menu answers can arrive.
        host.pause().stop().destroy();
        settle();
        // A printed list of [] means no failure reached the handler.
        assertEquals("[]", failures.toString());
    }

    /** A new icon whose upload answers after its screen closed is still saved, and nothing fails. */
    @Test
    public void iconAnsweredAfterItsScreenClosed() throws Exception {
        signedIn();
        List<Throwable> failures = rxFailures();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MeFragment me = new MeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // Waits for the first loads to finish, so only the upload's answer is still outstanding
        // once the host closes.
        waitFor(() -> ((TextView) host.get().findViewById(R.id.tv_me_name)).getText().length() > 0
                && ((ListView) host.get().findViewById(R.id.me_listview)).getAdapter() != null);
        File photo = new File(PhotographDialog.Image_SAVEDIR, "icon.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 20 by 20 bitmap compressed to JPEG at quality 90 gives a real image file to
            // upload.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The fragment finds the photo by the file name stored under img in the cam preferences.
        me.getContext().getSharedPreferences("cam", Context.MODE_PRIVATE).edit().putString("img", "icon.jpg").commit();
        host.pause().stop().destroy();
        // The camera's result is handed over with the screen already closed, so the upload surely
        // answers after it.
        me.onActivityResult(6000, Activity.RESULT_OK, null);
        // Polls the store info until merchant_logo holds an http link, which shows the upload was
        // saved on the server.
        waitFor(() -> customer("api/merchant/store_info?store_id=S10001&token="
                + MyApplication.sp.getString("login_token", "")).contains("\"merchant_logo\":\"http"));
        settle();
        assertEquals("[]", failures.toString());
    }

    /** What fails in the answers RxJava hands over from now on (on a phone such a failure closes the app). */
    static List<Throwable> rxFailures() {
        List<Throwable> failures = new ArrayList<>();
        // With a handler set, RxJava passes each such error to failures::add instead of rethrowing
        // it.
        RxJavaPlugins.setErrorHandler(failures::add);
        return failures;
    }

    @After
    public void forgetRxFailures() {
        // Without the reset, the handler and its list would stay installed for later tests in the
        // same process.
        RxJavaPlugins.reset();
    }

    /** Turns the main looper for a while, so answers still on their way arrive. */
    static void settle() throws Exception {
        // 50 turns of 20 ms give answers about a second to arrive, with queued main-thread work
        // run after each sleep.
        for (int turn = 0; turn < 50; turn++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
