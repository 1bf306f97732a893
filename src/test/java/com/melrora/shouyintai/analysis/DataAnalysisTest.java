/*
 * Checks the data analysis and flow statistics screens against payments made through the server
 * helpers. Each test signs in, posts payments, refunds, stores or member activity, then builds the
 * screen and polls a field until it shows the expected figure. The remaining fields are asserted
 * afterwards. Store choice is driven through the title popup: a list of stores, plus a whole-chain
 * entry, ll_data_whole.
 */
package com.melrora.shouyintai.analysis;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.flowstatistics.FlowStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Data analysis (transactions) and flow statistics (real-time), computed from the day's payments. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisTest extends ServerCalls {

    @Test
    public void transactionAnalysisShowsTheStoresDayWithRefundsApart() throws Exception {
        signedIn();
        // An empty store argument is used for the default store's payments; the 9.00 below goes to
        // the new store.
        pay("", "100.00", ALIPAY);
        // The 30.00 payment is refunded in full, yet it still counts in the amount and the count.
        refund(pay("", "30.00", WEIXIN), "30.00");
        String other = post("api/n_merchant/quick_add_store", "store_name", "二号店")
                .getAsJsonObject("data").get("store_id").getAsString();
        pay(other, "9.00", ALIPAY);

        DataAnalysisActivity s = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        // 100.00 + 30.00 = 130.00; the other store's 9.00 is left out.
        waitFor(() -> "130.00".equals(text(v, R.id.tvJinE)));
        assertEquals("2", text(v, R.id.tvJiaoYiBiShu));
        assertEquals("30.00", text(v, R.id.tvTuiKuanJine));
        assertEquals("1", text(v, R.id.tvTuiKuanBiShu));
    }

    /** A store picked in the title shows its own takings; 全部门店 picked after it goes back to what the screen first showed. */
    @Test
    public void storePickedThenAllStoresAgain() throws Exception {
        signedIn();
        pay("", "100.00", ALIPAY);
        post("api/n_merchant/quick_add_store", "store_name", "二号店");
        DataAnalysisActivity s = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        waitFor(() -> "100.00".equals(text(v, R.id.tvJinE)));
        click(s, R.id.ll_data_title);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup.findViewById(R.id.data_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The popup's row order is not assumed; row 0 is rendered to find which index holds the
        // new store.
        int other = texts(list.getAdapter().getView(0, null, list)).contains("二号店") ? 0 : 1;
        list.performItemClick(list.getAdapter().getView(other, null, list), other, other);
        // The new store has no payments, so the amount drops to 0.00.
        waitFor(() -> "0.00".equals(text(v, R.id.tvJinE)));
        assertEquals("二号店", text(v, R.id.tv_home_title));
        click(s, R.id.ll_data_title);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_data_whole).performClick();
        // Picking the whole chain must restore the first figure of 100.00.
        waitFor(() -> "100.00".equals(text(v, R.id.tvJinE)));
        assertEquals("全部门店", text(v, R.id.tv_home_title));
    }

    @Test
    public void realTimeFlowCountsTodaysPayingCustomers() throws Exception {
        signedIn();
        pay("", "10.00", ALIPAY);
        pay("", "12.00", WEIXIN);
        FlowStatisticsActivity s = Robolectric.buildActivity(FlowStatisticsActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        // Two payments, so both the count and the flow read 2.
        waitFor(() -> "2".equals(text(v, R.id.tvShuLiang)));
        waitFor(() -> "2".equals(text(v, R.id.tvKeLiu))); // the passenger flow page counts payers, not money

        click(s, R.id.ll_data_title);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.data_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Any store is picked first, so the switch back to the whole chain is a real change of
        // title.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(s, R.id.ll_data_title);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_data_whole).performClick();
        assertEquals("全部门店", text(v, R.id.tv_home_title));
    }

    @Test
    public void managementAnalysisComparesWithYesterdayAndReadsTheMembers() throws Exception {
        signedIn();
        pay("", "10.00", ALIPAY);
        pay("", "20.00", WEIXIN);
        // The phone is signed up at store S10001, funded with 100, then spends 30 as a member.
        post("qr_store", "store_id", "S10001", "phone", "13700001234");
        post("member/recharge", "store_id", "S10001", "phone", "13700001234", "amount", "100");
        post("member/pay", "store_id", "S10001", "phone", "13700001234", "total_amount", "30");
        DataAnalysisActivity s = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        waitFor(() -> "4人".equals(text(v, R.id.tv_guke_fudu))); // four payers today, none yesterday
        // One member spent 30 in total, so the average per member is also 30.00.
        assertEquals("30.00", text(v, R.id.tv_huiyuan_renjunxiaofei));
        assertEquals("1人", text(v, R.id.tv_gaojiazhi_renshu));
        assertEquals("1次", text(v, R.id.tv_zsguke_cishu_one));
        assertEquals("￥30.00", text(v, R.id.tv_zsguke_cishu_two)); // spent, not the card's balance
    }

    /** With the server out of reach, the chart tabs still light up when tapped, over charts with no figures. */
    @Test
    public void chartTabsTappedWithNoFiguresLightUp() throws Exception {
        signedIn();
        // Port 1 on the local host gives both screens a failed connection.
        MyApplication.sp.edit().putString("server_url", "http://127.0.0.1:1/").commit();
        View flow = Robolectric.buildActivity(FlowStatisticsActivity.class).setup().get().getWindow().getDecorView();
        View data = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get().getWindow().getDecorView();
        // Both screens must have tried and failed before the tabs are tapped.
        waitFor(() -> "连接失败".equals(toast()));
        // The colour is read from the app's resources, so the check holds whatever value it has.
        int lit = flow.getResources().getColor(R.color.chengse);
        for (View tab : new View[]{flow.findViewById(R.id.tv_xingbie), flow.findViewById(R.id.textXinKe),
                data.findViewById(R.id.tvJiaoYiBiShud)}) {
            tab.performClick();
            assertEquals(lit, ((TextView) tab).getCurrentTextColor());
        }
    }
}
