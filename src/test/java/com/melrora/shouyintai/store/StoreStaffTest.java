/*
 * Robolectric tests that drive the store screens the way a user would. They cover adding a store
 * from the stores list, adding staff (with the staff's payment code), refusing a phone number
 * already in use, and editing a staff name. The static helpers chain screens together. next turns
 * the intent a screen has started into the started activity, alertMessage reads the dialog that is
 * showing, and staffOfFirstStore walks from the stores list through the first store's details to
 * its staff list. Each test calls signedIn() before it opens any screen.
 */
package com.melrora.shouyintai.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.StoreManageActivity;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffActivity;
import com.melrora.shouyintai.activityme.store.details.StoreDetailsActivity;
import com.melrora.shouyintai.activityme.store.editstaff.EditStaffActivity;
import com.melrora.shouyintai.activityme.store.staff.StoreStaffActivity;
import com.melrora.shouyintai.activityme.store.staffcode.StaffCodeActivity;
import com.melrora.shouyintai.login.openshop.OpenShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores list, details, staff, add staff and the staff's code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreStaffTest extends AppTest {

    /** Starts the screen the activity started last (dropping the ones started before it). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes each intent it returns, earliest first, so the loop drops
        // intents for other screens and stops at the first intent that names type.
        while (i != null && !type.getName().equals(i.getComponent().getClassName())) {
            i = shadowOf(from).getNextStartedActivity();
        }
        // setup() takes the new activity through create, start, resume and visible, so its views
        // can be found and clicked at once.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static String alertMessage() {
        // Posted work runs first, so a dialog that was only posted is counted; null means no
        // dialog, or a dismissed one.
        ShadowLooper.idleMainLooper();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
    }

    static AddStaffActivity addStaff(StoreStaffActivity staff, String name, String phone) throws Exception {
        staff.findViewById(R.id.lt_staff_add).performClick();
        AddStaffActivity add = next(staff, AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.et_add_staff_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_add_staff_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_add_staff_pwd)).setText("654321");
        // tv_base_conserve is the save button; after the click the screen first shows its loading
        // message in a dialog.
        add.findViewById(R.id.tv_base_conserve).performClick();
        String loading = add.getString(R.string.add_store_branch_loading);
        // The wait ends only when a message other than the loading text is showing, i.e. the
        // outcome of the save, such as 添加成功 or 该手机号已被使用.
        waitFor(() -> alertMessage() != null && !loading.equals(alertMessage()));
        return add;
    }

    static StoreStaffActivity staffOfFirstStore() throws Exception {
        StoreManageActivity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        // The list is loaded once its text contains the store 示例店.
        waitFor(() -> texts(stores.getWindow().getDecorView()).contains("示例店"));
        shadowOf((ListView) stores.findViewById(R.id.tong_recycleview)).performItemClick(0);
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        details.findViewById(R.id.lt_store_detail_yuangong).performClick();
        StoreStaffActivity staff = next(details, StoreStaffActivity.class);
        // The staff list counts as loaded once it has an adapter.
        waitFor(() -> ((ListView) staff.findViewById(R.id.staffs_listview)).getAdapter() != null);
        return staff;
    }

    /** A store added from the stores list is listed there once the add screen is left. */
    @Test
    public void storeAddedFromTheListIsListedOnReturn() throws Exception {
        signedIn();
        StoreManageActivity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        ListView rows = stores.findViewById(R.id.tong_recycleview);
        // Exactly one store is listed before the add.
        waitFor(() -> rows.getCount() == 1);
        click(stores, R.id.tv_base_tianjia);
        // peek leaves the intent queued, so next below can still consume it; the peeked copy is
        // the request that receiveResult needs later.
        Intent toShop = shadowOf(stores).peekNextStartedActivity();
        OpenShopActivity shop = next(stores, OpenShopActivity.class);
        ((EditText) shop.findViewById(R.id.edt_dianpumingcheng)).setText("街角面馆");
        // tv_leimu opens a category dialog, which has to be confirmed with 确定 before saving.
        click(shop, R.id.tv_leimu);
        waitFor(() -> dialogText().contains("确定"));
        MemberRulesTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) shop.findViewById(R.id.edt_dianpudizhi)).setText("文三路100号");
        ((EditText) shop.findViewById(R.id.edt_kefudianhua)).setText("057188886666");
        click(shop, R.id.but_baocun);
        // A successful save shows up as the shop screen starting another activity.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        click(shop, R.id.ll_bass_back);
        // Robolectric does not deliver results between activities on its own, so the shop's result
        // code and intent are handed to the stores list by hand.
        shadowOf(stores).receiveResult(toShop, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        waitFor(() -> rows.getCount() == 2);
    }

    @Test
    public void addedStaffIsListedWithItsCode() throws Exception {
        signedIn();
        StoreStaffActivity staff = staffOfFirstStore();
        AddStaffActivity add = addStaff(staff, "小王", "13911112222");
        assertEquals("添加成功", alertMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // 6022 is the result code the add screen sets on success; the same code is passed on to
        // the staff list in the next step.
        assertEquals(6022, shadowOf(add).getResultCode());
        shadowOf(staff).receiveResult(new Intent(staff, AddStaffActivity.class), 6022, shadowOf(add).getResultIntent());
        waitFor(() -> texts(staff.getWindow().getDecorView()).contains("小王"));
        ListView cashiers = staff.findViewById(R.id.staffs_listview);
        // The new staff is the last row, so count minus one is its position.
        shadowOf(cashiers).performItemClick(cashiers.getCount() - 1);
        StaffCodeActivity code = next(staff, StaffCodeActivity.class);
        assertEquals("小王的收款码", ((android.widget.TextView) code.findViewById(R.id.tv_staff_code_staff_whoma)).getText().toString());
    }

    @Test
    public void staffWithAPhoneAlreadyUsedIsRefused() throws Exception {
        signedIn();
        StoreStaffActivity staff = staffOfFirstStore();
        AddStaffActivity add = addStaff(staff, "重复", "13800000000");
        // A phone number that is already in use gives this message in place of a success.
        assertEquals("该手机号已被使用", alertMessage());
        // The result code stays 0, so the add screen has not finished with a result.
        assertEquals(0, shadowOf(add).getResultCode());
    }

    @Test
    public void editedStaffNameIsListedAndAnEmptyNameIsRefused() throws Exception {
        signedIn();
        // The staff list opened here is only used to add the staff; a fresh one is opened next so
        // that it loads the new row.
        addStaff(staffOfFirstStore(), "小王", "13911112222");
        StoreStaffActivity staff = staffOfFirstStore();
        ListView rows = staff.findViewById(R.id.staffs_listview);
        // relaBianJi is the edit control inside the last row, which is the staff added above.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.relaBianJi).performClick();
        EditStaffActivity edit = next(staff, EditStaffActivity.class);
        EditText name = edit.findViewById(R.id.et_add_staff_name);
        assertEquals("小王", name.getText().toString());
        // A single space counts as an empty name: the save is refused with a toast and no dialog.
        name.setText(" ");
        edit.findViewById(R.id.tv_base_conserve).performClick();
        assertEquals("请输入姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        name.setText("王小二");
        edit.findViewById(R.id.tv_base_conserve).performClick();
        // A saved name brings up a TishiDialog, which has to be confirmed before the result code
        // is set.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.wevey.selector.dialog.TishiDialog);
        MemberRulesTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(6022, shadowOf(edit).getResultCode());
        String listed = texts(staffOfFirstStore().getWindow().getDecorView());
        // A fresh staff list shows the row's name, role and phone in that order.
        assertTrue(listed, listed.contains("王小二\n收银员\n手机号：13911112222"));
    }
}
