/*
 * Robolectric tests of the scan-to-order setting screens: order timeout and auto-accept, takeaway
 * fee tiers and delivery, the pickup switch, reprinting and printers, category order, business
 * hours, the order tab and the cloud printer path. open() builds each screen with the same store
 * extras that customer requests use, so what a screen saves is on the store the orders hit.
 * Screens are built one by one, so next() follows a started intent and back() hands a result from
 * one screen to another. Saved values are checked by opening a fresh screen or by a pause and
 * resume, and refused saves are forced by storing an expired login token.
 */
package com.melrora.shouyintai.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.classification.ClassificationSettingsActivity;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorXinZengActivity;
import com.melrora.shouyintai.activityhome.order.list.ProductListActivity;
import com.melrora.shouyintai.activityhome.order.myorder.MyOrderActivity;
import com.melrora.shouyintai.activityhome.order.myorder.details.MyOrderDetailsActivity;
import com.melrora.shouyintai.activityhome.order.ordersettings.OrderSettingsActivity;
import com.melrora.shouyintai.activityhome.order.ordersettings.automaticorder.AutomaticOrderActivity;
import com.melrora.shouyintai.activityhome.order.ScanCodeOrderActivity;
import com.melrora.shouyintai.activityhome.order.printer.AddPrinterActivity;
import com.melrora.shouyintai.activityhome.order.printer.CloudPrinterActivity;
import com.melrora.shouyintai.activityhome.order.printer.OrderReplacementActivity;
import com.melrora.shouyintai.activityhome.order.storemanagement.StoreManagementActivity;
import com.melrora.shouyintai.activityhome.order.storemanagement.businesshours.BusinessHoursActiviity;
import com.melrora.shouyintai.activityhome.order.printer.PrinterActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.TakeawaySettingsActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.arrivalreminder.ArrivalReminderActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryfee.DeliveryFeeActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod.DeliveryMethodActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod.ThreeWayDeliveryActivity;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsNewPrintActivity;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsPrintActivity;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.print.PrintActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.fragment.order.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import static com.melrora.shouyintai.order.EquipmentTest.dialogText;
import static com.melrora.shouyintai.order.ScanOrderTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan-to-order settings: what a setting screen saves is what it shows again, and what the server does with it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSetupTest extends OrderTestBase {

    /**
     * Every screen opened by this class gets this store, the same S10001 that customerOrders sends
     * to the server.
     */
    static Intent store() {
        return new Intent().putExtra("store_id", "S10001").putExtra("store_name", "示例门店");
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, store()).setup().get();
    }

    /** The result a finished screen gave goes back to the screen that started it. */
    static void back(Activity from, Activity screen) {
        // Robolectric does not pass setResult between separately built screens, so the result is
        // delivered by hand, matched to the last request `from` started.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A product added from the editor, then ordered n times by a customer at table 1. */
    String customerOrders(int n) throws Exception {
        // Adds a product named 面 at 10 through the editor, finds its id in the goods list, and has
        // a customer order it n times. An order of 2 therefore totals 20.00.
        CommodityEditorXinZengActivity editor = open(CommodityEditorXinZengActivity.class);
        ((EditText) editor.findViewById(R.id.edt_spname)).setText("面");
        ((EditText) editor.findViewById(R.id.edt_spjiage)).setText("10");
        click(editor.findViewById(R.id.tv_baocun));
        // The editor finishing marks the end of the save, so the goods list read next already has
        // the product.
        waitFor(editor::isFinishing);
        String list = read("api/orderWork/goodsList?store_id=S10001&token=" + MyApplication.sp.getString("login_token", ""));
        // Keeps only the first numeric id in the reply. For example, {"data":[{"id":"7",...}]}
        // gives "7". With no match, replaceAll returns the whole reply unchanged.
        String id = list.replaceAll("(?s).*?\"id\":\"?(\\d+).*", "$1");
        return read("order/place?store_id=S10001&desk=1&goods=" + id + ":" + n);
    }

    String read(String path) throws Exception {
        // The \A delimiter makes the whole body a single token, and an empty body makes next()
        // throw.
        return new Scanner(new URL(server.url() + path).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    static String timeout() throws Exception {
        // A fresh settings screen each time, so the text reflects what the server returns now
        // rather than the old screen's state.
        TextView t = open(OrderSettingsActivity.class).findViewById(R.id.tv_jiedanshijian);
        waitFor(() -> t.length() > 0);
        return t.getText().toString();
    }

    @Test
    public void savedOrderSettingsShowAgainAndAutoAcceptTakesOrders() throws Exception {
        signedIn();
        OrderSettingsActivity settings = open(OrderSettingsActivity.class);
        // Waits for the loaded value before choosing, so that a late load cannot overwrite the
        // choice.
        waitFor(() -> ((TextView) settings.findViewById(R.id.tv_jiedanshijian)).length() > 0);
        click(settings.findViewById(R.id.lin_weijiedanshijian));
        // Picks item 1 of the timeout list, and a fresh screen must then read 5分钟.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> timeout().equals("5分钟"));

        click(settings.findViewById(R.id.tv_zidongjiedan));
        AutomaticOrderActivity auto = next(settings, AutomaticOrderActivity.class);
        Switch shop = auto.findViewById(R.id.switch_diannei);
        // Dine-in auto-accept starts off, so an accepted order below can only come from switching
        // it on.
        assertTrue(!shop.isChecked());
        shop.setChecked(true);
        // Each time the condition is checked, customerOrders adds a product and places another
        // order, until one comes back as 待核销.
        waitFor(() -> customerOrders(1).contains("待核销"));
        MyOrderActivity orders = open(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "待核销"));

        // The next save is sent with this token, which the server refuses.
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        Switch delivery = auto.findViewById(R.id.switch_waisong);
        delivery.setChecked(true);
        waitFor(() -> !delivery.isChecked()); // the refused change turns back
    }

    @Test
    public void takeawayFeeTiersAndThirdPartyDeliveryShowAgain() throws Exception {
        signedIn();
        ActivityController<TakeawaySettingsActivity> screen = Robolectric.buildActivity(TakeawaySettingsActivity.class, store()).setup();
        TakeawaySettingsActivity takeaway = screen.get();
        waitFor(() -> ((TextView) takeaway.findViewById(R.id.tv_peisongfei)).length() > 0);
        click(takeaway.findViewById(R.id.tv_peisongfei));
        DeliveryFeeActivity fee = next(takeaway, DeliveryFeeActivity.class);
        // The first tap selects the fee option, and the second selects the non-fixed kind whose
        // tier fields follow.
        click(fee.findViewById(R.id.lin_shoupeisongfei));
        click(fee.findViewById(R.id.lin_bugudingpeisongfei));
        int[] ids = {R.id.edt_qishi_one, R.id.edt_zhongzhi_one, R.id.edt_qishifeiyong_one,
                R.id.edt_qishi_two, R.id.edt_zhongzhi_two, R.id.edt_qishifeiyong_two};
        // Two tiers of start, end and fee: 0 to 3 costs 2, and 3 to 6 costs 5.
        String[] tiers = {"0", "3", "2", "3", "6", "5"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) fee.findViewById(ids[i])).setText(tiers[i]);
        }
        click(fee.findViewById(R.id.but_baocun));
        waitFor(fee::isFinishing);

        click(takeaway.findViewById(R.id.tv_peisongfangshi));
        DeliveryMethodActivity method = next(takeaway, DeliveryMethodActivity.class);
        click(method.findViewById(R.id.card_sanfang));
        ThreeWayDeliveryActivity companies = next(method, ThreeWayDeliveryActivity.class);
        RecyclerView rows = companies.findViewById(R.id.recyclerView);
        waitFor(() -> shows(rows, "达达"));
        ((Switch) rows.getChildAt(1).findViewById(R.id.switch_is)).setChecked(true);
        click(companies.findViewById(R.id.but_baocun));
        waitFor(companies::isFinishing);

        // Pause and resume so the takeaway screen shows the delivery method saved on another
        // screen.
        screen.pause().resume();
        TextView shown = takeaway.findViewById(R.id.tv_peisongfangshi);
        waitFor(() -> shown.getText().toString().equals("第三方配送"));
        click(takeaway.findViewById(R.id.tv_peisongfei));
        DeliveryFeeActivity again = next(takeaway, DeliveryFeeActivity.class);
        // The reopened fee screen must hold all six values exactly as they were typed.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tiers[i], ((EditText) again.findViewById(ids[i])).getText().toString());
        }
        ThreeWayDeliveryActivity reopened = Robolectric.buildActivity(ThreeWayDeliveryActivity.class, store()).setup().get();
        RecyclerView rows2 = reopened.findViewById(R.id.recyclerView);
        // A fresh third-party screen marks the company that was switched on with (开启成功).
        waitFor(() -> shows(rows2, "达达\n(开启成功)"));
    }

    /** The pickup switch keeps a change the server saved, and turns back when the server refuses one. */
    @Test
    public void pickupSwitchKeepsASavedChangeAndTurnsBackOnARefusedOne() throws Exception {
        signedIn();
        ActivityController<TakeawaySettingsActivity> screen = Robolectric.buildActivity(TakeawaySettingsActivity.class, store()).setup();
        TextView pickup = screen.get().findViewById(R.id.tv_daodianziqu);
        // Pickup is expected off before the test starts, so 已开启 later can only come from this
        // click.
        waitFor(() -> pickup.getText().toString().equals("未开启"));
        click(pickup);
        Switch on = next(screen.get(), ArrivalReminderActivity.class).findViewById(R.id.switch_daodianziqu);
        click(on);
        screen.pause().resume(); // its reload is answered after the switch's save
        waitFor(() -> pickup.getText().toString().equals("已开启"));
        // The switch still on after the reload shows the save went through.
        assertTrue(on.isChecked());
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        click(on);
        // With the expired token the click that would turn pickup off is refused, and the switch
        // goes back on.
        waitFor(on::isChecked);
    }

    /** A reprint with no printer asks to add one; a printer added from print settings lists and takes
     * the reprint; deleting it empties the list. */
    @Test
    public void reprintNeedsPrinterAddedFromPrintSettings() throws Exception {
        signedIn();
        // Two of the same product, so the reprint list row shows ×2.
        customerOrders(2);
        OrderReplacementActivity reprint = open(OrderReplacementActivity.class);
        RecyclerView orders = reprint.findViewById(R.id.recyclerView);
        waitFor(() -> shows(orders, "×2"));
        // The reprint button of the first row, with no printer yet for the store.
        click(orders.getChildAt(0).findViewById(R.id.but_buda));
        waitFor(() -> dialogText().contains("该店铺还未连接打印机"));

        PrintActivity print = Robolectric.buildActivity(PrintActivity.class).setup().get();
        click(print.findViewById(R.id.ll_print_add));
        EquDetailsNewPrintActivity add = next(print, EquDetailsNewPrintActivity.class);
        click(add.findViewById(R.id.et_equ_det_store));
        EquStoreActivity stores = next(add, EquStoreActivity.class);
        ListView storeList = stores.findViewById(R.id.listview);
        waitFor(() -> storeList.getAdapter() != null);
        // The first store is picked, and the store screen finishing means its result is set before
        // back() reads it.
        shadowOf(storeList).performItemClick(0);
        waitFor(stores::isFinishing);
        back(add, stores);
        ((EditText) add.findViewById(R.id.et_equ_det_xinghao)).setText("P0001");
        ((EditText) add.findViewById(R.id.et_equ_det_miyao)).setText("key1");
        ((EditText) add.findViewById(R.id.et_equ_det_mingcheng)).setText("前台机");
        ((Switch) add.findViewById(R.id.switch_zddy)).setChecked(true);
        click(add.findViewById(R.id.but_baocun));
        waitFor(() -> dialogText().contains("添加成功"));
        // Handing the add screen's result to print settings comes before its list is read.
        back(print, add);
        ListView printers = print.findViewById(R.id.print_listview);
        waitFor(() -> rows(printers).contains("P0001"));

        shows(orders, "×2");
        // The same reprint button again, now that a printer exists.
        click(orders.getChildAt(0).findViewById(R.id.but_buda));
        waitFor(() -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("补打成功"));

        shadowOf(printers).performItemClick(0);
        EquDetailsPrintActivity details = next(print, EquDetailsPrintActivity.class);
        waitFor(() -> ((TextView) details.findViewById(R.id.et_equ_det_mingcheng)).getText().toString().equals("前台机"));
        click(details.findViewById(R.id.tv_equ_det_detele));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialogText().contains("删除成功"));
        back(print, details);
        // After the details screen's result comes back, the printer list has no rows.
        waitFor(() -> printers.getAdapter().getCount() == 0);
    }

    /** Moving a category down and saving the order: the product list shows the categories in that order. */
    @Test
    public void categoryOrderSavedShowsInProductList() throws Exception {
        signedIn();
        ClassificationSettingsActivity categories = open(ClassificationSettingsActivity.class);
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        click(ScanOrderTest.find(categories, R.id.tv_tianjia));
        EditText input = (EditText) ScanOrderTest.find(categories, R.id.edt_name);
        android.view.View save = ScanOrderTest.find(categories, R.id.tv_baocun);
        for (String name : new String[]{"热菜", "凉菜"}) {
            input.setText(name);
            click(save);
            // An emptied input together with the new row marks each save as done before the next
            // name is typed.
            waitFor(() -> input.length() == 0 && shows(list, name));
        }
        String before = texts(list);
        // Before sorting, 热菜 was added first and comes first.
        assertTrue(before.indexOf("热菜") < before.indexOf("凉菜"));
        // The first tap turns on sorting, which shows the up and down arrows.
        click(categories.findViewById(R.id.tv_paixu));
        shows(list, "热菜");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("热菜")) {
                // Moving 热菜 down one turns 热菜, 凉菜 into 凉菜, 热菜.
                click(list.getChildAt(i).findViewById(R.id.img_down));
                break;
            }
        }
        // The second tap on the same view saves the new order.
        click(categories.findViewById(R.id.tv_paixu));
        RecyclerView left = open(ProductListActivity.class).findViewById(R.id.recycler_left);
        waitFor(() -> {
            String t = shows(left, "凉菜") ? texts(left) : "";
            // If 热菜 is missing, indexOf gives -1 and the check stays false, so both names must be
            // listed in the new order.
            return t.indexOf("凉菜") >= 0 && t.indexOf("凉菜") < t.indexOf("热菜");
        });
    }

    /** The business hours screen, opened from store management's hours row. */
    static BusinessHoursActiviity hours() throws Exception {
        StoreManagementActivity store = open(StoreManagementActivity.class);
        // Waits for the hours row to be filled before tapping it, so the hours screen opens from a
        // loaded store.
        waitFor(() -> ((TextView) store.findViewById(R.id.tv_yingyeshijian)).length() > 0);
        click(store.findViewById(R.id.tv_yingyeshijian));
        return next(store, BusinessHoursActiviity.class);
    }

    @Test
    public void customHoursWithNoTimesPickedAreRefused() throws Exception {
        signedIn();
        BusinessHoursActiviity hours = hours();
        // Selects custom hours without picking any times.
        click(hours.findViewById(R.id.lin_shezhiyingye));
        click(hours.findViewById(R.id.but_baocun));
        assertEquals("请选择开店时间", toast());
        // The refused save leaves the screen open.
        assertFalse(hours.isFinishing());
    }

    /** Choosing whole-day hours shows its check mark, an image, and hides the custom hours' mark. */
    @Test
    public void wholeDayHoursShowTheirCheckMark() throws Exception {
        signedIn();
        BusinessHoursActiviity hours = hours();
        click(hours.findViewById(R.id.lin_shezhiyingye));
        click(hours.findViewById(R.id.lin_quantianyingye));
        ImageView mark = hours.findViewById(R.id.img_quantianyingye);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getDrawable());
        assertEquals(View.INVISIBLE, hours.findViewById(R.id.img_shezhiyingye).getVisibility());
    }

    /** The order tab lists what a customer ordered; the row and its action button open the order's details. */
    @Test
    public void orderTabListsACustomersOrder() throws Exception {
        signedIn();
        // Two units at 10, so the order tab row shows 20.00.
        customerOrders(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_order_list));
        // The order tab is found among the fragments of the main screen after its tab is tapped.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                waitFor(() -> shows(list, "20.00"));
                // Tapping the row opens details for this store.
                click(list.getChildAt(0).findViewById(R.id.linearLayout));
                assertEquals("S10001", next(main, MyOrderDetailsActivity.class).getIntent().getStringExtra("store_id"));
                // The action button must open details as well.
                click(list.getChildAt(0).findViewById(R.id.but_caozuo));
                next(main, MyOrderDetailsActivity.class);
                return;
            }
        }
        // Reached only when no OrderFragment was found.
        throw new AssertionError("no order tab");
    }

    /** The printers page's cloud printer row leads to adding a printer, which then lists in print settings. */
    @Test
    public void cloudPrinterRowAddsAPrinter() throws Exception {
        signedIn();
        ScanCodeOrderActivity home = ScanOrderTest.home();
        click(ScanOrderTest.find(home, R.id.tv_dayinji));
        PrinterActivity printers = next(home, PrinterActivity.class);
        click(printers.findViewById(R.id.lin_yundayinji));
        CloudPrinterActivity cloud = next(printers, CloudPrinterActivity.class);
        // This row on the cloud printer page leads to the add printer screen.
        click(cloud.findViewById(R.id.lin_qianting));
        AddPrinterActivity add = next(cloud, AddPrinterActivity.class);
        click(add.findViewById(R.id.et_equ_type));
        EquTypeActivity type = next(add, EquTypeActivity.class);
        ListView types = type.findViewById(R.id.listview);
        waitFor(() -> types.getAdapter() != null);
        shadowOf(types).performItemClick(0);
        back(add, type);
        ((EditText) add.findViewById(R.id.et_equ_xinghao)).setText("Y0001");
        ((EditText) add.findViewById(R.id.et_equ_miyao)).setText("key1");
        click(add.findViewById(R.id.but_baocun));
        waitFor(() -> dialogText().contains("添加成功"));
        // A fresh print settings screen lists the printer that was added through the printers
        // page.
        ListView list = Robolectric.buildActivity(PrintActivity.class).setup().get().findViewById(R.id.print_listview);
        waitFor(() -> rows(list).contains("Y0001"));
    }
}
