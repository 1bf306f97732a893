/*
 * Reaches the store editor as a user does, from the store list through the store details, and
 * checks that a new name is kept and that an empty one is refused. The h2000dp qualifier gives a
 * tall screen so the lists lay out their rows. editFirstStore is called twice in one test, so the
 * second call shows the name as loaded again after the save.
 */
package com.melrora.shouyintai.store;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.editstore.EditStoreActivity;
import com.melrora.shouyintai.activityme.store.StoreManageActivity;
import com.melrora.shouyintai.activityme.store.details.StoreDetailsActivity;
import com.melrora.shouyintai.activityme.storeinfo.StoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.melrora.shouyintai.store.StoreStaffTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Store info, and editing the store from its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EditStoreTest extends AppTest {

    /**
     * Needs a signed-in session; returns only once the name field has been filled, so callers can
     * read or overwrite it at once.
     */
    static EditStoreActivity editFirstStore() throws Exception {
        StoreManageActivity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        // The ListView is filled after setup, so its count is polled before the first item is
        // clicked.
        waitFor(() -> ((ListView) stores.findViewById(R.id.tong_recycleview)).getCount() > 0);
        // The shadow's performItemClick runs the list's item click handling for position 0, the
        // first store.
        org.robolectric.Shadows.shadowOf((ListView) stores.findViewById(R.id.tong_recycleview)).performItemClick(0);
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        details.findViewById(R.id.lt_store_detail_shezhi).performClick();
        EditStoreActivity edit = next(details, EditStoreActivity.class);
        TextView name = edit.findViewById(R.id.tv_dianpumingcheng);
        waitFor(() -> name.getText().length() > 0);
        return edit;
    }

    @Test
    public void storeInfoAndEditedNameIsKept() throws Exception {
        signedIn();
        StoreInfoActivity info = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        // Read with no wait, so the store info texts must be set during setup.
        assertTrue(texts(info.getWindow().getDecorView()).contains("商户号：S10001"));
        EditStoreActivity edit = editFirstStore();
        assertEquals("示例门店", ((TextView) edit.findViewById(R.id.tv_dianpumingcheng)).getText().toString());
        ((EditText) edit.findViewById(R.id.tv_dianpumingcheng)).setText("湖滨新店");
        edit.findViewById(R.id.but_baocun).performClick();
        // The editor finishing marks a successful save; only then is the toast read.
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());
        // A second trip through the list and details loads the store again, so the kept name is
        // what gets checked.
        EditStoreActivity again = editFirstStore();
        assertEquals("湖滨新店", ((TextView) again.findViewById(R.id.tv_dianpumingcheng)).getText().toString());
    }

    @Test
    public void emptyNameIsRefusedByTheScreen() throws Exception {
        signedIn();
        EditStoreActivity edit = editFirstStore();
        ((EditText) edit.findViewById(R.id.tv_dianpumingcheng)).setText("");
        edit.findViewById(R.id.but_baocun).performClick();
        // The toast is read at once, so the empty name must be refused within the click.
        assertEquals("请输入店铺名称", toast());
        assertFalse(edit.isFinishing());
    }
}
