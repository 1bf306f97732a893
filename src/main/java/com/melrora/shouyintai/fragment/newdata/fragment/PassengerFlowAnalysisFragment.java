/*
 * Shows a store's passenger-flow figures: a total, last-month daily averages, a new-versus-regular
 * split bar, a trend line chart and a list. onCreateView wires the listeners and requests the
 * first period. codeList sends the request, and the handler fills the views from the reply and
 * caches it in passengerFlowAnalysisBean. passengerFlowTrend and setData then redraw the chart
 * from that cache, using the series held in keliu. Period tabs fetch again from the server, while
 * series tabs only redraw the cached reply. Views are bound in onCreateView and nulled in
 * onDestroyView, so the handler and the refresh callback check for null before touching them.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.newdata.adapter.KeLiuRenShuAdapter;
import com.melrora.shouyintai.fragment.newdata.bean.PassengerFlowAnalysisBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.view.MyMarkerView;

import java.util.ArrayList;

/**
 * Serves as the click listener for all seven tab and button views and as the swipe layout's
 * refresh listener, so onClick dispatches on the view id.
 */
public class PassengerFlowAnalysisFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tvJinRi)
    TextView tvJinRi;
    @BindView(R.id.tvBenZhou)
    TextView tvBenZhou;
    @BindView(R.id.tvBenYue)
    TextView tvBenYue;
    @BindView(R.id.data_chart)
    LineChart dataChart;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvKeLiu)
    TextView tvKeLiu;
    @BindView(R.id.tvShangYueRiJun)
    TextView tvShangYueRiJun;
    @BindView(R.id.imgXinKe)
    ImageView imgXinKe;
    @BindView(R.id.imgShuKe)
    ImageView imgShuKe;
    @BindView(R.id.tvXinKe)
    TextView tvXinKe;
    @BindView(R.id.tvShuKe)
    TextView tvShuKe;
    @BindView(R.id.tvQuanBu)
    TextView tvQuanBu;
    @BindView(R.id.textXinKe)
    TextView textXinKe;
    @BindView(R.id.textShuKe)
    TextView textShuKe;
    @BindView(R.id.recyClerView)
    RecyclerView recyClerView;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView sets every
     * bound view field back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tvXinKeShangYueRiJun)
    TextView tvXinKeShangYueRiJun;
    @BindView(R.id.tvShuKeShangYueRiJun)
    TextView tvShuKeShangYueRiJun;
    @BindView(R.id.butLXKF)
    Button butLXKF;
    @BindView(R.id.linLXKF)
    LinearLayout linLXKF;
    /**
     * Last successful reply; it stays null until the first one arrives, and series tabs redraw
     * from it without a new request.
     */
    PassengerFlowAnalysisBean passengerFlowAnalysisBean;
    KeLiuRenShuAdapter keLiuRenShuAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passengerflowanalysis, container, false);
        // Must run before any listener is set, because the annotated view fields are null until
        // binding fills them.
        unbinder = ButterKnife.bind(this, view);

        tvJinRi.setOnClickListener(this);
        tvBenZhou.setOnClickListener(this);
        tvBenYue.setOnClickListener(this);
        tvQuanBu.setOnClickListener(this);
        textXinKe.setOnClickListener(this);
        textShuKe.setOnClickListener(this);
        butLXKF.setOnClickListener(this);

        // The spinner scales in and is placed between offsets 0 and 30 pixels from the top.
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        recyClerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        keLiuRenShuAdapter = new KeLiuRenShuAdapter(getActivity(), R.layout.adapter_keliurenshu);
        recyClerView.setAdapter(keLiuRenShuAdapter);


        // Loads period "1" at start, the same request the tvJinRi tab sends.
        codeList("1");
        return view;
    }

    /**
     * Requests passenger-flow data for one period; the status values "1", "2" and "3" come from
     * the three period tabs in onClick.
     */
    public void codeList(String status) {
        ClientParams params = new ClientParams();
        params.getMethod = "api/camera/passenger_analysis";
        // An empty store id is sent when no login store id has been saved.
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        params.extras.put("status", status);

        // obtainMessage(1) presets what to 1 so the reply reaches case 1 in the handler, which
        // expects msg.obj to hold a ResponseBody.
        new NetTask(handler.obtainMessage(1), params, PassengerFlowAnalysisBean.class).execute();
    }

    /**
     * A Handler built without a Looper attaches to the looper of the thread that constructs the
     * fragment, so handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The bound views are null once onDestroyView has unbound them.
                    if (linLXKF == null) {
                        break;
                    }
                    // The reply is treated as data only when dataStatusWsxt returns false; success
                    // also hides the contact panel.
                    if (!CommonUtils.dataStatusWsxt(responseBody.base.status, responseBody.base.message)) {
                        linLXKF.setVisibility(View.GONE);
                        // The cast matches the PassengerFlowAnalysisBean class handed to NetTask
                        // in codeList.
                        passengerFlowAnalysisBean = (PassengerFlowAnalysisBean) responseBody.obj;

                        tvKeLiu.setText(passengerFlowAnalysisBean.sum_amount);
                        tvShangYueRiJun.setText("上月日均 " + passengerFlowAnalysisBean.sum_amount_last_avg);
                        tvXinKeShangYueRiJun.setText("上月日均 " + passengerFlowAnalysisBean.stranger_amount_last_avg);
                        tvShuKeShangYueRiJun.setText("上月日均 " + passengerFlowAnalysisBean.regular_amount_last_avg);

                        //新客所占比例
                        LinearLayout.LayoutParams xinKe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // With both widths WRAP_CONTENT, the two images share the row's leftover
                        // space by these weights; counts of 30 and 70 give roughly 30% and 70%.
                        // parseFloat throws on a null or non-numeric count.
                        xinKe.weight = Float.parseFloat(passengerFlowAnalysisBean.stranger_count_num);
                        imgXinKe.setLayoutParams(xinKe);
                        //老客所占比例
                        LinearLayout.LayoutParams shuKe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        shuKe.weight = Float.parseFloat(passengerFlowAnalysisBean.regular_count_num);
                        imgShuKe.setLayoutParams(shuKe);

                        tvXinKe.setText(passengerFlowAnalysisBean.stranger_count_num);
                        tvShuKe.setText(passengerFlowAnalysisBean.regular_count_num);
                        // Must follow the assignment of passengerFlowAnalysisBean, since the chart
                        // code reads range_trend from it.
                        passengerFlowTrend();
                        keLiuRenShuAdapter.setNewData(passengerFlowAnalysisBean.order_data);
                    } else {
                        // Only this exact server message shows the contact panel; any other
                        // failure leaves the panel's visibility unchanged.
                        if (responseBody.base.message.equals("商户没有安装摄像头")) {
                            linLXKF.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Reapplies every chart and axis setting on each call, after each response and on each series
     * tab. It draws nothing until passengerFlowAnalysisBean is loaded, because range_trend is read
     * directly.
     */
    public void passengerFlowTrend() {
        if (passengerFlowAnalysisBean == null) {
            return;
        }

        dataChart.getDescription().setEnabled(false);
        dataChart.getLegend().setEnabled(false);

        // enable touch gestures
        dataChart.setTouchEnabled(true);
        dataChart.setDragEnabled(true);

        dataChart.setScaleEnabled(false);

        dataChart.setPinchZoom(true);
        dataChart.setDrawGridBackground(false);

        dataChart.setDrawBorders(false);

        // Dragging pans the chart without moving the highlight and marker along with the finger.
        dataChart.setHighlightPerDragEnabled(false);

        dataChart.setNoDataText(getString(R.string.nodatatext));
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.keliu_marker_view);
        // set the marker to the chart
        mv.setChartView(dataChart);
        // The marker appears over whichever point is highlighted by a tap.
        dataChart.setMarker(mv);
        dataChart.animateY(3000, Easing.EasingOption.EaseInCubic);
        XAxis xAxis = dataChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(getResources().getColor(R.color.linezi));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        //自定义x轴显示时间类型
        final String[] xMonth = new String[passengerFlowAnalysisBean.range_trend.size()];
        for (int i = 0; i < passengerFlowAnalysisBean.range_trend.size(); i++) {
            xMonth[i] = passengerFlowAnalysisBean.range_trend.get(i).time;
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a label by index, wrapping past the end; with 5 labels,
                // 3.0 gives xMonth[3] and 6.0 gives xMonth[1].
                return xMonth[(int) value % xMonth.length];
            }
        });
        //自定义y轴
        YAxis leftAxis = dataChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setDrawAxisLine(false);
        // Counts start at a zero baseline, and setLabelCount(5, true) forces exactly five evenly
        // spaced labels between the minimum and the maximum.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(getResources().getColor(R.color.linezi));
        leftAxis.setDrawZeroLine(true);
        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);
        dataChart.getAxisRight().setEnabled(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.xian));
        leftAxis.setLabelCount(5, true);

        // add data
        setData();
        // draw points over time
        dataChart.animateX(1500);
    }

    /**
     * Series selector set by the series tabs: 1 plots total_count, 2 plots stranger_count, and any
     * other value plots regular_count.
     */
    int keliu = 1;

    /**
     * Builds the point list for the selected series and puts it into the chart, creating the data
     * set on the first call and reusing it afterwards.
     */
    private void setData() {

        ArrayList<Entry> values = new ArrayList<>();
        values.clear();
        if (keliu == 1) {
            for (int i = 0; i < passengerFlowAnalysisBean.range_trend.size(); i++) {
                // The x value is the list index, which is the same index the axis formatter uses
                // to look up the time label.
                values.add(new Entry(i, Float.parseFloat(passengerFlowAnalysisBean.range_trend.get(i).total_count)));
            }
        } else if (keliu == 2) {
            for (int i = 0; i < passengerFlowAnalysisBean.range_trend.size(); i++) {
                values.add(new Entry(i, Float.parseFloat(passengerFlowAnalysisBean.range_trend.get(i).stranger_count)));
            }
        } else {
            for (int i = 0; i < passengerFlowAnalysisBean.range_trend.size(); i++) {
                values.add(new Entry(i, Float.parseFloat(passengerFlowAnalysisBean.range_trend.get(i).regular_count)));
            }
        }


        LineDataSet set1;

        // Once the chart holds data, data set 0 is reused, so the styling below is applied only
        // the first time.
        if (dataChart.getData() != null &&
                ((LineData) dataChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) dataChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) dataChart.getData()).notifyDataChanged();
            // Both notifications are needed: LineData recomputes its min and max, and the chart
            // then recalculates its axes before the next draw.
            dataChart.notifyDataSetChanged();
            set1.enableDashedHighlightLine(11, 11, 0);
            set1.setHighLightColor(getResources().getColor(R.color.pop_bg_translucent));
            set1.setDrawFilled(false);
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawFilled(false);
            set1.enableDashedHighlightLine(15, 10, 0);
            set1.setHighLightColor(getResources().getColor(R.color.common_APP_bottom));
            set1.setDrawIcons(false);

            set1.enableDashedLine(0, 0, 0);

            set1.setColor(getResources().getColor(R.color.common_APP_bottom));
            set1.setCircleColor(getResources().getColor(R.color.common_APP_bottom));
            // line thickness and point size
            set1.setLineWidth(2f);
            // A circle size of 0 together with setDrawCircles(false) leaves no point markers, so
            // only the smoothed line shows.
            set1.setCircleSize(0f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // color of value texts
            set1.setValueTextColor(getResources().getColor(R.color.white));
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            // Horizontal Bezier mode draws a smoothed curve through the points.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            dataChart.setData(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; replies that arrive later must check for null, as the handler
        // does with linLXKF.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvJinRi:
                // Each period tab marks itself as selected, resets the other two and requests its
                // own status from the server.
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                codeList("1");
                break;
            case R.id.tvBenZhou:
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                codeList("2");
                break;
            case R.id.tvBenYue:
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                codeList("3");
                break;
            case R.id.butLXKF:
                // Opens a phone dialog for the support number from the contact panel shown when no
                // camera is installed.
                PhoneUtils.dialogPhone(getActivity(), "0000-00000000");
                break;
            case R.id.tvQuanBu:
                // Series tabs change no request; they set keliu, recolor the three labels and
                // redraw from the cached reply.
                keliu = 1;
                tvQuanBu.setTextColor(getResources().getColor(R.color.chengse));
                textXinKe.setTextColor(getResources().getColor(R.color.shenhuise));
                textShuKe.setTextColor(getResources().getColor(R.color.shenhuise));
                passengerFlowTrend();
                break;
            case R.id.textXinKe:
                keliu = 2;
                tvQuanBu.setTextColor(getResources().getColor(R.color.shenhuise));
                textXinKe.setTextColor(getResources().getColor(R.color.chengse));
                textShuKe.setTextColor(getResources().getColor(R.color.shenhuise));
                passengerFlowTrend();
                break;
            case R.id.textShuKe:
                keliu = 3;
                tvQuanBu.setTextColor(getResources().getColor(R.color.shenhuise));
                textXinKe.setTextColor(getResources().getColor(R.color.shenhuise));
                textShuKe.setTextColor(getResources().getColor(R.color.chengse));
                passengerFlowTrend();
                break;
        }
    }

    /**
     * Pulling to refresh does not reload any data; it only stops the spinner after a 3-second
     * pause.
     */
    @Override
    public void onRefresh() {
        // The sleep runs on its own thread so the UI thread is not blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //模拟刷新，睡3秒
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    // If the fragment has been detached, getActivity() returns null, and the
                    // resulting exception is caught and printed.
                    getActivity().runOnUiThread(new Runnable() {

                        public void run() {
                            // The view may have been unbound during the sleep, which nulls
                            // swipeRefresh.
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
}
