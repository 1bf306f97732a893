/*
 * Shows one store's transaction summary for a chosen day, week or month: the totals, a pie chart
 * of payment channels and a line chart of the trend across the range. Fragment arguments, the
 * three range tabs, the date dialog and the week and month pickers all write the shared fields
 * startTime, endTime and onclickTime and then call codeList. codeList sends one request whose
 * reply comes back to handler as message 1. The handler fills the text views and redraws both
 * charts from transactionAnalysisBean, which the amount/count toggle later reuses to redraw only
 * the line chart without a new request.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.newdata.adapter.TransactionAnalysisAdapter;
import com.melrora.shouyintai.fragment.newdata.bean.ShangPin;
import com.melrora.shouyintai.fragment.newdata.bean.TransactionAnalysisBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.regiondialog.OptionsPickerView;
import com.melrora.shouyintai.regiondialog.view.BasePickerView;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.ObtainWeekUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.SelectedMonthUtils;
import com.melrora.shouyintai.view.MyMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionAnalysisFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMonthDaySetListener {



    /**
     * Chooses the line chart series in setData: 1 plots each range_trend point's total_amount and
     * 2 its total_count. Any other value leaves the chart with no points.
     */
    int jiaoyi = 1;
    /**
     * startTime and endTime always hold a bare "MM-dd" text with no year, for example "03-01" and
     * "03-31". codeList adds the year and the times of day when it builds the request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The selected range type: 1 is a single day, 2 a week and 3 a month. It is sent as time_type,
     * decides which picker the date row opens, and lets codeList shift a week or month start into
     * the year before.
     */
    private int onclickTime = 1;
    /**
     * Shared formatter used only by getDateToString. Its fixed layout "yyyy-MM-dd HH:mm:ss" is
     * what lets onDateSet cut the month from characters 5 to 7 and the day from characters 8 to
     * 10.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Replaced with the current calendar year in onCreateView. codeList uses it as the base year
     * of the request, and the day dialog uses it to preselect its date.
     */
    int year = 2020;
    /**
     * When left empty, codeList falls back to the login_store_id value stored in MyApplication.sp.
     */
    public String storeId="";

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After that release
     * the bound view fields are null, which is why the handler checks tvJinE before writing.
     */
    Unbinder unbinder;
    @BindView(R.id.img_tishi)
    ImageView imgTishi;
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;
    @BindView(R.id.tvJinRi)
    TextView tvJinRi;
    @BindView(R.id.tvBenZhou)
    TextView tvBenZhou;
    @BindView(R.id.tvBenYue)
    TextView tvBenYue;
    @BindView(R.id.tvJinE)
    TextView tvJinE;
    @BindView(R.id.tvJiaoYiBiShu)
    TextView tvJiaoYiBiShu;
    @BindView(R.id.tvDanBiJunJia)
    TextView tvDanBiJunJia;
    @BindView(R.id.tvTuiKuanJine)
    TextView tvTuiKuanJine;
    @BindView(R.id.tvTuiKuanBiShu)
    TextView tvTuiKuanBiShu;
    @BindView(R.id.tvRiJun)
    TextView tvRiJun;
    @BindView(R.id.tv_rijunjine)
    TextView tvRijunjine;
    @BindView(R.id.tv_rijunbishu)
    TextView tvRijunbishu;
    @BindView(R.id.tvJiaoYiJinE)
    TextView tvJiaoYiJinE;
    @BindView(R.id.tvJiaoYiBiShud)
    TextView tvJiaoYiBiShud;
    @BindView(R.id.data_chart)
    LineChart dataChart;
    @BindView(R.id.lin_jiaoyijunzhi)
    LinearLayout linJiaoyijunzhi;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tvGuKeRenShu)
    TextView tvGuKeRenShu;
    @BindView(R.id.recyClerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.linearPaiHang)
    LinearLayout linearPaiHang;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    /**
     * These four fields are refreshed from a newly inflated popup layout on each click of the
     * ranking row. Only data_listview is then given an adapter.
     */
    private LinearLayout ll_data_whole;
    private TextView tv_data_hide;
    private ListView data_listview;
    private ImageView iv_data_whole;
    /**
     * Passed to DataStoreAdapter as the selected row. Nothing in this class changes it from -1.
     */
    private int data_position = -1;
    /**
     * Holds the last successful reply. The chart methods read it, and passengerFlowTrend returns
     * early while it is still null.
     */
    TransactionAnalysisBean transactionAnalysisBean;
    PopWindow popWindow;


    /**
     * Binds the views and wires the click and refresh listeners. It defaults the range to today,
     * builds the reusable day dialog, and then lets the fragment arguments override the range. It
     * ends by firing the first request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_transactionanalysis, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Fixed once for each view. If a view lives across New Year, requests keep using the year
        // in which it was created.
        year = Calendar.getInstance().get(Calendar.YEAR);
        tvJinRi.setOnClickListener(this);
        tvBenZhou.setOnClickListener(this);
        tvBenYue.setOnClickListener(this);
        tvJiaoYiJinE.setOnClickListener(this);
        tvJiaoYiBiShud.setOnClickListener(this);
        linearPaiHang.setOnClickListener(this);
        llBriefTime.setOnClickListener(this);
        imgTishi.setOnClickListener(this);
        // Offsets the refresh spinner so that it appears up to 30 pixels below the top edge.
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);


        // The ranking list is filled with ten default ShangPin objects, so the adapter decides
        // what an empty row shows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TransactionAnalysisAdapter  transactionAnalysisAdapter =new TransactionAnalysisAdapter(getActivity(),R.layout.adapter_transactionanalysis);
        recyclerView.setAdapter(transactionAnalysisAdapter);
        List<ShangPin>  list =new ArrayList<>();
        for (int i=0;i<10;i++){
            ShangPin  shangPin =new ShangPin();
            list.add(shangPin);
        }
        transactionAnalysisAdapter.setNewData(list);

        // Today is written twice: as "MM月dd日" for the label and as "MM-dd" for both ends of the
        // range. A one-day range therefore has startTime equal to endTime.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat simpleDateFormatg = new SimpleDateFormat("MM-dd");
        Date date = new Date(System.currentTimeMillis());
        c.setTime(date);

        tvBriefTime.setText(simpleDateFormat.format(c.getTime()));
        startTime=simpleDateFormatg.format(c.getTime());
        endTime=simpleDateFormatg.format(c.getTime());
        llBriefTime.setOnClickListener(this);
        // Ten 365-day years in milliseconds, leap days ignored. 10*365*24*60*60 is 315,360,000,
        // which still fits in an int, and the final 1000L turns the product into a long:
        // 315,360,000,000.
        long tenYears = 10 * 365 * 24 * 60 * 60 * 1000L;
        // Built once for each view and reused. The date row click resets its current calendar
        // before each show. setCallBack(this) routes the picked time to onDateSet.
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
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss(){
            @Override
            public void myOnDialogDissmiss() {

            }
        },getActivity());


        // news_type "2", "3" and "4" preset the day, week or month range, the highlighted tab and
        // whether the daily-average row is shown. Any other value, or no arguments at all, keeps
        // today's range with onclickTime 1.
        Bundle b =getArguments();
        if (b!=null){
            if (!StringUtils.isEmpty(b.getString("news_type"))){
                String news_type =b.getString("news_type");
                if ("2".equals(news_type)){//今日数据
                    linJiaoyijunzhi.setVisibility(View.GONE);
                    onclickTime = 1;
                    tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                    tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                    tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                    // The "month" and "day" arguments are joined unchanged, so they must already
                    // be two digits to match the "MM-dd" form that the rest of the class uses.
                    startTime=b.getString("month")+"-"+b.getString("day");
                    endTime=b.getString("month")+"-"+b.getString("day");
                    tvBriefTime.setText(b.getString("month")+"月"+b.getString("day")+"日");
                }else if ("3".equals(news_type)){//本周数据
                    linJiaoyijunzhi.setVisibility(View.VISIBLE);
                    onclickTime = 2;
                    tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                    tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                    tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);

                    // start_time and end_time are expected to be dot-separated, so "03.09" becomes
                    // "03-09". If either one has fewer than two parts, its end of the range keeps
                    // today's value and the label is not changed.
                    String start[] =b.getString("start_time").split("\\.");
                    String end[] =b.getString("end_time").split("\\.");

                    if (start.length>=2){
                        startTime = start[0]+"-"+start[1];
                    }
                    if (end.length>=2){
                        endTime = end[0]+"-"+end[1];
                    }
                    if (start.length>=2&&end.length>=2){
                        tvBriefTime.setText(start[0]+"月"+start[1]+"日"+"-"+end[0]+"月"+end[1]+"日");
                    }
                }else if ("4".equals(news_type)){//本月数据
                    linJiaoyijunzhi.setVisibility(View.VISIBLE);
                    onclickTime = 3;
                    tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                    tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                    tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);

                    // The same month rule that the month tab uses: the range runs from day 01 to
                    // the day count returned by SelectedMonthUtils.selectedMonth.
                    String month =b.getString("month");
                    String  days = SelectedMonthUtils.selectedMonth(month);
                    startTime =month+"-"+"01";
                    endTime = month+"-"+days;
                    tvBriefTime.setText(month+"月");
                }
            }
        }



        // The fragment's first load. Its reply arrives later through handler, so the charts stay
        // empty until then.
        codeList();
        return view;
    }

    /**
     * Builds and sends the analysis request for the current range. It can be called any number of
     * times, and each reply simply replaces the last one shown.
     */
    public void codeList() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant/order_count_analysis";
        // An explicitly set storeId wins over the login store.
        params.extras.put("store_id",StringUtils.isEmpty(storeId) ? MyApplication.sp.getString("login_store_id", "") : storeId);
        params.extras.put("time_type",onclickTime);
        // startTime and endTime hold only "MM-dd", so a year is prefixed (the year before for a
        // week or month that starts after today, and the next one for an end before its start)
        // and the day is widened to its full span: "03-01" to "03-31" becomes
        // "<year>-03-01 00:00:00" to "<year>-03-31 23:59:59".
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        // A worked case of the rule above: in month mode with startTime "11-01" and today "01-15",
        // "11-01" compares greater than "01-15", so startYear is year-1. The end, "11-30", is not
        // before the start, so it stays in that same year.
        int startYear = onclickTime != 1 && startTime.compareTo(today) > 0 ? year - 1 : year;
        int endYear = endTime.compareTo(startTime) < 0 ? startYear + 1 : startYear;
        params.extras.put("time_start",startYear+"-"+startTime+" 00:00:00");
        params.extras.put("time_end",endYear+"-"+endTime+" 23:59:59");
        // The reply is delivered as message 1 to handler. That is the only what value it handles.
        new NetTask(handler.obtainMessage(1), params, TransactionAnalysisBean.class).execute();
    }
    /**
     * Receives the network reply. The refresh spinner is stopped first, on every message, so it
     * also clears when the reply is an error.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(swipeRefresh!=null) {
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The bean is read only when CommonUtils.dataStatus returns false for the
                    // reply's status and message.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        transactionAnalysisBean = (TransactionAnalysisBean) responseBody.obj;
                        // tvJinE stands in for all bound views. It is null once onDestroyView has
                        // unbound them, so a reply that arrives after the view is gone is dropped,
                        // although the bean has already been stored.
                        if (tvJinE!=null){
                            tvJinE.setText(transactionAnalysisBean.total_amount); //交易金额
                            tvJiaoYiBiShu.setText(transactionAnalysisBean.total_count); //交易笔数
                            tvDanBiJunJia.setText("￥"+transactionAnalysisBean.total_amount_avg);//单笔均价
                            tvTuiKuanJine.setText(transactionAnalysisBean.refund_amount); //退款金额
                            tvTuiKuanBiShu.setText(transactionAnalysisBean.refund_count); //退款笔数

                            // The daily averages are updated only when the reply has them. An
                            // empty value leaves the previous text on screen.
                            if (!StringUtils.isEmpty(transactionAnalysisBean.average_amount)){
                                tvRijunjine.setText(transactionAnalysisBean.average_amount); //日均金额
                            }
                            if (!StringUtils.isEmpty(transactionAnalysisBean.average_count)){
                                tvRijunbishu.setText(transactionAnalysisBean.average_count); //日均笔数
                            }
                            // Both charts are redrawn from the bean that was just stored. The pie
                            // chart goes first, and its order does not affect the line chart.
                            customerDistribution();
                            passengerFlowTrend();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Styles the pie chart on each reply, then loads the slices and starts a 1.5-second animation.
     * Calling it again simply repeats the same settings.
     */
    public void customerDistribution(){
        // With percent values on, each slice shows its share of the total. Counts of 30 and 70
        // appear as 30% and 70%.
        pieChart.setUsePercentValues(true);//标记使用百分比(pie chart)
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false); //设置图例是否启用
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setExtraOffsets(0.f, 20.f, 0.f, 20.f);
        pieChart.setDrawHoleEnabled(true);

        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(0);

        // The hole covers 58% of the radius, so the slices are drawn as a ring.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(11f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);

        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setNoDataText(getString(R.string.nodatatext));

       setDataPie();

        pieChart.animateXY(1500, 1500);

    }

    /**
     * Adds one slice for each payment channel count that is neither empty nor exactly "0". Each
     * count is parsed with Float.parseFloat, so any other non-numeric text throws. With no slices,
     * the chart shows its no-data text.
     */
    public void setDataPie(){
        ArrayList<PieEntry> entries = new ArrayList<>();

        // A value such as "0.0" or "00" passes this check and is added as a zero-size slice.
        if (!StringUtils.isEmpty(transactionAnalysisBean.alipay_count)&&!"0".equals(transactionAnalysisBean.alipay_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.alipay_count),"支付宝支付"));
        }
        if (!StringUtils.isEmpty(transactionAnalysisBean.weixin_count)&&!"0".equals(transactionAnalysisBean.weixin_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.weixin_count),"微信支付"));
        }
        if (!StringUtils.isEmpty(transactionAnalysisBean.jd_count)&&!"0".equals(transactionAnalysisBean.jd_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.jd_count),"京东支付"));
        }
        if (!StringUtils.isEmpty(transactionAnalysisBean.unqr_count)&&!"0".equals(transactionAnalysisBean.unqr_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.unqr_count),"银联二维码"));
        }
        if (!StringUtils.isEmpty(transactionAnalysisBean.un_count)&&!"0".equals(transactionAnalysisBean.un_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.un_count),"银联刷卡"));
        }
        if (!StringUtils.isEmpty(transactionAnalysisBean.rest_count)&&!"0".equals(transactionAnalysisBean.rest_count)){
            entries.add(new PieEntry(Float.parseFloat(transactionAnalysisBean.rest_count),"其他支付"));
        }

        /*
        **创建PieDataSet对象
         */
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f); //设置个饼状图之间的距离
        dataSet.setSelectionShift(10f); //设置饼状Item被选中时变化的距离


// 添加一些颜色集合
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are handed out by slice position, not by channel. If the first channel is
        // skipped, the second channel's slice gets colorOne.
        colors.add(getResources().getColor(R.color.colorOne));
        colors.add(getResources().getColor(R.color.colorTwo));
        colors.add(getResources().getColor(R.color.colorThree));
        colors.add(getResources().getColor(R.color.colorFour));
        colors.add(getResources().getColor(R.color.colorFive));
        colors.add(getResources().getColor(R.color.colorSix));
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.8f);
        // Labels sit outside the ring, at the end of a two-part leader line. Part 1 starts at 80%
        // of the radius.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Formats each value as a percent label, to go with setUsePercentValues above.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        // Clears any slice left highlighted from the previous data before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }

    /**
     * Styles the trend chart and its axes, then loads the series chosen by jiaoyi through setData.
     * It is called on each reply and on each amount/count toggle.
     */
    public void passengerFlowTrend(){
        // Guards the toggle buttons, which can be tapped before the first reply has arrived.
        if (transactionAnalysisBean == null) return;
        dataChart.getDescription().setEnabled(false);
        dataChart.getLegend().setEnabled(false);
        dataChart.setTouchEnabled(true);// 设置是否可以触摸
        dataChart.setDragEnabled(true);// 是否可以拖拽
        dataChart.setScaleEnabled(false);// 是否可以缩放
        dataChart.setPinchZoom(true);// 结合X轴与Y轴的比例
        dataChart.setDrawGridBackground(false);
        dataChart.setDrawBorders(false);
        dataChart.setHighlightPerDragEnabled(false);
        dataChart.setNoDataText(getString(R.string.nodatatext));

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.keliu_marker_view);
        mv.setChartView(dataChart); // For bounds control
        dataChart.setMarker(mv); // Set the marker to the chart
        dataChart.animateY(3000, Easing.EasingOption.EaseInCubic);


        XAxis xAxis = dataChart.getXAxis();
        xAxis.setDrawAxisLine(true);

        xAxis.setTextColor(getResources().getColor(R.color.linezi));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        // X labels are taken from range_trend in order. Entry index i in setData lines up with
        // xMonth[i].
        final  String[] xMonth = new String[transactionAnalysisBean.range_trend.size()];
        for (int i = 0; i < transactionAnalysisBean.range_trend.size(); i++) {
            xMonth[i] = transactionAnalysisBean.range_trend.get(i).time;
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float axis value is cast to an int index and wrapped by the array length. A
                // time with at least three dash-separated parts keeps only its last two, so
                // "<year>-03-09" is labelled "03-09". Other text is shown as it is.
                String str = xMonth[(int) value % xMonth.length];
                String strarray[] = str.split("-");// 注意切割时为返回的是字符串数组,给定的参数是要切割的分隔符
                if (strarray.length>=3){
                    str = strarray[1]+"-"+strarray[2];
                }
                return str;
            }
        });


        // The left axis starts at zero, has exactly five evenly spaced labels and draws grid
        // lines. The right axis is hidden.
        YAxis leftAxis = dataChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(getResources().getColor(R.color.linezi));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);
        YAxis rightAxis = dataChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines( true);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.xian));
        leftAxis.setLabelCount(5, true);
        // The data is loaded after the axis setup so that it is drawn with the formatter and
        // limits set above.
        setData();
        dataChart.animateX(1500);
    }
      //绘制曲线图
    private void setData() {
        // Builds one point for each range_trend entry, with x as the entry's index and y as the
        // parsed amount or count. These must be numeric text for Float.parseFloat.
        ArrayList<Entry> values = new ArrayList<>();

        values.clear();
        if (jiaoyi==1){
            for (int i = 0; i < transactionAnalysisBean.range_trend.size(); i++) {
                values.add(new Entry(i, Float.parseFloat( transactionAnalysisBean.range_trend.get(i).total_amount)));
            }
        }else if (jiaoyi==2){
            for (int i = 0; i < transactionAnalysisBean.range_trend.size(); i++) {
                values.add(new Entry(i, Float.parseFloat(transactionAnalysisBean.range_trend.get(i).total_count)));
            }
        }



        // The first load creates and styles the data set. Later loads keep that set and only swap
        // its values, then tell both the data and the chart to recompute, so the line style is set
        // up only once.
        if (dataChart.getData()!= null && ((LineData) dataChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1;
            set1 = (LineDataSet) ((LineData)dataChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);

            ((LineData)dataChart.getData()).notifyDataChanged();
            dataChart.notifyDataSetChanged();

            set1.enableDashedHighlightLine(11f, 11f, 0f);//启用虚线高亮
            set1.setHighLightColor(getResources().getColor(R.color.pop_bg_translucent));// 设置高亮的线的颜色
            set1.setDrawFilled(false);
        }else {
            // The line is a horizontal Bezier curve in the app color, 2 px wide, with no point
            // circles, no value labels and no fill under it. A dashed line marks the touched
            // point.
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawFilled(false); //设置禁用范围背景填充
            set1.enableDashedHighlightLine(15f, 10f, 0f);//启用虚线高亮
            set1.setHighLightColor(getResources().getColor(R.color.common_APP_bottom));// 设置高亮的线的颜色
            set1.setDrawIcons(false);
            set1.enableDashedLine(0, 0, 0);
            set1.setColor(getResources().getColor(R.color.common_APP_bottom));// 设置折线的颜色
            set1.setCircleColor(getResources().getColor(R.color.common_APP_bottom));//设置小圆点的颜色
            set1.setLineWidth(2f);
            set1.setCircleSize(0);
            set1.setDrawCircleHole(false);
            set1.setValueTextColor(getResources().getColor(R.color.white));
            set1.setDrawValues(false);
            set1.setDrawCircles(false);//设置是否显示小圆点
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);// 设置贝塞尔曲线
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            dataChart.setData(data);
        }
    }


    /**
     * The date dialog built in onCreateView. It is used only when the range is a single day.
     */
    private MonthDayrDialog mDialogAll;
    @Override
    public void onDestroyView() {
        // unbind clears the bound view fields. Late replies and any later clicks must not use them
        // after this point.
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Handles every clickable view. The tabs reset the range and reload, the date row opens the
     * picker for the current range type, and the two toggles redraw the line chart from the stored
     * reply.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_brief_time: //选择时间
                if (onclickTime==1){
                    // Preselects the dialog on the current single day, taken from year and
                    // startTime, for example "<year>-03-15 00:00:00".
                    mDialogAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(TimeUtils.string2Millis(year + "-" + startTime + " 00:00:00"));
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "month_day");
                } else if (onclickTime==2){
                    selectedWeek();
                }else if (onclickTime==3){
                    selectedMonth();
                }
                break;
            case R.id.tvJinRi:
                linJiaoyijunzhi.setVisibility(View.GONE);
                onclickTime = 1;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);

                Calendar c = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
                Date date = new Date(System.currentTimeMillis());
                c.setTime(date);
                tvBriefTime.setText(simpleDateFormat.format(c.getTime()));
                // The label has just been set to "MM月dd日", for example "03月15日". Characters 0 to 1
                // give "03" and characters 3 to 4 give "15", which makes "03-15".
                String riTime = tvBriefTime.getText().toString();
                String Month = riTime.substring(0, 2);
                String Day = riTime.substring(3, 5);
                startTime=Month+"-"+Day;
                endTime=Month+"-"+Day;
                // The spinner is shown by hand because a tab click is not a pull gesture. The
                // handler hides it when the reply arrives.
                swipeRefresh.setRefreshing(true);
                codeList();
                break;
            case R.id.tvBenZhou:
                linJiaoyijunzhi.setVisibility(View.VISIBLE);
                onclickTime = 2;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                String obtainWeek = obtainWeek();
                tvBriefTime.setText(obtainWeek);
                // The week text is expected as "MM月dd日-MM月dd日". For "03月09日-03月15日", characters
                // 0-2 give "03", 3-5 give "09", 7-9 give "03" and 10-12 give "15". That yields
                // "03-09" to "03-15".
                String Month1 = obtainWeek.substring(0, 2);
                String Day1 = obtainWeek.substring(3, 5);

                String Month2 = obtainWeek.substring(7, 9);
                String Day2 = obtainWeek.substring(10, 12);
                startTime=Month1+"-"+Day1;
                endTime=Month2+"-"+Day2;
                swipeRefresh.setRefreshing(true);
                codeList();
                break;
            case R.id.tvBenYue:
                linJiaoyijunzhi.setVisibility(View.VISIBLE);
                onclickTime = 3;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                // The month text from ObtainTime.monthTime is used both as the label and as the MM
                // part of "MM-01" to "MM-<days>".
                String   monthss= ObtainTime.monthTime();
                tvBriefTime.setText(monthss+"月");
                String  days = SelectedMonthUtils.selectedMonth(monthss);
                startTime =monthss+"-"+"01";
                endTime = monthss+"-"+days;

                swipeRefresh.setRefreshing(true);
                codeList();
                break;
            case R.id.img_tishi:
                // getPublicDialog is called before show4Toast and shows a message that member card
                // payments are not counted in the transaction amount.
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"会员卡支付不计入交易金额 ",getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.tvJiaoYiJinE:
                // Only jiaoyi and the two text colors change here. passengerFlowTrend reuses the
                // stored reply, so no request is sent.
                jiaoyi = 1 ;
                tvJiaoYiJinE.setTextColor(getResources().getColor(R.color.chengse));
                tvJiaoYiBiShud.setTextColor(getResources().getColor(R.color.shenhuise));
                passengerFlowTrend();
                break;
            case R.id.tvJiaoYiBiShud:
                jiaoyi = 2 ;
                tvJiaoYiJinE.setTextColor(getResources().getColor(R.color.shenhuise));
                tvJiaoYiBiShud.setTextColor(getResources().getColor(R.color.chengse));
                passengerFlowTrend();
                break;

            case R.id.linearPaiHang:
                // Each click inflates a new popup and points the four view fields at its children.
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.data_title_transation, null);
                 ll_data_whole= (LinearLayout) customView.findViewById(R.id.ll_data_whole);
                 iv_data_whole= (ImageView) customView.findViewById(R.id.iv_data_whole);
                 data_listview = (ListView) customView.findViewById(R.id.data_listview);
                tv_data_hide= (TextView) customView.findViewById(R.id.tv_data_hide);
                 // The popup is full width and sized to its content. Being focusable and touchable
                 // outside with a background set means that a tap outside closes it.
                 PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                 popupWindow.setFocusable(true);
                 popupWindow.setBackgroundDrawable(new BitmapDrawable());
                 popupWindow.setOutsideTouchable(true);
                 popupWindow.setTouchable(true);
                popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);

                // 测试数据
                List<StoreManageBean.DataBean> beanList = new ArrayList<>();
                for (int i =0;i<30;i++){
                    StoreManageBean.DataBean dataBean = new StoreManageBean.DataBean();
                    dataBean.store_short_name="测试测试"+i+i+i;
                    beanList.add(dataBean);
                }
                // The list shows the thirty generated store rows, and data_position marks the
                // selected one.
                final DataStoreAdapter adapter = new DataStoreAdapter(getActivity(),beanList, data_position);
                data_listview.setAdapter(adapter);

                // The popup is shown first, and then popOutShadow dims the window and registers
                // the restore on dismiss.
                popupWindow.showAtLocation(customView, Gravity.BOTTOM, 0, 0);
                popOutShadow(popupWindow);

                break;
        }
    }
    /**
     * Dims the host activity window to 70% alpha while the popup is open and sets it back to full
     * alpha in the popup's dismiss listener.
     */
    private void popOutShadow(PopupWindow popupWindow) {
        // The same activity window parameters are read again inside the listener, so the restore
        // uses whatever the window holds when the popup closes.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * A pull-to-refresh reloads the current range unchanged. The layout already shows its spinner,
     * and the handler hides it.
     */
    @Override
    public void onRefresh() {
        codeList();
    }
    /**
     * Offers four week ranges. Three are built from entries of ObtainWeekUtils.getTitles, paired
     * 20 with 14, 13 with 7 and 6 with 0, each pair seven entries apart. The fourth runs from the
     * day ObtainWeekUtils.getThatWeekOne returns up to today.
     */
    private void selectedWeek() {
        ArrayList<String> options1Items = new ArrayList<>();

        List<String> titles = ObtainWeekUtils.getTitles();
        String  week1 =titles.get(20)+"-"+titles.get(14);
        String  week2 =titles.get(13)+"-"+titles.get(7);
        String  week3 =titles.get(6)+"-"+titles.get(0);
        List<String> weekOne = ObtainWeekUtils.getThatWeekOne();
        String monthss= ObtainTime.monthTime();
        String   dayss= ObtainTime.dayTime();
        // This option is built in the same way as the second branch of obtainWeek. onWeekSuccess
        // depends on the two-digit "MM月dd日-MM月dd日" layout.
        String   week4=weekOne.get(0)+"月"+weekOne.get(1) +"日"+"-"+monthss+"月"+dayss+"日";

        options1Items.add(week1);
        options1Items.add(week2);
        options1Items.add(week3);
        options1Items.add(week4);

        // The chosen index is sent back through selectedWeekDialog to onWeekSuccess.
        selectedWeekDialog(getActivity(),options1Items);

    }


    /**
     * Gives the week range used by the week tab. When ObtainWeekUtils.getWeeks returns 1, it is
     * the titles range 6 to 0, the same as the third picker option. Otherwise it runs from the day
     * getThatWeekOne returns to today.
     */
    private String obtainWeek(){
        String week="";
        int weeks = ObtainWeekUtils.getWeeks();
        if (weeks==1){
            List<String> titles = ObtainWeekUtils.getTitles();
            week=titles.get(6)+"-"+titles.get(0);
        }else {
            List<String> weekOne = ObtainWeekUtils.getThatWeekOne();
            String monthss= ObtainTime.monthTime();
            String   dayss= ObtainTime.dayTime();
            week=weekOne.get(0)+"月"+weekOne.get(1) +"日"+"-"+monthss+"月"+dayss+"日";
        }
        return week;
    }

   /**
    * Applies a picked week string with the same fixed character positions as the week tab, then
    * reloads. For example, "03月02日-03月08日" becomes "03-02" to "03-08".
    */
   public void  onWeekSuccess(ArrayList<String> options1Items,int position){

       String  time = options1Items.get(position);
       tvBriefTime.setText(time);
       String Month1 = time.substring(0, 2);
       String Day1 = time.substring(3, 5);
       String Month2 = time.substring(7, 9);
       String Day2 = time.substring(10, 12);
       startTime=Month1+"-"+Day1;
       endTime=Month2+"-"+Day2;
       // The spinner is shown here because the picker closes without any refresh gesture.
       swipeRefresh.setRefreshing(true);
       codeList();
    }

    /**
     * Shows a single-column picker over options1Items. Only the first wheel index is used, and it
     * is passed to onWeekSuccess together with the same list that was shown.
     */
    public void selectedWeekDialog(final Activity activity,final ArrayList<String> options1Items){

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                onWeekSuccess(options1Items,options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                //正中间的间隔
                .setLineSpacingMultiplier(2f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // The list is given to the picker before show so that the wheel opens already filled.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        });

    }


    /**
     * Offers the current month and the two before it, oldest first. In January this is "11月",
     * "12月", "01月", and in February it is "12月", "01月", "02月". These months wrap into the previous
     * year, which codeList handles when it chooses the year.
     */
    private void selectedMonth() {
        ArrayList<String> options1Items = new ArrayList<>();
        // 系统时间
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        if (month == 1) {
            options1Items.add("11月");
            options1Items.add("12月");
            options1Items.add("01月");
        } else if (month == 2) {
            options1Items.add("12月");
            options1Items.add("01月");
            options1Items.add("02月");
        } else {
            // From March onward, all three months fall in the current year. For March, judgeMonth
            // is called with 1, 2 and 3.
            options1Items.add(ObtainTime.judgeMonth(month - 2));
            options1Items.add(ObtainTime.judgeMonth(month - 1));
            options1Items.add(ObtainTime.judgeMonth(month));
        }
        selectedMonthDialog(getActivity(),options1Items);
    }


 /**
  * Takes the first two characters of the picked label as the month, so "11月" gives "11". The range
  * is then set to run from "11-01" to the day count returned by SelectedMonthUtils.selectedMonth
  * before the reload.
  */
 public void   onMonthSuccess(ArrayList<String> options1Items,int position){

     String time = options1Items.get(position);
     tvBriefTime.setText(time);
     String month = time.substring(0, 2);
     String  days = SelectedMonthUtils.selectedMonth(month);
     startTime =month+"-"+"01";
     endTime = month+"-"+days;
     swipeRefresh.setRefreshing(true);
     codeList();
    }

    /**
     * Does the same as selectedWeekDialog, but hands the picked index to onMonthSuccess.
     */
    public void selectedMonthDialog(final Activity activity,final ArrayList<String> options1Items){

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
             onMonthSuccess(options1Items,options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                //正中间的间隔
                .setLineSpacingMultiplier(2f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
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
     * Called by the day dialog with the picked time. Only the month and the day are kept, so the
     * request year still comes from the year field and not from the picked date.
     */
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        String time = getDateToString(millseconds);
        // getDateToString gives "yyyy-MM-dd HH:mm:ss", so characters 5-7 are the month and 8-10
        // the day. For a date in March, day 15, these give "03" and "15", which makes the range
        // "03-15" to "03-15".
        String Month = time.substring(5, 7);
        String Day = time.substring(8, 10);
        tvBriefTime.setText(Month+"月"+Day+"日");

        startTime=Month+"-"+Day;
        endTime=Month+"-"+Day;
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * Formats epoch milliseconds with the shared sf pattern in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    }
