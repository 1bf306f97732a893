/*
 * Robolectric tests for the briefing screen, which sums the signed-in merchant's payments for a
 * period, per channel too, and prints them. Tests record a payment through the keypad flow, build
 * the screen and wait for the total field, since it fills asynchronously. Printing is checked
 * through receipt, which confirms the print dialog and reads the screen's private printer callback
 * by reflection. It then feeds that callback a proxy printer service that collects the printed
 * text. filter drives the store and cashier picker dialog before a receipt is taken.
 */
package com.melrora.shouyintai.collect;

import android.app.Dialog;
import android.text.format.Time;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.briefing.BriefingActivity;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The day's briefing sums the day's payments, per channel too; print. */
@RunWith(RobolectricTestRunner.class)
public class BriefingTest extends Signed {

    @Test
    public void todaysBriefingSumsThePayment() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        BriefingActivity b = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        TextView total = b.findViewById(R.id.tv_brief_jiaojin);
        waitFor(() -> total.getText().length() > 0);
        // The total reads "amount/count": one payment of 12.50.
        assertEquals("12.50/1", total.getText().toString());
        assertEquals("12.50", ((TextView) b.findViewById(R.id.tv_weixin_jiaojin)).getText().toString());
        assertEquals("1", ((TextView) b.findViewById(R.id.tv_weixin_shibi)).getText().toString());
        // No payment went through the other channel, so its sum is 0.00.
        assertEquals("0.00", ((TextView) b.findViewById(R.id.tv_ali_jiaojin)).getText().toString());
        // print: confirm, and the receipt goes to the built-in printer (none here: the stand-in binds nothing)
        b.findViewById(R.id.rt_brief_print).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定打印该时间段内的数据统计吗？"));
        // In this dialog, tv_tuikuan_right is the confirm button; receipt clicks the same id.
        ask.findViewById(R.id.tv_tuikuan_right).performClick();
        assertFalse(ask.isShowing());
    }

    /** The briefing screen with its first answer in. */
    static BriefingActivity briefing() throws Exception {
        BriefingActivity b = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        TextView total = b.findViewById(R.id.tv_brief_jiaojin);
        waitFor(() -> total.getText().length() > 0);
        return b;
    }

    /**
     * Confirms printing and hands back the text a connected printer is given, or null when the screen
     * binds no printer. The printer here is a stand-in that keeps what it is asked to print.
     */
    static String receipt(BriefingActivity b) throws Exception {
        click(b, R.id.rt_brief_print);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuikuan_right).performClick();
        // The callback field is read by reflection because the screen offers no other access to
        // it. It is null when the screen never bound a printer, and receipt then has nothing to
        // return.
        Field f = BriefingActivity.class.getDeclaredField("innerPrinterCallback");
        f.setAccessible(true);
        InnerPrinterCallback bound = (InnerPrinterCallback) f.get(b);
        if (bound == null) {
            return null;
        }
        StringBuilder printed = new StringBuilder();
        // A dynamic proxy implements the whole printer interface and every call on it returns
        // null. Only printText calls append their first argument, so the string built is the text
        // the screen sends for printing.
        SunmiPrinterService printer = (SunmiPrinterService) Proxy.newProxyInstance(BriefingTest.class.getClassLoader(),
                new Class<?>[]{SunmiPrinterService.class}, (p, m, args) -> {
                    if ("printText".equals(m.getName())) {
                        printed.append(args[0]);
                    }
                    return null;
                });
        Method connected = InnerPrinterCallback.class.getDeclaredMethod("onConnected", SunmiPrinterService.class);
        connected.setAccessible(true);
        // Invoking onConnected directly takes the place of the service binding, so the screen's
        // print code runs against the proxy before receipt returns.
        connected.invoke(bound, printer);
        return printed.toString();
    }

    @Test
    public void printWithNoBriefingAnsweredSendsNothing() throws Exception {
        signedIn();
        // Pointing the server URL at port 1 of localhost makes the briefing request fail, so the
        // screen shows the app_error dialog and has no answer to print.
        MyApplication.sp.edit().putString("server_url", "http://127.0.0.1:1/").commit();
        BriefingActivity b = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        waitFor(() -> dialogText().contains(b.getString(R.string.app_error)));
        ShadowDialog.getLatestDialog().dismiss();
        // With no answer loaded there is no bound printer to feed, and the screen reports the
        // failure by toast.
        assertNull(receipt(b));
        assertEquals("打印失败", toast());
    }

    @Test
    public void printedWeekEndsOnItsOwnMonthAndYear() throws Exception {
        signedIn();
        BriefingActivity b = briefing();
        click(b, R.id.tv_brief_shou);
        Time now = new Time();
        now.setToNow();
        int year = now.year; // the receipt's year is the print-time clock's
        b.onWeekSuccess(new ArrayList<>(Arrays.asList("03月30日-04月05日")), 0);
        String r = receipt(b);
        assertTrue(r, r.contains("开始时间：" + year + "-03-30 00:00:00\n结束时间：" + year + "-04-05 00:00:00\n"));
        // This week spans new year: the start month 12 is later than the end month 01, so the
        // printed start falls in year − 1 while the end keeps the current year.
        b.onWeekSuccess(new ArrayList<>(Arrays.asList("12月29日-01月04日")), 0);
        r = receipt(b);
        assertTrue(r, r.contains("开始时间：" + (year - 1) + "-12-29 00:00:00\n结束时间：" + year + "-01-04 00:00:00\n"));
    }

    /** Opens the store filter, picks the first store and the cashier row (0 is "全部"), and confirms. */
    static void filter(BriefingActivity b, int cashier) throws Exception {
        click(b, R.id.ll_brief_store);
        // The dialog may not be showing yet when the click returns. The wait checks that a dialog
        // exists, is showing and holds the store list view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_briefing_dialog_store) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) d.findViewById(R.id.lv_briefing_dialog_store)).performItemClick(null, 0, 0);
        ListView staff = d.findViewById(R.id.lv_briefing_dialog_staff);
        // The staff list starts with the "全部" row, so a count above one means the chosen store's
        // cashiers have arrived.
        waitFor(() -> staff.getCount() > 1);
        staff.performItemClick(null, cashier, cashier);
        d.findViewById(R.id.tv_briefing_dialog_confirm).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void storeChosenWithAllCashiersPrintsAllCashiers() throws Exception {
        signedIn();
        BriefingActivity b = briefing();
        filter(b, 1);
        TextView store = b.findViewById(R.id.tv_brief_store);
        // After filter picks cashier row 1, the store label contains "-".
        assertTrue(store.getText().toString(), store.getText().toString().contains("-"));
        // Going back to row 0 must clear the earlier cashier choice, so the receipt names all
        // cashiers rather than the one picked before.
        filter(b, 0);
        String r = receipt(b);
        assertTrue(r, r.contains("收银员：全部收银员\n"));
    }
}
