/*
 * Checks the home page after customers pay the seed store. Payments of 12.50 and 7.50 must show as
 * two trades totalling 20.00, with the later payment in the message row and no update dialog. The
 * update test edits the server's app_version row so a newer build is offered, then places an
 * already downloaded file where the app looks for it. It expects installing to open a content URI.
 * The last test clicks the fourth item of the function grid and expects member management to
 * start.
 */
package com.melrora.shouyintai.main;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;
import com.melrora.shouyintai.utils.Constants;
import com.wevey.selector.dialog.UpdataDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import server.Db;
import server.MerchantServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Home page figures, messages, function grid and the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends MainTest {

    /** A customer pays the store's collection code (the customer's side of the stand-in). */
    private void customerPays(String amount) throws Exception {
        // Pays store S10001 the amount as given, e.g. "12.50".
        customer("pay/store?store_id=S10001&total_amount=" + amount);
    }

    @Test
    public void showsTodaysTotalsAndLatestPayment() throws Exception {
        signedIn();
        customerPays("12.50");
        customerPays("7.50");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView count = main.findViewById(R.id.tv_jiaoyibishu);
        // Waits until the count mentions 2, so both payments have been loaded before the exact
        // texts are checked.
        waitFor(() -> count.getText().toString().contains("2"));
        assertEquals("今日交易2笔", count.getText().toString());
        // 12.50 + 7.50 = 20.00, shown with two decimals.
        assertEquals("20.00", ((TextView) main.findViewById(R.id.tv_jiaoyijine)).getText().toString());
        assertEquals("收款", ((TextView) main.findViewById(R.id.tv_txlx_one)).getText().toString());
        // The message row shows the later payment, 7.50, not the first.
        assertEquals("微信支付成功收款￥7.50", ((TextView) main.findViewById(R.id.tv_xxtx_one)).getText().toString());
        // the server says there is no newer version: no update dialog
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof UpdataDialog);
        }
    }

    @Test
    public void newerVersionIsOfferedAndItsDownloadedFileInstalls() throws Exception {
        signedIn();
        Field db = MerchantServer.class.getDeclaredField("db");
        db.setAccessible(true);
        ((Db) db.get(server)).first("app_version", null).addProperty("version", "1"); // a newer build is out
        File apk = new File(Constants.FILE_DIR, "1shanghu.apk");
        // FILE_DIR was fixed by the first test to load it: that test's storage is the storage here too
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1}); // already downloaded
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        // Drains every activity started so far, so the next one taken is the one the click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_updata_now).performClick();
        // The install intent refers to the file through a content URI rather than a file path.
        assertEquals("content", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void functionGridOpensMemberManagement() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyClerView);
        // At least four items must exist so that index 3 can be clicked.
        waitFor(() -> grid.getChildCount() > 3);
        // Drains earlier starts so the check below sees only the grid click's screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The fourth item, at index 3, is expected to open member management.
        grid.getChildAt(3).findViewById(R.id.linearLayout).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MemberManagementActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
