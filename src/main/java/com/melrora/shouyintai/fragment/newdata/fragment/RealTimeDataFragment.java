/*
 * Shows a store's live visitor figures: the current count with the matching past-period count, a
 * bar chart of the visitor trend, and a pie chart that splits visitors by new versus regular, by
 * gender or by age band. codeList sends a request whose reply arrives on handler as message 1. The
 * handler keeps that reply in dataBean and draws both charts from it, so taps that switch the pie
 * category redraw from the stored reply without asking again. The day, week and month tabs set
 * rzy, which is sent as status, and onclickTime, which picks the picker the date strip opens; then
 * they request again. Picker callbacks rewrite the date label and the startTime/endTime pair by
 * cutting fixed character positions out of text shaped like MM月dd日.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.fragment.newdata.bean.BingTuBean;
import com.melrora.shouyintai.fragment.newdata.bean.RealTimeDataBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.regiondialog.OptionsPickerView;
import com.melrora.shouyintai.regiondialog.view.BasePickerView;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.ObtainWeekUtils;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.utils.SelectedMonthUtils;
import com.melrora.shouyintai.view.DayAxisValueFormatter;
import com.melrora.shouyintai.view.ValueFormatter;
import com.melrora.shouyintai.view.XYMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the three listener interfaces itself, so the tabs, the pull gesture and the day
 * picker all call back into this one object.
 */
public class RealTimeDataFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMonthDaySetListener {
    /**
     * Built only when null, so it is reused if the view is created again. The handler dismisses it
     * on every reply, so it stays up only until a response is handled.
     */
    Dialog progressDialog;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    //展示当前客流数量
    @BindView(R.id.tvShuLiang)
    TextView tvShuLiang;
    //昨日客流数量
    @BindView(R.id.tvZuoRiShuLiang)
    TextView tvZuoRiShuLiang;
    //新老数量
    @BindView(R.id.tv_xinlao)
    TextView tvXinlao;
    //性别数量
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    //年龄数量
    @BindView(R.id.tv_nianling)
    TextView tvNianling;
    @BindView(R.id.linLXKF)
    LinearLayout linLXKF;
    //联系客服
    @BindView(R.id.butLXKF)
    Button butLXKF;
    //今日本周本月默认状态
    @BindView(R.id.tvJinRi)
    TextView tvJinRi;
    @BindView(R.id.tvBenZhou)
    TextView tvBenZhou;
    @BindView(R.id.tvBenYue)
    TextView tvBenYue;
    //点击事件选择列表
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    //opc选择器的简要时间
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;
    /**
     * Pie category: 1 is new versus regular visitors, 2 is gender, and any other value (the taps
     * set 3) is the eight age bands; setDataPie branches on it.
     */
    int kequn = 1;
    /**
     * Period code sent as the status parameter: "1" day, "2" week, "3" month. The handler also
     * reads it to choose the label in front of past_count.
     */
    String rzy = "1";
    @BindView(R.id.pieChart)//饼状图
            PieChart pieChart;
    @BindView(R.id.mBarChart)//柱状图
            BarChart mBarChart;
    /**
     * Last successful reply. It stays null until the first one is handled, and setDataPie draws
     * nothing while it is null.
     */
    RealTimeDataBean dataBean;
    /**
     * Released in onDestroyView; unbinding clears the bound view fields, which is why the handler
     * and onRefresh test views for null.
     */
    Unbinder unbinder;
    /**
     * Day picker built once in onCreateView and shown from onClick in day mode. Its choice returns
     * through onDateSet because this fragment is passed as its callback.
     */
    private MonthDayrDialog mDialogAll;
    /**
     * Start and end of the chosen range as month digits followed by day digits, e.g. "0315" for
     * the 15th of March; no year is kept.
     */
    private String startTime = "";
    private String endTime = "";
    //点击第几个选按钮
    private int onclickTime = 1;
    /**
     * In this pattern the month always sits at characters 5–6 and the day at 8–9, the positions
     * onDateSet cuts out.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Binding has to come before the listener setup, because the bound fields are still null until
     * ButterKnife.bind fills them from the inflated view.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_realtimedata, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvJinRi.setOnClickListener(this);
        tvBenZhou.setOnClickListener(this);
        tvBenYue.setOnClickListener(this);
        tvXinlao.setOnClickListener(this);
        tvXingbie.setOnClickListener(this);
        tvNianling.setOnClickListener(this);
        butLXKF.setOnClickListener(this);
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        // The reply comes back as message 1 on handler, which also dismisses the progress dialog
        // shown below.
        codeList();
        if (progressDialog == null) {
            progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(getString(R.string.app_loading));
        progressDialog.show();
        // ObtainTime.monthDay gives the month first and the day second. Joined, they form the MMdd
        // string, so today's range starts and ends on the same day.
        List<String> strings = ObtainTime.monthDay();
        tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
        startTime = strings.get(0) + strings.get(1);
        endTime = strings.get(0) + strings.get(1);
        /*========================点击显示列表操作逻辑======================================*/
        llBriefTime.setOnClickListener(this);
        // Ten 365-day years in milliseconds, 315,360,000,000. The leading 10L makes the whole
        // product a long; the same product in int would overflow past 2,147,483,647.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // Non-cyclic month and day wheels that open on the current moment and reach at most ten
        // years ahead.
        mDialogAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // The dismiss callback is empty, so closing the picker without confirming leaves the label
        // and range unchanged.
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, getActivity());
        return view;
    }

    /**
     * 请求接口
     */
    public void codeList() {
        // The request carries only the store id saved at login (an empty string if none is saved)
        // and the period code rzy. handler reads the parsed RealTimeDataBean back out of the
        // reply's obj.
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/camera/real_data";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        clientParams.extras.put("status", rzy);
        // Each call starts a new task. Replies from overlapping calls all land on handler, and the
        // one handled last decides what the screen shows.
        NetTask task = new NetTask(handler.obtainMessage(1), clientParams, RealTimeDataBean.class);
        task.execute();
    }

    /**客流分布饼状图显示 */
    public void customerDistribution() {
        // With percent values on, and PercentFormatter set in setDataPie, each slice shows its
        // share of the total instead of the raw count; counts 30 and 10 show as 75 % and 25 %.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setExtraOffsets(0, 20.f, 0, 20.f);
        // A white hole of 58 percent of the radius turns the pie into a ring. The transparent
        // circle has alpha 0, so it does not show.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setHoleRadius(58f);
        pieChart.setNoDataText(getString(R.string.nodatatext));
        pieChart.setTransparentCircleRadius(11f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // The styling is applied again on every call before the data is swapped in, and the
        // animation replays afterwards, so each category tap animates anew.
        setDataPie();
        pieChart.animateXY(1500, 1500);
    }

    public void setDataPie() {
        // Before the first successful reply there is nothing to draw. The caller still runs its
        // animation on whatever the chart already holds.
        if (dataBean == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<BingTuBean> list = new ArrayList<>();
        // A count equal to the exact string "0" is left out, so the ring has no empty slice. Any
        // other text, including "0.0", becomes an entry.
        if (kequn == 1) {
            if (!"0".equals(dataBean.stranger_count_num)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "新客";
                bingTuBean.value = dataBean.stranger_count_num;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.regular_count_num)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "熟客";
                bingTuBean.value = dataBean.regular_count_num;
                list.add(bingTuBean);
            }
        } else if (kequn == 2) {
            if (!"0".equals(dataBean.groupByGender.male_count_num)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "男生";
                bingTuBean.value = dataBean.groupByGender.male_count_num;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.female_count_num)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "女生";
                bingTuBean.value = dataBean.groupByGender.female_count_num;
                list.add(bingTuBean);
            }
        } else {
            if (!"0".equals(dataBean.groupByGender.age0)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "0~6 岁";
                bingTuBean.value = dataBean.groupByGender.age0;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age1)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "7~12 岁";
                bingTuBean.value = dataBean.groupByGender.age1;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age2)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "13~18 岁";
                bingTuBean.value = dataBean.groupByGender.age2;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age3)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "19~28 岁";
                bingTuBean.value = dataBean.groupByGender.age3;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age4)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "29~35 岁";
                bingTuBean.value = dataBean.groupByGender.age4;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age5)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "36~45 岁";
                bingTuBean.value = dataBean.groupByGender.age5;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age6)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "46~55 岁";
                bingTuBean.value = dataBean.groupByGender.age6;
                list.add(bingTuBean);
            }
            if (!"0".equals(dataBean.groupByGender.age7)) {
                BingTuBean bingTuBean = new BingTuBean();
                bingTuBean.name = "56 岁以上";
                bingTuBean.value = dataBean.groupByGender.age7;
                list.add(bingTuBean);
            }
        }
        // A single parse failure ends the whole loop: non-numeric text, or a null value, which
        // also makes parseFloat throw. That entry and every entry after it are dropped, the
        // earlier ones stay, and the chart is still drawn from them.
        try {
            for (int i = 0; i < list.size(); i++) {
                entries.add(new PieEntry(Float.parseFloat(list.get(i).value), list.get(i).name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label is empty because the legend is switched off in customerDistribution.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(10f);
        // Three palettes and one extra blue are chained into one list. The data set picks a color
        // by slice index and wraps around the list if there are more slices than colors.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // Value labels sit outside the slices, joined to them by a two-part leader line that
        // starts at 80 percent of the radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);//线开始的偏移
        dataSet.setValueLinePart1Length(0.2f);//线的长
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        // Clearing highlights stops a slice tapped under the previous category from staying pushed
        // out by the 10-pixel selection shift.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**营业趋势*/
    public void businessTrend(List<RealTimeDataBean.RangeTrend> range_trend) {
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        ArrayList<BarEntry> values = new ArrayList<>();
        // Bar i is placed at x = i with height total_count, and xMonth[i] keeps its time text, so
        // values and labels line up by index.
        final String[] xMonth = new String[range_trend.size()];
        for (int i = 0; i < range_trend.size(); i++) {
            values.add(new BarEntry(i, range_trend.get(i).total_count));
            xMonth[i] = range_trend.get(i).time;
        }
        // This formatter feeds only the tap marker; the axis labels come from the anonymous
        // formatter set below.
        ValueFormatter xAxisFormatter = new DayAxisValueFormatter(mBarChart);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A step of 1 keeps axis labels on whole indexes, which the formatter turns into times.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x is truncated and then wrapped by the label count; with three labels,
                // x = 4.0 gives index 1.
                return xMonth[(int) value % xMonth.length];
            }
        });
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setStartAtZero(true);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(mBarChart);
        mBarChart.setMarker(mv);
        // The data is set before the animation, so the animation plays over the new values.
        setDataMbar(values);
        mBarChart.animateXY(1500, 1500);
    }

    private void setDataMbar(ArrayList yVals1) {
        // If the chart already holds a data set, its values are replaced in place. Both the data
        // and the chart are then notified so the axis ranges are recomputed. The caller's
        // animateXY then redraws it.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            mBarChart.getData().setBarWidth(0.3f);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {/*===================================设置样色====================================*/
            // Every bar gets one color and its value text is hidden. A width of 0.3 against the
            // 1.0 spacing between x positions leaves a 0.7 gap between bars.
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{getResources().getColor(R.color.common_APP_bottom)});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setDrawValues(false);
            data.setBarWidth(0.3f);
            mBarChart.setData(data);
        }
    }

    /**
     * Built as a field with the no-argument constructor, so it is bound to the looper of the
     * thread that creates the fragment. Every message first clears the progress dialog and the
     * refresh spinner, whether the request worked or not.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            // obj is taken to be a ResponseBody, and message 1 is the only case handled.
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from CommonUtils.dataStatus is the success path. The reply is
                    // stored before the view check, so a reply that arrives after the view is gone
                    // still updates dataBean.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        dataBean = (RealTimeDataBean) responseBody.obj;
                        // linLXKF becomes null once the view is unbound, so this check skips all
                        // screen updates for a destroyed view.
                        if (linLXKF == null) {
                            break;
                        }
                        linLXKF.setVisibility(View.GONE);
                        tvShuLiang.setText(dataBean.current_count);
                        // The word in front of past_count follows rzy: "1" yesterday, "2" last
                        // week, anything else last month.
                        if ("1".equals(rzy)) {
                            tvZuoRiShuLiang.setText("昨日 " + dataBean.past_count);
                        } else if ("2".equals(rzy)) {
                            tvZuoRiShuLiang.setText("上周 " + dataBean.past_count);
                        } else {
                            tvZuoRiShuLiang.setText("上个月 " + dataBean.past_count);
                        }
                        /*============================ 调用营业趋势 =====================================*/
                        businessTrend(dataBean.range_trend);
                        //调用饼状图
                        customerDistribution();
                    } else {
                        // Only this exact server message reveals the contact block. Any other
                        // failure leaves the screen as it was.
                        if (responseBody.base.message.equals("商户没有安装摄像头")) {
                            if (linLXKF != null) {
                                linLXKF.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /*===============================开始销毁==============================================*/
    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are null, so any callback that arrives later must
        // test them first.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_brief_time:
                // The date strip opens the picker for the active tab: the day wheel, the week list
                // or the month list.
                if (onclickTime == 1) {
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "month_day");
                } else if (onclickTime == 2) {
                    selectedWeek();
                } else if (onclickTime == 3) {
                    selectedMonth();
                }
                break;
            // Each tab switch restyles the three tabs, sets rzy and sends the request at once. The
            // label and the range are recomputed afterwards; the request does not read them.
            case R.id.tvJinRi:// 1昨日 2上周 3上个月
                onclickTime = 1;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                rzy = "1";
                codeList();
                List<String> strings = ObtainTime.monthDay();
                tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
                // The range is cut back out of the label, which needs a two-digit month and day:
                // "03月15日" gives "03" from positions 0–1 and "15" from 3–4.
                String riTime = tvBriefTime.getText().toString();
                String month = riTime.substring(0, 2);
                String day = riTime.substring(3, 5);
                startTime = month + day;
                endTime = month + day;
                break;
            case R.id.tvBenZhou:
                onclickTime = 2;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                rzy = "2";
                codeList();
                String obtainWeek = obtainWeek();
                tvBriefTime.setText(obtainWeek);
                // Fixed positions of MM月dd日-MM月dd日: "03月09日-03月15日" gives start "0309" and end
                // "0315".
                String startMonth = obtainWeek.substring(0, 2);
                String startDay = obtainWeek.substring(3, 5);
                String endMonth = obtainWeek.substring(7, 9);
                String endDay = obtainWeek.substring(10, 12);
                startTime = startMonth + startDay;
                endTime = endMonth + endDay;
                break;
            case R.id.tvBenYue:
                onclickTime = 3;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                rzy = "3";
                codeList();
                // The month range runs from day 01 to the day SelectedMonthUtils returns for that
                // month; month "02" gives start "0201".
                String monthss = ObtainTime.monthTime();
                tvBriefTime.setText(monthss + "月");
                String s = SelectedMonthUtils.selectedMonth(monthss);
                startTime = monthss + "01";
                endTime = monthss + s;
                break;
            case R.id.butLXKF://联系客服
                PhoneUtils.dialogPhone(getActivity(), "010-12345678");
                break;
            // The category taps redraw the pie from the stored dataBean without a new request. The
            // chosen text takes the highlight color and the other two go grey.
            case R.id.tv_xinlao:
                kequn = 1;
                tvXinlao.setTextColor(getResources().getColor(R.color.chengse));
                tvXingbie.setTextColor(getResources().getColor(R.color.shenhuise));
                tvNianling.setTextColor(getResources().getColor(R.color.shenhuise));
                customerDistribution();
                break;
            case R.id.tv_xingbie:
                kequn = 2;
                tvXinlao.setTextColor(getResources().getColor(R.color.shenhuise));
                tvXingbie.setTextColor(getResources().getColor(R.color.chengse));
                tvNianling.setTextColor(getResources().getColor(R.color.shenhuise));
                customerDistribution();
                break;
            case R.id.tv_nianling:
                kequn = 3;
                tvXinlao.setTextColor(getResources().getColor(R.color.shenhuise));
                tvXingbie.setTextColor(getResources().getColor(R.color.shenhuise));
                tvNianling.setTextColor(getResources().getColor(R.color.chengse));
                customerDistribution();
                break;
        }
    }

    /**
     * 选择本周列表
     */
    private void selectedWeek() {
        // Four choices are offered. Three are built from the two ends of seven-entry runs of
        // titles (indexes 20–14, 13–7 and 6–0), so titles needs at least 21 entries. The last runs
        // from the start of this week to today.
        ArrayList<String> options1Items = new ArrayList<>();
        List<String> titles = ObtainWeekUtils.getTitles();
        // These strings must have the MM月dd日 shape, because onWeekSuccess cuts them at fixed
        // character positions.
        String week1 = titles.get(20) + "-" + titles.get(14);
        String week2 = titles.get(13) + "-" + titles.get(7);
        String week3 = titles.get(6) + "-" + titles.get(0);
        List<String> weekOne = ObtainWeekUtils.getThatWeekOne();
        String month = ObtainTime.monthTime();
        String day = ObtainTime.dayTime();
        String date = weekOne.get(0) + "月" + weekOne.get(1) + "日-" + month + "月" + day + "日";
        options1Items.add(week1);
        options1Items.add(week2);
        options1Items.add(week3);
        options1Items.add(date);
        selectedWeekDialog(getActivity(), options1Items);
    }

    /**
     * 本周显示的时间
     */
    private String obtainWeek() {
        String date;
        // When getWeeks returns 1, the label is the titles 6–0 range, the same as the third picker
        // choice. Otherwise it runs from the start of this week to today. Either way it must fit
        // the MM月dd日-MM月dd日 shape that onClick cuts apart.
        int weeks = ObtainWeekUtils.getWeeks();
        if (weeks == 1) {
            List<String> titles = ObtainWeekUtils.getTitles();
            date = titles.get(6) + "-" + titles.get(0);
        } else {
            List<String> weekOne = ObtainWeekUtils.getThatWeekOne();
            String month = ObtainTime.monthTime();
            String day = ObtainTime.dayTime();
            date = weekOne.get(0) + "月" + weekOne.get(1) + "日-" + month + "月" + day + "日";
        }
        return date;
    }

    /**
     * 上个月选择
     */
    private void selectedMonth() {
        ArrayList<String> options1Items = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        //获取月份，0表示1月份
        int month = c.get(Calendar.MONTH) + 1;
        // January and February are spelled out because month − 2 would reach 0 or −1. Their lists
        // wrap back to November and December.
        if (month == 1) {
            options1Items.add("11月");
            options1Items.add("12月");
            options1Items.add("01月");
        } else if (month == 2) {
            options1Items.add("12月");
            options1Items.add("01月");
            options1Items.add("02月");
        } else {
            // From March on, the choices are two months back, last month and this month; month 5
            // gives judgeMonth(3), (4) and (5). onMonthSuccess reads the first two characters as
            // the month, so these strings must start with two digits.
            options1Items.add(ObtainTime.judgeMonth(month - 2));
            options1Items.add(ObtainTime.judgeMonth(month - 1));
            options1Items.add(ObtainTime.judgeMonth(month));
        }
        selectedMonthDialog(getActivity(), options1Items);
    }

    /*======================================================================
       |  Method               : onWeekSuccess()
       |
       |  Description          : 选择周后刷新数据
       |
       *=====================================================================*/
    public void onWeekSuccess(ArrayList<String> options1Items, int options1) {
        // options1 is the index of the row chosen in options1Items; the range is cut out of that
        // row the same way as for the week tab.
        String time = options1Items.get(options1);
        tvBriefTime.setText(time);
        String startMonth = time.substring(0, 2);
        String startDay = time.substring(3, 5);
        String endMonth = time.substring(7, 9);
        String endDay = time.substring(10, 12);
        startTime = startMonth + startDay;
        endTime = endMonth + endDay;
        // The spinner is turned on here and switched off by handler when the reply comes. rzy is
        // left as it was, so the request still carries the active tab's period.
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * 选择本周日期点击提交时选择
     */
    public void selectedWeekDialog(Activity activity, final ArrayList<String> options1Items) {
        // Only the first wheel is filled, so options1 indexes options1Items and the other two
        // positions are ignored.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                onWeekSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))    //设置题目背景颜色
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2)    //设置控件之间的间距
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))            //设置分割线的颜色
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))               //设置选中项的字体颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))                 //设置外部列表的字体颜色
                .setContentTextSize(18) //设置内容文字大小
                .setOutSideCancelable(true)   //点击屏幕，点在控件外部范围时，是否取消显示
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        // The dismiss callback is empty, so closing the list without a choice changes nothing.
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /*======================================================================
       |  Method               : onMonthSuccess()
       |
       |  Description          : 选择月份后刷新数据
       |
       *=====================================================================*/
    public void onMonthSuccess(ArrayList<String> options1Items, int options1) {
        // "03月" gives month "03", start "0301", and an end of "03" followed by the last day from
        // SelectedMonthUtils.
        String month = options1Items.get(options1);
        tvBriefTime.setText(month);
        String substring = month.substring(0, 2);
        String s = SelectedMonthUtils.selectedMonth(substring);
        startTime = substring + "01";
        endTime = substring + s;
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * 选择上个月日期点击提交时选择
     */
    public void selectedMonthDialog(Activity activity, final ArrayList<String> options1Items) {
        // Same single-wheel picker as the week list; the chosen row index goes to onMonthSuccess.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onMonthSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))    //设置题目背景颜色
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2)    //设置控件之间的间距
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))            //设置分割线的颜色
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))               //设置选中项的字体颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))                 //设置外部列表的字体颜色
                .setContentTextSize(18) //设置内容文字大小
                .setOutSideCancelable(true)   //点击屏幕，点在控件外部范围时，是否取消显示
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * 监听下拉刷新
     */
    @Override
    public void onRefresh() {
        // A pull does not send a request. A background thread waits three seconds and then hides
        // the spinner on the UI thread, so the figures shown stay those of the last reply.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    // getActivity returns null once the fragment is detached, and the exception
                    // that follows is caught here. swipeRefresh is tested because the view may
                    // have been unbound during the wait.
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        // sf formats the picker's milliseconds in the default time zone. Month and day are cut
        // from positions 5–6 and 8–9, so a date of the 15th of March gives "0315" for both ends of
        // the range.
        String time = getDateToString(millseconds);
        String month = time.substring(5, 7);
        String day = time.substring(8, 10);
        tvBriefTime.setText(month + "月" + day + "日");
        startTime = month + day;
        endTime = month + day;
        // The spinner shows until handler receives the reply to the request sent next.
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    public String getDateToString(long time) {
        // Uses the shared sf pattern; onDateSet depends on its fixed field positions.
        Date d = new Date(time);
        return sf.format(d);
    }
}
