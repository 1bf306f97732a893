/*
 * Tests the item list of a campus payment type. The type screen opens the list screen, which opens
 * the add and modify screens for results. The results are handed back by hand with receiveResult,
 * since these screens are never really stacked. Items live in the static
 * AddPayTypeActivity.beanList, so it is cleared before each test. Each item's quantity starts at 1
 * and is raised by the plus button, and the list total is price times quantity summed.
 */
package com.melrora.shouyintai.analysis;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail.AddDetailActivity;
import com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail.ModiftDetailActivity;
import com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail.MoneyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment items of a campus payment type, their quantities and total. */
@RunWith(RobolectricTestRunner.class)
public class CampusPaymentTest extends ServerCalls {

    @Before
    public void emptyItems() {
        // Being static, the list would otherwise carry items from an earlier test into the totals.
        AddPayTypeActivity.beanList.clear();
    }

    private MoneyDetailActivity openItems() {
        AddPayTypeActivity type = Robolectric.buildActivity(AddPayTypeActivity.class).setup().get();
        click(type, R.id.ll_add_pay_type_detail);
        // The start is only taken here, never answered, so tests that need the list's result build
        // it themselves.
        Intent next = shadowOf(type).getNextStartedActivity();
        return Robolectric.buildActivity(MoneyDetailActivity.class, next).setup().get();
    }

    /** Adds an item through the add screen and hands its result back to the list screen. */
    private AddDetailActivity add(MoneyDetailActivity list, String name, String price, int plus) {
        click(list, R.id.ll_mon_add);
        ShadowActivity.IntentForResult req = shadowOf(list).getNextStartedActivityForResult();
        AddDetailActivity add = Robolectric.buildActivity(AddDetailActivity.class, req.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_add_mingcheng)).setText(name);
        ((EditText) add.findViewById(R.id.et_add_money)).setText(price);
        // Each plus click raises the quantity above its starting 1: plus=1 gives 2.
        for (int i = 0; i < plus; i++) {
            click(add, R.id.iv_add_jia);
        }
        click(add, R.id.tv_base_conserve);
        // A refused item leaves the add screen open, and then no result is delivered.
        if (add.isFinishing()) {
            shadowOf(list).receiveResult(req.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        return add;
    }

    @Test
    public void addsAndEditsItemsAndSumsTheTotal() {
        MoneyDetailActivity list = openItems();
        add(list, "书本费", "12.5", 1);
        add(list, "校服费", "80", 0);
        // 12.5 × 2 + 80 × 1 = 105.
        assertEquals("105元", text(list.getWindow().getDecorView(), R.id.tv_mon_total));

        ListView items = list.findViewById(R.id.mon_listview);
        // Row 0 is the first item added, 书本费.
        shadowOf(items).performItemClick(0);
        ShadowActivity.IntentForResult req = shadowOf(list).getNextStartedActivityForResult();
        ModiftDetailActivity edit = Robolectric.buildActivity(ModiftDetailActivity.class, req.intent).setup().get();
        // The modify button is pressed before the plus and save buttons.
        click(edit, R.id.tv_base_modify);
        click(edit, R.id.iv_modi_jia);
        click(edit, R.id.tv_base_conserve);
        shadowOf(list).receiveResult(req.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // Its quantity goes from 2 to 3: 12.5 × 3 + 80 = 117.50.
        assertEquals("117.50元", text(list.getWindow().getDecorView(), R.id.tv_mon_total));
        assertEquals("3", AddPayTypeActivity.beanList.get(0).item_number);
    }

    @Test
    public void itemWithoutNameOrBelowOneIsRefused() {
        MoneyDetailActivity list = openItems();
        // An empty name must be refused, so no result is handed back and the list stays empty.
        AddDetailActivity add = add(list, "", "10", 0);
        ShadowLooper.idleMainLooper();
        assertTrue(dialogText().contains("请输入费用名称"));
        assertEquals(0, AddPayTypeActivity.beanList.size());
        // At quantity 1 the minus button is refused, and the count stays 1.
        click(add, R.id.iv_add_jian);
        assertTrue(dialogText().contains("不能再减了哦"));
        assertEquals("1", text(add.getWindow().getDecorView(), R.id.tv_add_sum));
    }

    @Test
    public void amountFieldTakesNoLettersSoTheTotalStillAddsUp() {
        MoneyDetailActivity list = openItems();
        AddDetailActivity add = add(list, "书本费", "", 0);
        EditText money = add.findViewById(R.id.et_add_money);
        // The letter key is dropped, so the field holds 12 and the total is 12 × 1.
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_Y}) {
            money.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        click(add, R.id.tv_base_conserve);
        // The add screen was built from the list's request intent, so its own intent stands in for
        // it.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("12元", text(list.getWindow().getDecorView(), R.id.tv_mon_total));
    }

    @Test
    public void itemsTotalComesBackToThePaymentType() {
        ActivityController<AddPayTypeActivity> screen = Robolectric.buildActivity(AddPayTypeActivity.class).setup();
        AddPayTypeActivity type = screen.get();
        click(type, R.id.ll_add_pay_type_detail);
        ShadowActivity.IntentForResult req = shadowOf(type).getNextStartedActivityForResult();
        MoneyDetailActivity list = Robolectric.buildActivity(MoneyDetailActivity.class, req.intent).setup().get();
        add(list, "书本费", "12.5", 1);
        click(list, R.id.ll_bass_back);
        // One item at 12.5 × 2 comes back as the type's total, 25.00.
        shadowOf(type).receiveResult(req.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("25.00元", text(type.getWindow().getDecorView(), R.id.tv_add_pay_type_total));

        click(type, R.id.ll_bass_back);
        // Destroying the type screen must empty the shared list, which the last assert shows.
        screen.destroy();
        assertEquals(0, ((ListView) openItems().findViewById(R.id.mon_listview)).getCount()); // the next type starts empty
    }
}
