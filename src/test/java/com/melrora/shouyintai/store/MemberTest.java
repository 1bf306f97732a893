/*
 * Joins members and moves money through the customer side, then checks balances, records and rules
 * on the member screens. management builds the management screen for store S10001, and details
 * reaches one member's screen from it through the member list, so details needs exactly one joined
 * member. Rules set on screen are saved, and the screen polled until it finishes, before the
 * customer calls they are meant to change.
 */
package com.melrora.shouyintai.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.integral.member.MemberSettingActivity;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;
import com.melrora.shouyintai.activityme.member.activitie.MemberActivity;
import com.melrora.shouyintai.activityme.member.activitie.recharge.RechargeActivity;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.EventManagementActivity;
import com.melrora.shouyintai.activityme.member.activitie.recording.ExpensesRecordActivity;
import com.melrora.shouyintai.activityme.member.activitie.recording.RecordingActivity;
import com.melrora.shouyintai.activityme.member.discount.DiscountEventActivity;
import com.melrora.shouyintai.activityme.member.list.MemberListActivity;
import com.melrora.shouyintai.activityme.member.list.details.MemberDetailsActivity;
import com.melrora.shouyintai.activityme.member.list.details.balance.BalanceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.melrora.shouyintai.store.StoreStaffTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members joined at the store, their list, details and balance; the discount event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberTest extends AppTest {

    /**
     * Joined at the store by four tests here, and by MemberRulesTest through its MEMBER string.
     */
    static final String PHONE = "13700001234";

    /**
     * A new instance on every call, so its figures are loaded afresh after whatever ran before.
     */
    MemberManagementActivity management() {
        Intent i = new Intent().putExtra("store_id", "S10001").putExtra("store_name", "示例门店");
        return Robolectric.buildActivity(MemberManagementActivity.class, i).setup().get();
    }

    /** The member's details screen, reached from the management page through the member list. */
    MemberDetailsActivity details() throws Exception {
        MemberManagementActivity home = management();
        TextView count = home.findViewById(R.id.tv_huiyuan_renshu);
        // Polls until the count reads exactly 1; with no member or with several it never gets
        // there.
        waitFor(() -> "1".equals(count.getText().toString()));
        home.findViewById(R.id.tv_huiyuanshuju).performClick();
        MemberListActivity list = next(home, MemberListActivity.class);
        // The row id exists only once the list has bound a row, so its presence is polled.
        waitFor(() -> list.findViewById(R.id.linItem) != null);
        // findViewById returns the first linItem in the tree, the first member's row.
        list.findViewById(R.id.linItem).performClick();
        return next(list, MemberDetailsActivity.class);
    }

    @Test
    public void balanceAfterRechargesIsTheirSum() throws Exception {
        signedIn();
        customer("qr_store?store_id=S10001&phone=" + PHONE);
        // Two recharges, 100 and 50.5, add up to the balance of 150.50 checked below.
        customer("member/recharge?store_id=S10001&phone=" + PHONE + "&amount=100");
        customer("member/recharge?store_id=S10001&phone=" + PHONE + "&amount=50.5");
        MemberDetailsActivity member = details();
        TextView balance = member.findViewById(R.id.tv_yue);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("余额：150.50", balance.getText().toString());
        member.findViewById(R.id.but_yue_mingxi).performClick();
        BalanceDetailsActivity records = next(member, BalanceDetailsActivity.class);
        // Each recharge is its own record, shown with two decimals, so 50.5 reads +50.50.
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("+50.50"));
        assertTrue(texts(records.getWindow().getDecorView()), texts(records.getWindow().getDecorView()).contains("+100.00\n"));
    }

    @Test
    public void discountEventSetOnScreenLowersCardPayment() throws Exception {
        signedIn();
        customer("qr_store?store_id=S10001&phone=" + PHONE);
        customer("member/recharge?store_id=S10001&phone=" + PHONE + "&amount=100");
        MemberManagementActivity home = management();
        home.findViewById(R.id.zhekouSZ).performClick();
        DiscountEventActivity discount = next(home, DiscountEventActivity.class);
        discount.findViewById(R.id.but_submission).performClick();
        // Submitting with no discount chosen is refused with this toast, read at once.
        assertEquals("请选择会员折扣", toast());
        ShadowLooper.idleMainLooper();
        discount.findViewById(R.id.zheKouOne).performClick();
        ShadowLooper.idleMainLooper();
        discount.findViewById(R.id.but_submission).performClick();
        waitFor(discount::isFinishing);
        String paid = customer("member/pay?store_id=S10001&phone=" + PHONE + "&total_amount=50");
        // The reply must carry "status":1 for the payment to count.
        assertTrue(paid, paid.contains("\"status\":1"));
        // A fresh details screen reads the balance after the payment: 100 recharged less 47.50
        // leaves 52.50.
        TextView balance = details().findViewById(R.id.tv_yue);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("余额：52.50", balance.getText().toString()); // 50 at 9.5折 costs 47.50
    }

    @Test
    public void rechargeEventSetOnScreenAddsItsGift() throws Exception {
        signedIn();
        customer("qr_store?store_id=S10001&phone=" + PHONE);
        MemberManagementActivity home = management();
        home.findViewById(R.id.chongzhiSZ).performClick();
        MemberActivity event = next(home, MemberActivity.class);
        ((EditText) event.findViewById(R.id.edt_jine_one)).setText("20");
        ((EditText) event.findViewById(R.id.edt_song_jine_one)).setText("100");
        event.findViewById(R.id.but_submission).performClick();
        // The pair of 20 with a gift of 100 is refused; the two amounts are then swapped.
        assertEquals("请填写正确的金额", toast());
        ShadowLooper.idleMainLooper();
        ((EditText) event.findViewById(R.id.edt_jine_one)).setText("100");
        ((EditText) event.findViewById(R.id.edt_song_jine_one)).setText("20");
        event.findViewById(R.id.but_submission).performClick();
        waitFor(event::isFinishing);
        // With the rule of 100 plus a gift of 20 saved, this recharge puts 120 on the card.
        customer("member/recharge?store_id=S10001&phone=" + PHONE + "&amount=100");
        TextView balance = details().findViewById(R.id.tv_yue);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("余额：120.00", balance.getText().toString());

        // 消费记录 totals the card payments, the recharges and the gifts those got apart
        customer("member/pay?store_id=S10001&phone=" + PHONE + "&total_amount=30");
        home.findViewById(R.id.but_chongzhi_xq).performClick();
        RechargeActivity recharge = next(home, RechargeActivity.class);
        click(recharge, R.id.tv_xiaofei_jilu);
        ExpensesRecordActivity records = next(recharge, ExpensesRecordActivity.class);
        TextView paid = records.findViewById(R.id.tv_huiyuan_chuzhi);
        // The paid total is polled; the recharged and gift totals are read without a wait once it
        // shows.
        waitFor(() -> "30.00".equals(paid.getText().toString()));
        assertEquals("￥100.00", ((TextView) records.findViewById(R.id.tv_huiyuan_chongzhi)).getText().toString());
        assertEquals("￥20.00", ((TextView) records.findViewById(R.id.tv_huiyuan_zengsong)).getText().toString());
    }

    /** Deleting a recharge rule in 活动管理 leaves the other rules on or off as they were. */
    @Test
    public void deletingARechargeRuleKeepsTheOthersStatus() throws Exception {
        signedIn();
        MemberManagementActivity home = management();
        home.findViewById(R.id.but_chongzhi_xq).performClick();
        RechargeActivity recharge = next(home, RechargeActivity.class);
        click(recharge, R.id.tv_huodong_guanli);
        EventManagementActivity events = next(recharge, EventManagementActivity.class);
        RecyclerView rows = events.findViewById(R.id.recyclerView);
        // Three rules are added one at a time, each with a gift of 10, and each is polled into the
        // list before the next dialog opens.
        for (String amount : new String[]{"100", "200", "300"}) {
            click(events, R.id.but_add_chongzhi);
            // The dialog's own decor view is searched, so its but_add_chongzhi is clicked and not
            // the screen's view of the same id.
            View add = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
            ((EditText) add.findViewById(R.id.edt_chongzhi)).setText(amount);
            ((EditText) add.findViewById(R.id.edt_song)).setText("10");
            add.findViewById(R.id.but_add_chongzhi).performClick();
            waitFor(() -> texts(rows).contains("充值" + amount));
        }
        rows.getChildAt(1).findViewById(R.id.switch_is).performClick(); // the second rule goes off line
        waitFor(() -> texts(rows).contains("已\n下\n线"));
        // Row 0 is the 100 rule; deleting it leaves the 200 rule, switched off, and the 300 rule.
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> !texts(rows).contains("充值100"));
        click(recharge, R.id.tv_huodong_guanli);
        // A fresh rules screen is opened so the rules are loaded again.
        RecyclerView again = next(recharge, EventManagementActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> again.getChildCount() == 2);
        // With the 100 rule gone, row 0 is the 200 rule switched off above, and it must still be
        // off.
        assertFalse("the rule left off line is on", ((Switch) again.getChildAt(0).findViewById(R.id.switch_is)).isChecked());
    }

    /** Searching a member's phone in 储值记录 totals only that member's recharges. */
    @Test
    public void rechargeRecordsSearchTotalsOnlyThatMember() throws Exception {
        signedIn();
        customer("qr_store?store_id=S10001&phone=" + PHONE);
        customer("qr_store?store_id=S10001&phone=13700005678");
        customer("member/recharge?store_id=S10001&phone=" + PHONE + "&amount=100");
        // Two members recharge 100 and 30, so the unfiltered total is 130.00.
        customer("member/recharge?store_id=S10001&phone=13700005678&amount=30");
        MemberManagementActivity home = management();
        home.findViewById(R.id.but_chongzhi_xq).performClick();
        RechargeActivity recharge = next(home, RechargeActivity.class);
        click(recharge, R.id.tv_chuzhi_jilu);
        RecordingActivity records = next(recharge, RecordingActivity.class);
        TextView total = records.findViewById(R.id.tv_huiyuan_chongzhi);
        waitFor(() -> "￥130.00".equals(total.getText().toString()));
        ((EditText) records.findViewById(R.id.edt_search_phone)).setText(PHONE);
        click(records, R.id.tv_sousuo);
        // After searching PHONE the total drops to that member's 100.00.
        waitFor(() -> "￥100.00".equals(total.getText().toString()));
    }

    /** The member settings screen offers the server's points rules; the ones chosen and saved are the store's rule. */
    @Test
    public void memberSettingSavesTheChosenPointsRulesAndShowsThemAgain() throws Exception {
        signedIn();
        MemberSettingActivity setting = Robolectric.buildActivity(MemberSettingActivity.class).setup().get();
        TextView xf = setting.findViewById(R.id.tv_member_xf);
        TextView fresh = setting.findViewById(R.id.tv_member_new);
        // All three rule texts are polled until filled, so the dialogs offer loaded choices.
        waitFor(() -> xf.length() > 0 && fresh.length() > 0 && ((TextView) setting.findViewById(R.id.tv_member_dk)).length() > 0);
        assertEquals("每消费1元送1积分", xf.getText().toString());
        xf.performClick();
        // clickOnItem counts from zero: item 1 of the first dialog here and item 2 of the second
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        fresh.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The chosen rule shows before anything is saved.
        assertEquals("每消费10元送5积分", xf.getText().toString());
        setting.findViewById(R.id.but_member_save).performClick();
        waitFor(setting::isFinishing);
        TextView rule = management().findViewById(R.id.tv_jifen_xiaofei);
        // The management screen joins the saved rules into one sentence; a new settings screen
        // must then show the chosen rule again.
        waitFor(() -> rule.getText().toString().equals("消费满10元送5积分，100积分抵扣1元，新开会员送100积分"));
        TextView again = Robolectric.buildActivity(MemberSettingActivity.class).setup().get().findViewById(R.id.tv_member_xf);
        waitFor(() -> again.getText().toString().equals("每消费10元送5积分"));
    }

    @Test
    public void memberSettingShowsTheServersRefusal() throws Exception {
        signedIn();
        // The stored login_token is overwritten after signing in; commit writes at once, so the
        // screen built next reads the changed token.
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        Robolectric.buildActivity(MemberSettingActivity.class).setup();
        // The screen's load with that token must end in a dialog carrying this refusal text.
        waitFor(() -> dialogText().contains("登录已失效，请重新登录"));
    }
}
