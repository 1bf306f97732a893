/*
 * Shows transaction and refund amounts and counts for today, this month and last month, plus two
 * daily trend line charts (amount and count), only one of which is visible at a time. initData
 * checks the network and asks the presenter for data for the current store_id; onDatasSuccess then
 * fills the text views and rebuilds both charts. Tapping the title opens a popup store list:
 * showStorePop builds the popup and requests stores, and onBranchSearchSuccess fills it. Picking a
 * row, or the all-stores row, updates store_id and storePositon and requests the data again. Two
 * buttons open other activities.
 */
package com.melrora.shouyintai.fragment.data;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.briefing.BriefingActivity;
import com.melrora.shouyintai.activityhome.account.BalanceAccountActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.data.bean.DatasBean;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 数据页：今日、本月、上月的交易和退款金额 / 笔数，每日走势图（金额、笔数两张切换），
 * 可按门店筛选；入口到对账和每日简报
 */
public class DataFragment extends BaseFragment<DataContract.IPresenter> implements DataContract.IView {

    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.tv_data_whole)
    TextView tvDataWhole;
    @BindView(R.id.tv_data_bishu)
    TextView tvDataBishu;
    @BindView(R.id.tv_data_tui_money)
    TextView tvDataTuiMoney;
    @BindView(R.id.tv_data_tui_bishu)
    TextView tvDataTuiBishu;
    @BindView(R.id.tv_data_tu_money)
    TextView tvDataTuMoney;
    @BindView(R.id.tv_data_tu_bishu)
    TextView tvDataTuBishu;
    @BindView(R.id.tv_ben_money)
    TextView tvBenMoney;
    @BindView(R.id.tv_ben_bishu)
    TextView tvBenBishu;
    @BindView(R.id.tv_ben_tui_money)
    TextView tvBenTuiMoney;
    @BindView(R.id.tv_ben_tui_bishu)
    TextView tvBenTuiBishu;
    @BindView(R.id.tv_shang_money)
    TextView tvShangMoney;
    @BindView(R.id.tv_shang_bishu)
    TextView tvShangBishu;
    @BindView(R.id.tv_shang_tui_money)
    TextView tvShangTuiMoney;
    @BindView(R.id.tv_shang_tui_bishu)
    TextView tvShangTuiBishu;
    @BindView(R.id.ll_money_hide)
    LinearLayout llMoneyHide;
    @BindView(R.id.ll_bishu_hide)
    LinearLayout llBishuHide;
    @BindView(R.id.data_chart)
    LineChart dataChart;
    @BindView(R.id.data_chart2)
    LineChart dataChart2;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * These three are rebuilt each time the store popup opens. storeListview stays null until the
     * first open, which is why onBranchSearchSuccess checks it.
     */
    private PopWindow popWindow;
    private ListView storeListview;
    private TextView tvStoreWhole;
    /**
     * "" 表示全部门店；storePositon -1 表示没有选中具体门店
     */
    private String store_id = "";
    /**
     * Passed to DataStoreAdapter so the chosen row is highlighted the next time the list is shown.
     */
    private int storePositon = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // ButterKnife fills the @BindView fields from this inflated view; they are null until this
        // runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected DataContract.IPresenter createPresenter(IBaseView view) {
        // The presenter receives this fragment as its view and reports results through the IView
        // callbacks.
        return new DataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    public void initView() {
        // The title starts as all stores to match the empty store_id. Both charts are configured,
        // and the amount chart is shown first.
        tvDataTitle.setText("全部门店");
        initChart(dataChart);
        initChart(dataChart2);
        showChart(true);
    }

    @Override
    public void initData() {
        // When offline, only the banner is shown and no request is sent; the refresh icon calls
        // this method again.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // The current store_id is sent, so a refresh keeps the chosen store.
            mPresenter.requestDatas(store_id);
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_data_tu_money, R.id.tv_data_tu_bishu, R.id.ll_data_duizhang, R.id.ll_data_jianbao, R.id.iv_home_refresh, R.id.ll_data_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_tu_money://金额走势
                showChart(true);
                break;
            case R.id.tv_data_tu_bishu://笔数走势
                showChart(false);
                break;
            case R.id.ll_data_duizhang://对账
                startActivity(new Intent(getActivity(), BalanceAccountActivity.class));
                break;
            case R.id.ll_data_jianbao://每日简报
                startActivity(new Intent(getActivity(), BriefingActivity.class));
                break;
            case R.id.iv_home_refresh:
                // Reloads with the current store filter instead of resetting it.
                initData();
                break;
            case R.id.ll_data_title://选择门店
                showStorePop(view);
                break;
        }
    }

    /**
     * Builds a new popup on every open and points the title arrow up. The row views are stored in
     * fields, and only then are stores requested, so the asynchronous onBranchSearchSuccess finds
     * this popup's ListView.
     */
    private void showStorePop(View anchor) {
        ivDataTitle.setImageResource(R.drawable.bill_arrow_shang);
        View customView = View.inflate(getActivity(), R.layout.flower_bill_store, null);
        storeListview = (ListView) customView.findViewById(R.id.store_listview);
        tvStoreWhole = (TextView) customView.findViewById(R.id.tv_store_whole);
        TextView tvStoreHide = (TextView) customView.findViewById(R.id.tv_store_hide);
        popWindow = new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(customView)
                .show(anchor);
        // With storePositon -1 the all-stores row gets the highlight color; otherwise it gets the
        // normal color.
        tvStoreWhole.setTextColor(getResources().getColor(storePositon == -1 ? R.color.common_APP_bottom : R.color.login_other));
        // The arrow turns back down only in this dismiss callback, so every way of closing the
        // popup resets it.
        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
            @Override
            public void myOnClickDissmiss() {
                ivDataTitle.setImageResource(R.drawable.bill_arrow_xia);
            }
        });
        tvStoreHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        tvStoreWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing all stores clears both the id and the highlight position, resets the
                // title, closes the popup and reloads.
                store_id = "";
                storePositon = -1;
                tvDataTitle.setText("全部门店");
                popWindow.dismiss();
                mPresenter.requestDatas(store_id);
            }
        });
        // Sent after the popup is shown; the list fills only when the reply reaches
        // onBranchSearchSuccess.
        mPresenter.requestBankBranch();
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Drops a reply that arrives before any popup was opened, or one with no list.
        if (storeListview == null || beanList == null) {
            return;
        }
        // storePositon is passed so the adapter can highlight the chosen store; -1 matches no row.
        storeListview.setAdapter(new DataStoreAdapter(getActivity(), beanList, storePositon));
        storeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header row is added here, so the clicked position indexes beanList directly.
                StoreManageBean.DataBean dataBean = beanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvDataTitle.setText(dataBean.store_short_name);
                popWindow.dismiss();
                // The data is requested again for the new store; the title already shows its short
                // name.
                mPresenter.requestDatas(store_id);
            }
        });
    }

    @Override
    public void onDatasSuccess(DatasBean.DataBean data) {
        // A null payload leaves the previous figures and charts in place.
        if (data == null) {
            return;
        }
        //今日
        tvDataWhole.setText(data.day_amount);
        // The server fields are strings and are shown exactly as received, with no formatting.
        tvDataBishu.setText(data.day_count);
        tvDataTuiMoney.setText(data.refund_day_amount);
        tvDataTuiBishu.setText(data.refund_day_count);
        //本月
        tvBenMoney.setText(data.month_amount);
        tvBenBishu.setText(data.month_count);
        tvBenTuiMoney.setText(data.refund_month_amount);
        tvBenTuiBishu.setText(data.refund_month_count);
        //上月
        tvShangMoney.setText(data.old_month_amount);
        tvShangBishu.setText(data.old_month_count);
        tvShangTuiMoney.setText(data.refund_old_month_amount);
        tvShangTuiBishu.setText(data.refund_old_month_count);

        //每日走势
        List<Entry> money = new ArrayList<>();
        // Each day becomes one point: x is the day's index in data_day and y is its parsed value.
        // For example, entries with day_amount "12.5" and "" become (0, 12.5) and (1, 0).
        List<Entry> count = new ArrayList<>();
        if (data.data_day != null) {
            for (int i = 0; i < data.data_day.size(); i++) {
                DatasBean.DataBean.DataDayBean day = data.data_day.get(i);
                money.add(new Entry(i, toFloat(day.day_amount)));
                count.add(new Entry(i, toFloat(day.day_count)));
            }
        }
        // Both charts are rebuilt on every success, so switching store replaces the earlier lines;
        // with no data_day they get an empty data set.
        setChartData(dataChart, money);
        setChartData(dataChart2, count);
    }

    @Override
    public void onDatasError(String message) {
        PublicDialog.getPublicDialog();
        // Shows the server message in the shared prompt dialog; the figures already on screen stay
        // unchanged.
        PublicDialog.show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
    }

    //金额 / 笔数走势切换
    private void showChart(boolean moneyChart) {
        // Exactly one chart is visible. The charts use GONE, while the two label rows use
        // INVISIBLE so they keep their space and the layout does not shift on a switch.
        dataChart.setVisibility(moneyChart ? View.VISIBLE : View.GONE);
        dataChart2.setVisibility(moneyChart ? View.GONE : View.VISIBLE);
        llMoneyHide.setVisibility(moneyChart ? View.VISIBLE : View.INVISIBLE);
        llBishuHide.setVisibility(moneyChart ? View.INVISIBLE : View.VISIBLE);
        // The active tab takes the highlight color and the other takes the normal color.
        tvDataTuMoney.setTextColor(getResources().getColor(moneyChart ? R.color.common_APP_bottom : R.color.login_other));
        tvDataTuBishu.setTextColor(getResources().getColor(moneyChart ? R.color.login_other : R.color.common_APP_bottom));
    }

    /**
     * Hides the description, legend and right axis, and turns off pinch and double-tap scaling.
     * The no-data text shows until setChartData supplies data.
     */
    private void initChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setScaleEnabled(false);
    }

    /**
     * Builds a fresh data set each time, so the old one is replaced rather than appended to. The
     * data set's label is empty because the legend is off.
     */
    private void setChartData(LineChart chart, List<Entry> values) {
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(getResources().getColor(R.color.common_APP_bottom));
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setValueTextColor(Color.GRAY);
        chart.setData(new LineData(set));
        // invalidate() makes the chart redraw with the new data right away.
        chart.invalidate();
    }

    /**
     * Turns a server string into a chart value: "12.5" gives 12.5f, while null, "" or "abc" give
     * 0f, so one bad day cannot break the chart.
     */
    private float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
