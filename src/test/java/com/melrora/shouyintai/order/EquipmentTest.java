/*
 * Robolectric tests of binding a scanner from the equipment screens, refusing a number that is
 * already bound, deleting a device, and refusing a save that has no staff chosen. fillScanner
 * walks the add screen through the staff dialog, the type screen and the two text fields, then
 * saves. It does not wait for the outcome, so each caller waits on the dialog text. Lists are read
 * again after a pause and resume of the screen that holds them.
 */
package com.melrora.shouyintai.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.EquipmentActivity;
import com.melrora.shouyintai.activityme.equipment.add.AddEquipmentActivity;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsActivity;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.scan.ScanAcitivity;
import com.wevey.selector.dialog.AddEquipmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Equipment — add a scanner from the equipment screen, it lists; rules of binding and deleting. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest extends OrderTestBase {

    /** From the equipment screen: scanners, add one with the seed owner as staff and the first type. */
    AddEquipmentActivity fillScanner(ScanAcitivity scan, String number) throws Exception {
        // Each tap starts the next screen by intent, and next() checks that intent's target before
        // building it.
        click(scan.findViewById(R.id.ll_scan_add));
        AddEquipmentActivity add = next(scan, AddEquipmentActivity.class);
        click(add.findViewById(R.id.et_equ_staff));
        // The staff dialog may not be showing straight after the tap, so the test waits for it
        // before reading its list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddEquipmentDialog);
        ListView staff = ShadowDialog.getLatestDialog().findViewById(R.id.lv_add_equ_staff);
        // Checks row 1 of the staff list, leaving row 0 unchecked.
        staff.setItemChecked(1, true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_equ_confirm));
        click(add.findViewById(R.id.et_equ_type));
        EquTypeActivity type = next(add, EquTypeActivity.class);
        ListView types = type.findViewById(R.id.listview);
        // The adapter is only set once the types have loaded, and clicking earlier would find no
        // rows.
        waitFor(() -> types.getAdapter() != null);
        shadowOf(types).performItemClick(0);
        // Robolectric does not link separately built screens, so the type screen's result is
        // handed to the add screen by hand, matched to the request it started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        ((EditText) add.findViewById(R.id.et_equ_xinghao)).setText(number);
        ((EditText) add.findViewById(R.id.et_equ_miyao)).setText("key1");
        click(add.findViewById(R.id.but_baocun));
        return add;
    }

    @Test
    public void addsScannerAndItLists() throws Exception {
        signedIn();
        EquipmentActivity home = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        click(home.findViewById(R.id.ll_equ_scan));
        // Built from the intent that the scanner row started, so it gets whatever extras the
        // equipment screen put in it.
        ActivityController<ScanAcitivity> scanScreen = Robolectric.buildActivity(ScanAcitivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ScanAcitivity scan = scanScreen.get();
        fillScanner(scan, "SN0001");
        waitFor(() -> dialogText().contains("添加成功"));
        // Pause then resume before the list is read again, because the device was added from
        // another screen.
        scanScreen.pause().resume();
        waitFor(() -> rows(scan.findViewById(R.id.scan_listview)).contains("SN0001"));
        // A fresh equipment screen reads the bound count: one scanner gives 已绑定1台.
        TextView count = Robolectric.buildActivity(EquipmentActivity.class).setup().get().findViewById(R.id.tv_bd_saoma);
        waitFor(() -> count.getText().toString().equals("已绑定1台"));
    }

    @Test
    public void boundNumberIsRefusedAndDeletedDeviceLeavesList() throws Exception {
        signedIn();
        ActivityController<ScanAcitivity> scanScreen = Robolectric.buildActivity(ScanAcitivity.class).setup();
        ScanAcitivity scan = scanScreen.get();
        fillScanner(scan, "SN0002");
        waitFor(() -> dialogText().contains("添加成功"));
        // The same number a second time must be refused by the server as already bound.
        fillScanner(scan, "SN0002");
        waitFor(() -> dialogText().contains("该设备已被绑定"));

        scanScreen.pause().resume();
        ListView list = scan.findViewById(R.id.scan_listview);
        // Exactly one row shows that the refused duplicate was not added.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        EquDetailsActivity details = next(scan, EquDetailsActivity.class);
        // Deleting from the details screen of the only row, after which a resume must leave the
        // list empty.
        click(details.findViewById(R.id.tv_equ_det_detele));
        waitFor(() -> dialogText().contains("删除成功"));
        scanScreen.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    /** A save with no staff chosen is refused by the screen before any request. */
    @Test
    public void saveWithoutStaffIsRefused() throws Exception {
        signedIn();
        // The screen gets its add_print_equ_type extra, and no staff is ever chosen.
        Intent i = new Intent().putExtra("add_print_equ_type", "s");
        AddEquipmentActivity add = Robolectric.buildActivity(AddEquipmentActivity.class, i).setup().get();
        ((EditText) add.findViewById(R.id.et_equ_xinghao)).setText("SN0003");
        click(add.findViewById(R.id.but_baocun));
        // Only the first line of the dialog text is compared, after trimming.
        assertEquals("请选择使用员工", dialogText().trim().split("\n")[0]);
    }
}
