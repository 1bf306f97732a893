/*
 * Sets member rules on their screens and checks what they do to later customer activity. Each test
 * joins the member named by MEMBER through customer calls, changes a rule on screen, runs payments
 * or recharges as that member, and reads the results on other screens, reached through
 * MemberTest's management and details and the next helper. Screen texts are read as one string
 * through shown, and dialog buttons are pressed by their text through click.
 */
package com.melrora.shouyintai.store;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;
import com.melrora.shouyintai.activityme.member.activitie.recharge.RechargeActivity;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponActivity;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponDetailsActivity;
import com.melrora.shouyintai.activityme.member.coupon.IssueExclusiveCouponsActivity;
import com.melrora.shouyintai.activityme.member.list.details.MemberDetailsActivity;
import com.melrora.shouyintai.activityme.member.list.details.points.PointsDetailsActivity;
import com.melrora.shouyintai.activityme.member.point.PointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.melrora.shouyintai.store.StoreStaffTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points rule, exclusive coupons and the recharge statistics, set and read on their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberRulesTest extends AppTest {

    /**
     * Names store S10001 and MemberTest's phone; every customer call here adds it to its query.
     */
    static final String MEMBER = "store_id=S10001&phone=" + MemberTest.PHONE;

    /**
     * All texts of the window's views as one string, for substring checks.
     */
    static String shown(android.app.Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Clicks the first view in the tree that shows this text (the dialogs' own buttons). */
    static boolean click(View v, String text) {
        // The whole text must match; a Button is a TextView, so dialog buttons match too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            // performClick returns false when the view has no click listener, and the search then
            // goes on to the following siblings and subtrees.
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Depth first in child order, so the first clickable match in that order wins.
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        // False when no clickable view in this subtree shows the text.
        return false;
    }

    @Test
    public void pointsFollowTheRuleChosenOnScreen() throws Exception {
        signedIn();
        // The member must join before any recharge or payment.
        customer("qr_store?" + MEMBER);
        customer("member/recharge?" + MEMBER + "&amount=100");
        MemberManagementActivity home = new MemberTest().management();
        home.findViewById(R.id.jifenSZ).performClick();
        PointActivity rule = next(home, PointActivity.class);
        // The rule currently saved is shown before tiaoJianTwo is chosen.
        waitFor(() -> shown(rule).contains("每消费10元送5积分"));
        rule.findViewById(R.id.tiaoJianTwo).performClick();
        // Runs what the choice posted before the submit reads it.
        ShadowLooper.idleMainLooper();
        rule.findViewById(R.id.but_submission).performClick();
        waitFor(rule::isFinishing);
        customer("member/pay?" + MEMBER + "&total_amount=39");
        // details waits for a member count of 1, which the single join above provides.
        MemberDetailsActivity member = new MemberTest().details();
        waitFor(() -> ((TextView) member.findViewById(R.id.tv_yue)).getText().length() > 0);
        member.findViewById(R.id.but_jifen_mingxi).performClick();
        PointsDetailsActivity points = next(member, PointsDetailsActivity.class);
        waitFor(() -> shown(points).contains("消费赠送积分"));
        assertTrue(shown(points), shown(points).contains("+15\n")); // 39 at 10元送5 gives 3 x 5
        // The total is 15, so the recharge of 100 earned nothing and the payment of 39 gave the
        // only points.
        assertEquals("15", ((TextView) points.findViewById(R.id.tv_jifen)).getText().toString());
    }

    @Test
    public void issuedCouponShowsRunningThenEndedOnceStopped() throws Exception {
        signedIn();
        customer("qr_store?" + MEMBER);
        MemberManagementActivity home = new MemberTest().management();
        home.findViewById(R.id.card_youhuiquan).performClick();
        IssueExclusiveCouponsActivity issue = next(home, IssueExclusiveCouponsActivity.class);
        ((EditText) issue.findViewById(R.id.edt_hd_biaoti)).setText("老客回馈");
        ((EditText) issue.findViewById(R.id.edt_yhq_jine)).setText("10");
        ((EditText) issue.findViewById(R.id.edt_sy_jine)).setText("100");
        // Opens the audience dialog, which is confirmed through its 确定 button before the submit.
        issue.findViewById(R.id.lin_shiyongrenqun).performClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ShadowLooper.idleMainLooper();
        issue.findViewById(R.id.but_submission).performClick();
        waitFor(issue::isFinishing);
        // The issue screen starts the coupon list as it finishes.
        ExclusiveCouponActivity list = next(issue, ExclusiveCouponActivity.class);
        waitFor(() -> shown(list).contains("满100元立减10元"));
        // The row shows the status, the rule built from the 100 and 10 entered above, and the
        // audience.
        assertTrue(shown(list), shown(list).contains("进行中\n满100元立减10元\n已入会会员 | "));
        assertEquals("1个", ((TextView) list.findViewById(R.id.tv_jinxingzhong_bom)).getText().toString());
        // A new management screen is built so the coupon summary is loaded after the issue.
        TextView audience = new MemberTest().management().findViewById(R.id.tv_youhuiquan_time);
        waitFor(() -> audience.getText().length() > 0);
        assertTrue(audience.getText().toString(), audience.getText().toString().startsWith("已入会会员 | "));
        list.findViewById(R.id.lin_item).performClick();
        // The intent is taken instead of using next so the same intent can be answered with a
        // result below.
        Intent open = shadowOf(list).getNextStartedActivity();
        ExclusiveCouponDetailsActivity coupon = Robolectric.buildActivity(ExclusiveCouponDetailsActivity.class, open).setup().get();
        waitFor(() -> shown(coupon).contains("老客回馈"));
        coupon.findViewById(R.id.but_yhq_tingzhi).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), "确认停止");
        waitFor(coupon::isFinishing);
        // Delivers RESULT_OK for the details screen back to the list, as if the details had just
        // closed.
        shadowOf(list).receiveResult(open, android.app.Activity.RESULT_OK, null);
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(2);
        // After switching to the third page, the coupon shows as 已结束, and the counts move from one
        // running to none.
        waitFor(() -> shown(list).contains("已结束\n满100元立减10元"));
        assertEquals("1个", ((TextView) list.findViewById(R.id.tv_yijieshu_bom)).getText().toString());
        assertEquals("0个", ((TextView) list.findViewById(R.id.tv_jinxingzhong_bom)).getText().toString());
    }

    @Test
    public void rechargeSummaryShowsCardSpendingAndWhatIsLeft() throws Exception {
        signedIn();
        customer("qr_store?" + MEMBER);
        customer("member/recharge?" + MEMBER + "&amount=200");
        customer("member/pay?" + MEMBER + "&total_amount=20");
        // Two card payments, 20 and 30.5, after one recharge of 200.
        customer("member/pay?" + MEMBER + "&total_amount=30.5");
        RechargeActivity summary = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("store_id", "S10001")).setup().get();
        TextView recharged = summary.findViewById(R.id.tv_chongzhi_jine);
        waitFor(() -> recharged.getText().length() > 0);
        assertEquals("200.00", recharged.getText().toString());
        // Spent is 20 + 30.5 = 50.50, and what is left is 200 − 50.50 = 149.50.
        assertEquals("￥50.50", ((TextView) summary.findViewById(R.id.tv_xiaofei_jine)).getText().toString());
        assertEquals("￥149.50", ((TextView) summary.findViewById(R.id.tv_weixiaofei_jine)).getText().toString());
        // One member recharged and two payments were made.
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_chuzhi_renshu)).getText().toString());
        assertEquals("2", ((TextView) summary.findViewById(R.id.tv_xiaofei_bishu)).getText().toString());
    }
}
