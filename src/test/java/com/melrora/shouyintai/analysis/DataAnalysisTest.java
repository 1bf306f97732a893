package com.melrora.shouyintai.analysis;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.flowstatistics.FlowStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Data analysis (transactions) and flow statistics (real-time), computed from the day's payments. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisTest extends ServerCalls {

    @Test
    public void transactionAnalysisShowsTheStoresDayWithRefundsApart() throws Exception {
        signedIn();
        pay("", "100.00", ALIPAY);
        refund(pay("", "30.00", WEIXIN), "30.00");
        String other = post("api/n_merchant/quick_add_store", "store_name", "二号店")
                .getAsJsonObject("data").get("store_id").getAsString();
        pay(other, "9.00", ALIPAY);

        DataAnalysisActivity s = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        waitFor(() -> "130.00".equals(text(v, R.id.tvJinE)));
        assertEquals("2", text(v, R.id.tvJiaoYiBiShu));
        assertEquals("30.00", text(v, R.id.tvTuiKuanJine));
        assertEquals("1", text(v, R.id.tvTuiKuanBiShu));
    }

    @Test
    public void realTimeFlowCountsTodaysPayingCustomers() throws Exception {
        signedIn();
        pay("", "10.00", ALIPAY);
        pay("", "12.00", WEIXIN);
        FlowStatisticsActivity s = Robolectric.buildActivity(FlowStatisticsActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        waitFor(() -> "2".equals(text(v, R.id.tvShuLiang)));
        waitFor(() -> "2".equals(text(v, R.id.tvKeLiu))); // the passenger flow page counts payers, not money
    }

    @Test
    public void managementAnalysisComparesWithYesterdayAndReadsTheMembers() throws Exception {
        signedIn();
        pay("", "10.00", ALIPAY);
        pay("", "20.00", WEIXIN);
        post("qr_store", "store_id", "S10001", "phone", "13700001234");
        post("member/recharge", "store_id", "S10001", "phone", "13700001234", "amount", "100");
        post("member/pay", "store_id", "S10001", "phone", "13700001234", "total_amount", "30");
        DataAnalysisActivity s = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        View v = s.getWindow().getDecorView();
        waitFor(() -> "4人".equals(text(v, R.id.tv_guke_fudu))); // four payers today, none yesterday
        assertEquals("30.00", text(v, R.id.tv_huiyuan_renjunxiaofei));
        assertEquals("1人", text(v, R.id.tv_gaojiazhi_renshu));
        assertEquals("1次", text(v, R.id.tv_zsguke_cishu_one));
        assertEquals("￥30.00", text(v, R.id.tv_zsguke_cishu_two)); // spent, not the card's balance
    }

    /** With the server out of reach, the chart tabs still light up when tapped, over charts with no figures. */
    @Test
    public void chartTabsTappedWithNoFiguresLightUp() throws Exception {
        signedIn();
        MyApplication.sp.edit().putString("server_url", "http://127.0.0.1:1/").commit();
        View flow = Robolectric.buildActivity(FlowStatisticsActivity.class).setup().get().getWindow().getDecorView();
        View data = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> "连接失败".equals(toast()));
        int lit = flow.getResources().getColor(R.color.chengse);
        for (View tab : new View[]{flow.findViewById(R.id.tv_xingbie), flow.findViewById(R.id.textXinKe),
                data.findViewById(R.id.tvJiaoYiBiShud)}) {
            tab.performClick();
            assertEquals(lit, ((TextView) tab).getCurrentTextColor());
        }
    }
}
