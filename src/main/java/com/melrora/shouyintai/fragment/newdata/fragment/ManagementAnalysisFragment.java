/*
 * Shows a store's analysis for a day, a week or a month: customer, member, stored-value, spending,
 * member-group, store-visit and top-customer figures plus three bar charts. The period lives in
 * onclickTime and in startTime and endTime, month-day strings such as "03-07"; the tabs, the day,
 * week and month pickers and onCreateView set them, and they, the step-back button and
 * pull-to-refresh then call codeList. codeList adds a year through yearFor and sends the request
 * with a message from handler, which stores the reply in managementAnalysisBean and fills the
 * views. Sub-tab taps redraw a chart from that stored bean without a new request.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreSelectActivity;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.fragment.newdata.bean.ManagementAnalysisBean;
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
import com.melrora.shouyintai.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//监控运营
public class ManagementAnalysisFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMonthDaySetListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * the bound view fields below back to null, which is why the reply handler checks some of them
     * before writing.
     */
    Unbinder unbinder;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.tv_gukeduibizj)
    TextView tvGukeduibizj;
    @BindView(R.id.tv_guke_fudu)
    TextView tvGukeFudu;
    @BindView(R.id.img_guke_fudu)
    ImageView imgGukeFudu;
    @BindView(R.id.barchart_huiyuan)
    BarChart barchartHuiyuan;
    @BindView(R.id.tv_huiyuanzj)
    TextView tvHuiyuanzj;
    @BindView(R.id.tv_huiyuan_fudu)
    TextView tvHuiyuanFudu;
    @BindView(R.id.img_huiyuan_fudu)
    ImageView imgHuiyuanFudu;
    @BindView(R.id.barchart_fwgz)
    BarChart barchartFwgz;
    @BindView(R.id.tv_fpfw)
    TextView tvFpfw;
    @BindView(R.id.tv_fpfwfd)
    TextView tvFpfwfd;
    @BindView(R.id.img_fpfwfd)
    ImageView imgFpfwfd;
    /**
     * Period tabs: the selected one gets the shishishuju_xuanfuanniu background and the other two
     * shishishuju_xuanfubeijing, both in onCreateView presets and in onClick.
     */
    @BindView(R.id.tvJinRi)
    TextView tvJinRi;
    @BindView(R.id.tvBenZhou)
    TextView tvBenZhou;
    @BindView(R.id.tvBenYue)
    TextView tvBenYue;
    /**
     * Period label; besides showing the period, onClick and the step-back logic read it back and
     * compare it with the week and month labels, so its text format matters.
     */
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_zongguke)
    TextView tvZongguke;
    @BindView(R.id.tv_zongguke_renshu)
    TextView tvZonggukeRenshu;
    @BindView(R.id.img_zongguke_xz)
    ImageView imgZonggukeXz;
    @BindView(R.id.img_zongguke_wxz)
    ImageView imgZonggukeWxz;
    @BindView(R.id.rela_zongguke)
    RelativeLayout relaZongguke;
    @BindView(R.id.tv_laoguke)
    TextView tvLaoguke;
    @BindView(R.id.tv_laoguke_renshu)
    TextView tvLaogukeRenshu;
    @BindView(R.id.img_laoguke_xz)
    ImageView imgLaogukeXz;
    @BindView(R.id.img_laoguke_wxz)
    ImageView imgLaogukeWxz;
    @BindView(R.id.rela_laoguke)
    RelativeLayout relaLaoguke;
    @BindView(R.id.tv_xinkuke)
    TextView tvXinkuke;
    @BindView(R.id.tv_xinguke_renshu)
    TextView tvXingukeRenshu;
    @BindView(R.id.img_xinguke_xz)
    ImageView imgXingukeXz;
    @BindView(R.id.img_xinguke_wxz)
    ImageView imgXingukeWxz;
    @BindView(R.id.rela_xinguke)
    RelativeLayout relaXinguke;
    @BindView(R.id.tv_laoguke_baifenbi)
    TextView tvLaogukeBaifenbi;
    @BindView(R.id.tv_xinguke_baifenbi)
    TextView tvXingukeBaifenbi;
    @BindView(R.id.tv_xinzenghuiyuan)
    TextView tvXinzenghuiyuan;
    @BindView(R.id.tv_xinzenghuiyuan_renshu)
    TextView tvXinzenghuiyuanRenshu;
    @BindView(R.id.img_xinzenghuiyuan_xz)
    ImageView imgXinzenghuiyuanXz;
    @BindView(R.id.img_xinzenghuiyuan_wxz)
    ImageView imgXinzenghuiyuanWxz;
    @BindView(R.id.rela_xinzenghuiyuan)
    RelativeLayout relaXinzenghuiyuan;
    @BindView(R.id.tv_leijihuiyuan)
    TextView tvLeijihuiyuan;
    @BindView(R.id.tv_leijihuiyuan_renshu)
    TextView tvLeijihuiyuanRenshu;
    @BindView(R.id.img_leijihuiyuan_xz)
    ImageView imgLeijihuiyuanXz;
    @BindView(R.id.img_leijihuiyuan_wxz)
    ImageView imgLeijihuiyuanWxz;
    @BindView(R.id.rela_leijihuiyuan)
    RelativeLayout relaLeijihuiyuan;
    @BindView(R.id.tv_huiyuan_chuzhijine)
    TextView tvHuiyuanChuzhijine;
    @BindView(R.id.tv_huiyuan_zengsongjine)
    TextView tvHuiyuanZengsongjine;
    @BindView(R.id.tv_huiyuan_xiaofeijine)
    TextView tvHuiyuanXiaofeijine;
    @BindView(R.id.tv_huiyuan_xiaofeirenshu)
    TextView tvHuiyuanXiaofeirenshu;
    @BindView(R.id.tv_huiyuan_renjunxiaofei)
    TextView tvHuiyuanRenjunxiaofei;
    @BindView(R.id.tv_feihuiyuan_xiaofeijine)
    TextView tvFeihuiyuanXiaofeijine;
    @BindView(R.id.tv_feihuiyuan_xiaofeirenshu)
    TextView tvFeihuiyuanXiaofeirenshu;
    @BindView(R.id.tv_feihuiyuan_renjunxiaofei)
    TextView tvFeihuiyuanRenjunxiaofei;
    @BindView(R.id.img_zhanbi)
    ImageView imgZhanbi;
    @BindView(R.id.img_zhanbi_ret)
    ImageView imgZhanbiRet;
    @BindView(R.id.tv_huiyuanchuzhi_daihexiao)
    TextView tvHuiyuanchuzhiDaihexiao;
    @BindView(R.id.tv_huiyuanchuzhi_zongji)
    TextView tvHuiyuanchuzhiZongji;
    /**
     * Step-back button; its text is set to the week or the month wording when those tabs are
     * chosen.
     */
    @BindView(R.id.but_chakan)
    Button butChakan;
    @BindView(R.id.but_chakansj)
    TextView butChakansj;
    @BindView(R.id.tv_leijifangwen)
    TextView tvLeijifangwen;
    @BindView(R.id.tv_xinzeng_fangwen)
    TextView tvXinzengFangwen;
    @BindView(R.id.tv_leijiguanzhu)
    TextView tvLeijiguanzhu;
    @BindView(R.id.tv_leijifangwen_renshu)
    TextView tvLeijifangwenRenshu;
    @BindView(R.id.tv_leijifangwen_cishu)
    TextView tvLeijifangwenCishu;
    @BindView(R.id.tv_leijiguanzhu_renshu)
    TextView tvLeijiguanzhuRenshu;
    @BindView(R.id.img_xinzeng_fangwen_ren_xz)
    ImageView imgXinzengFangwenRenXz;
    @BindView(R.id.img_xinzeng_fangwen_ren_wxz)
    ImageView imgXinzengFangwenRenWxz;
    @BindView(R.id.rela_xinzeng_fangwen_ren)
    RelativeLayout relaXinzengFangwenRen;
    @BindView(R.id.tv_xinzeng_fangwens)
    TextView tvXinzengFangwens;
    @BindView(R.id.tv_leijifangwenc)
    TextView tvLeijifangwenc;
    @BindView(R.id.tv_xinzeng_guanzhu)
    TextView tvXinzengGuanzhu;
    @BindView(R.id.tv_xinzeng_fangwen_ren)
    TextView tvXinzengFangwenRen;
    @BindView(R.id.tv_xinzeng_fangwen_ci)
    TextView tvXinzengFangwenCi;
    @BindView(R.id.tv_xinzeng_guanzhu_ren)
    TextView tvXinzengGuanzhuRen;
    @BindView(R.id.img_xinzeng_fangwen_ci_xz)
    ImageView imgXinzengFangwenCiXz;
    @BindView(R.id.img_xinzeng_fangwen_ci_wxz)
    ImageView imgXinzengFangwenCiWxz;
    @BindView(R.id.img_xinzeng_guanzhu_xz)
    ImageView imgXinzengGuanzhuXz;
    @BindView(R.id.img_xinzeng_guanzhu_wxz)
    ImageView imgXinzengGuanzhuWxz;
    @BindView(R.id.rela_xinzeng_fangwen_ci)
    RelativeLayout relaXinzengFangwenCi;
    @BindView(R.id.rela_xinzeng_guanzhu)
    RelativeLayout relaXinzengGuanzhu;
    @BindView(R.id.lin_huiyuan_bili)
    LinearLayout linHuiyuanBili;
    @BindView(R.id.tv_qianzailiushi_baifenbi)
    TextView tvQianzailiushiBaifenbi;
    @BindView(R.id.tv_daitisheng_baifenbi)
    TextView tvDaitishengBaifenbi;
    @BindView(R.id.tv_gaojiazhi_baifenbi)
    TextView tvGaojiazhiBaifenbi;
    @BindView(R.id.img_qianzailiushi)
    ImageView imgQianzailiushi;
    @BindView(R.id.img_daitisheng)
    ImageView imgDaitisheng;
    @BindView(R.id.img_gaojiazhi)
    ImageView imgGaojiazhi;
    @BindView(R.id.tv_qianzailiushi_renshu)
    TextView tvQianzailiushiRenshu;
    @BindView(R.id.tv_daitisheng_renshu)
    TextView tvDaitishengRenshu;
    @BindView(R.id.tv_gaojiazhi_renshu)
    TextView tvGaojiazhiRenshu;
    @BindView(R.id.linear_gjz)
    LinearLayout linearGjz;
    @BindView(R.id.linear_kdjdts)
    LinearLayout linearKdjdts;
    @BindView(R.id.linear_qzls)
    LinearLayout linearQzls;
    @BindView(R.id.lin_developing)
    LinearLayout linDeveloping;
    /**
     * Top-customer section, hidden on the day tab and shown on the week and month tabs.
     */
    @BindView(R.id.lin_zsgk)
    LinearLayout linZsgk;
    @BindView(R.id.tv_faquan)
    TextView tvFaquan;
    @BindView(R.id.tv_zsguke_name_one)
    TextView tvZsgukeNameOne;
    @BindView(R.id.tv_zsguke_cishu_one)
    TextView tvZsgukeCishuOne;
    @BindView(R.id.tv_zsguke_sj_one)
    TextView tvZsgukeSjOne;
    @BindView(R.id.tv_zsguke_cont_one)
    TextView tvZsgukeContOne;
    @BindView(R.id.img_zsguke_one)
    RoundImageView imgZsgukeOne;
    @BindView(R.id.tv_zsguke_name_two)
    TextView tvZsgukeNameTwo;
    @BindView(R.id.tv_zsguke_cishu_two)
    TextView tvZsgukeCishuTwo;
    @BindView(R.id.tv_zsguke_sj_two)
    TextView tvZsgukeSjTwo;
    @BindView(R.id.tv_zsguke_cont_two)
    TextView tvZsgukeContTwo;
    @BindView(R.id.img_zsguke_two)
    RoundImageView imgZsgukeTwo;
    @BindView(R.id.img_tishi_gkdb)
    ImageView imgTishiGkdb;
    @BindView(R.id.img_tishi_xfdb)
    ImageView imgTishiXfdb;
    @BindView(R.id.img_tishi_hysj)
    ImageView imgTishiHysj;
    @BindView(R.id.linear_wushuju)
    LinearLayout linearWushuju;
    @BindView(R.id.linear_youshuju)
    LinearLayout linearYoushuju;

    /**
     * Day picker built once in onCreateView and reused; onClick sets its start date before each
     * show, and the choice returns through onDateSet.
     */
    private MonthDayrDialog mDialogAll;
    /**
     * Start of the period as "MM-dd" with no year, e.g. "03-02"; codeList adds the year through
     * yearFor before sending.
     */
    private String startTime = "";
    /**
     * End of the period in the same "MM-dd" form; for a single day it equals startTime, and
     * codeList reads it only in week mode.
     */
    private String endTime = "";
    /**
     * Selected period kind: 1 day, 2 week, 3 month. codeList sends it as "type", and onClick uses
     * it to choose the picker and the step-back rule.
     */
    private int onclickTime = 1;
    /**
     * Pattern of getDateToString; onDateSet takes the month and day from fixed character positions
     * of this output, so the two must change together.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Replaced by the current calendar year in onCreateView before the first request; yearFor and
     * the day picker's start date read it.
     */
    int year=2020;
    /**
     * Store sent as store_id; when empty, codeList falls back to the "login_store_id" value in
     * MyApplication.sp.
     */
    public String storeId="";//选中的门店ID
    /**
     * Last successful reply. It stays null until one arrives, and a failed reply leaves the
     * previous one in place, so tab taps that redraw from it can show the earlier period.
     */
    ManagementAnalysisBean managementAnalysisBean=null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and bind first: every listener and text set below reaches the views through the
        // ButterKnife fields, which are null before bind.
        View view = inflater.inflate(R.layout.fragment_managementnalysis, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Sets year to the current year; yearFor subtracts one from it for months later than the
        // current month.
        year = Calendar.getInstance().get(Calendar.YEAR);

        // Every clickable view routes to this fragment's onClick, which switches on the view id.
        tvJinRi.setOnClickListener(this);
        tvBenZhou.setOnClickListener(this);
        tvBenYue.setOnClickListener(this);
        llBriefTime.setOnClickListener(this);
        // Places the pull-to-refresh spinner between offsets 0 and 30 pixels with the scale
        // animation on; a pull calls onRefresh, which reloads the current period.
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        //设置下拉刷新的按钮的颜色
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        linearGjz.setOnClickListener(this);
        linearKdjdts.setOnClickListener(this);
        linearQzls.setOnClickListener(this);
        relaZongguke.setOnClickListener(this);
        relaLaoguke.setOnClickListener(this);
        relaXinguke.setOnClickListener(this);
        relaXinzenghuiyuan.setOnClickListener(this);
        relaLeijihuiyuan.setOnClickListener(this);
        relaXinzengFangwenRen.setOnClickListener(this);
        relaXinzengFangwenCi.setOnClickListener(this);
        relaXinzengGuanzhu.setOnClickListener(this);
        butChakan.setOnClickListener(this);
        imgTishiGkdb.setOnClickListener(this);
        imgTishiXfdb.setOnClickListener(this);
        imgTishiHysj.setOnClickListener(this);
        tvFaquan.setOnClickListener(this);
        tvZsgukeContOne.setOnClickListener(this);
        tvZsgukeContTwo.setOnClickListener(this);

        // Default period is today as one day: label "MM月dd日" (e.g. "03月07日") and startTime and
        // endTime both "MM-dd" (e.g. "03-07"), matching onclickTime's initial 1.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat simpleDateFormatg = new SimpleDateFormat("MM-dd");
        Date date = new Date(System.currentTimeMillis());
        c.setTime(date);
        tvBriefTime.setText(simpleDateFormat.format(c.getTime()));

        startTime=simpleDateFormatg.format(c.getTime());
        endTime=simpleDateFormatg.format(c.getTime());

        // 时间选择器
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // tenYears is 10 × 365 days in milliseconds, 315,360,000,000, kept in a long by the L
        // suffix; it caps the picker ten 365-day years after now. The picker opens on the current
        // time, shows year, month and day, and reports back to this fragment's onDateSet.
        mDialogAll = new MonthDayrDialog.Builder().setCallBack(this).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择日期").setMonthText("月").setDayText("日")
                .setCyclic(false).setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY).setLineColor(getResources().getColor(R.color.real_et_hint)).setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name)).setWheelItemTextSize(14).build();
        // The dismiss callback is passed with the activity and has an empty body, so closing the
        // dialog does nothing extra here.
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        },getActivity());


        // Arguments can preset the period through "news_type": "2" one day from "month" and "day",
        // "3" a week from "start_time" and "end_time", "4" a month from "month". Missing arguments
        // or an empty type keep today.
        Bundle b=getArguments();
        if (b!=null&&!StringUtils.isEmpty(b.getString("news_type")))
        {
            String news_type=b.getString("news_type");
            // Each preset branch also sets onclickTime and the tab backgrounds, matching what the
            // tab taps in onClick do.
            if ("2".equals(news_type))   //    2：今日
            {
                onclickTime=1;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);

                // Builds "MM-dd" from the two argument strings, e.g. month "03" and day "07" give
                // "03-07" and the label "03月07日".
                startTime=b.getString("month")+"-"+b.getString("day");
                endTime=b.getString("month")+"-"+b.getString("day");
                tvBriefTime.setText(b.getString("month")+"月"+b.getString("day")+"日");
            }else if ("3".equals(news_type))   //    3:本周
            {
                onclickTime=2;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                String start_time=b.getString("start_time");
                String end_time=b.getString("end_time");
                // split takes a regex, so the dot is escaped; e.g. start_time "03.02" and end_time
                // "03.08" give "03-02" and "03-08" and the label "03月02日-03月08日". A value without
                // a dot leaves the today default for that end.
                String[] start = start_time.split("\\.");
                String[] end = end_time.split("\\.");
                if (start.length>=2) {
                    startTime=start[0]+"-"+start[1];
                }

                if (end.length>=2) {
                    endTime=end[0]+"-"+end[1];
                }
                // The label changes only when both ends parsed, so with one end unparsed it keeps
                // the today text while the other end has moved.
                if (start.length>=2&&end.length>=2) {
                    tvBriefTime.setText(start[0]+"月"+start[1]+"日"+"-"+end[0]+"月"+end[1]+"日");
                }
            }else if ("4".equals(news_type))   //    4:本月
            {
                onclickTime=3;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);

                // Month mode runs from "MM-01" to "MM-" plus the day string from
                // SelectedMonthUtils.selectedMonth; e.g. month "03" gives startTime "03-01".
                // codeList sends only startTime in this mode.
                String month=b.getString("month");
                String days = SelectedMonthUtils.selectedMonth(month);
                startTime=month+"-01";
                endTime=month+"-"+days;
                tvBriefTime.setText(month+"月");
            }
        }

        // Loads the preset or today's period right away; the reply fills the views through
        // handler.
        codeList();

        return view;
    }

    /**
     * Receives the reply of codeList: codeList builds its message with handler.obtainMessage(1),
     * so msg.what is 1 and msg.obj is read as a ResponseBody. The no-argument Handler binds to the
     * looper of the thread that creates the fragment, and handleMessage runs on that looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Stops the refresh spinner for every message, before the status check, so it also
            // stops after a failed reply; the null check covers a reply arriving after
            // onDestroyView.
            if (swipeRefresh != null && swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Data is applied only when CommonUtils.dataStatus returns false for the base
                    // status and message; otherwise nothing below runs and managementAnalysisBean
                    // keeps its previous value.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // The reply's obj is cast to ManagementAnalysisBean, the class codeList
                        // passed to NetTask.
                        managementAnalysisBean=(ManagementAnalysisBean) responseBody.obj;
                        // Each guarded setText skips the write when unbind has already cleared the
                        // field, as when the reply arrives after the view was destroyed. Counts
                        // get a "人" suffix and percentages a "%"; e.g. customer_total 12 shows
                        // "12人".
                        if (tvZonggukeRenshu!=null)///总顾客
                        {
                            tvZonggukeRenshu.setText(managementAnalysisBean.customer.customer_total+"人");
                        }

                        if (tvLaogukeRenshu!=null)///老顾客
                        {
                            tvLaogukeRenshu.setText(managementAnalysisBean.customer.old_customer_num+"人");
                        }

                        if (tvXingukeRenshu!=null)///新顾客
                        {
                            tvXingukeRenshu.setText(managementAnalysisBean.customer.new_customer_num+"人");
                        }

                        if (tvLaogukeBaifenbi!=null)///老顾客百分比
                        {
                            tvLaogukeBaifenbi.setText(managementAnalysisBean.customer.old_customer_percentage+"%");
                        }


                        if (tvXingukeBaifenbi!=null)///新顾客百分比
                        {
                            tvXingukeBaifenbi.setText(managementAnalysisBean.customer.new_customer_percentage+"%");
                        }


                        ///顾客表格
                        gkbdBarChart(managementAnalysisBean.customer.customer_barchart,1);
                        ///会员数量表格
                        hyslBarChart(managementAnalysisBean.member_num.member_barchart,1);
                        ///店铺访问表格
                        dpfwgzBarChart(managementAnalysisBean.store_access.store_access_barchart,1);

                        // The three charts were just redrawn with type 1 (total customers, new
                        // members, new visitors); the selection images set further down match
                        // those first tabs.
                        if (tvXinzenghuiyuanRenshu!=null)///新增会员人数
                        {
                            tvXinzenghuiyuanRenshu.setText(managementAnalysisBean.member_num.new_add_member_num+"人");
                        }
                        if (tvLeijihuiyuanRenshu!=null)///累计会员人数
                        {
                            tvLeijihuiyuanRenshu.setText(managementAnalysisBean.member_num.grand_total_member_num+"人");
                        }

                        // Amounts get a "元" suffix; the values are shown as received with no
                        // rounding or formatting here.
                        if (tvHuiyuanchuzhiDaihexiao!=null)///会员储值待核销
                        {
                            tvHuiyuanchuzhiDaihexiao.setText(managementAnalysisBean.member_charge.cz_lave+"元");
                        }

                        if (tvHuiyuanchuzhiZongji!=null)///会员储值总计
                        {
                            tvHuiyuanchuzhiZongji.setText(managementAnalysisBean.member_charge.cz_total+"元");
                        }

                        if (tvHuiyuanChuzhijine!=null)///已储值金额
                        {
                            tvHuiyuanChuzhijine.setText(managementAnalysisBean.member_charge.cz_money+"元");
                        }

                        if (tvHuiyuanZengsongjine!=null)///已赠送金额
                        {
                            tvHuiyuanZengsongjine.setText(managementAnalysisBean.member_charge.czs_money+"元");
                        }
                        ///进度条
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // cz_percentage goes through Float.valueOf into the left weight, and 100
                        // minus it into the right one below, so the leftover row width is shared
                        // in that ratio; e.g. 30 gives weights 30 and 70.
                        param.weight = Float.valueOf(managementAnalysisBean.member_charge.cz_percentage);
                        // imgZhanbi stands as the null check for the whole block: ButterKnife
                        // binds and clears all the fields together, so when it is set the other
                        // views used below are set too.
                        if (imgZhanbi!=null) {
                            // Every fresh reply resets the member-group background to the
                            // high-value box and each tab pair to its first tab, so the
                            // highlighted tabs match the type-1 charts drawn above.
                            linearGjz.setBackgroundResource(R.drawable.jyfx_hysj_xz);
                            linearKdjdts.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                            linearQzls.setBackgroundResource(R.drawable.jyfx_hysj_wxz);

                            // Customer, member and visit pairs go back to their first tab: Xz is
                            // visible on total customers, new members and new visitors.
                            imgZonggukeXz.setVisibility(View.VISIBLE);
                            imgZonggukeWxz.setVisibility(View.GONE);
                            imgLaogukeXz.setVisibility(View.GONE);
                            imgLaogukeWxz.setVisibility(View.VISIBLE);
                            imgXingukeXz.setVisibility(View.GONE);
                            imgXingukeWxz.setVisibility(View.VISIBLE);

                            imgXinzenghuiyuanXz.setVisibility(View.VISIBLE);
                            imgXinzenghuiyuanWxz.setVisibility(View.GONE);
                            imgLeijihuiyuanXz.setVisibility(View.GONE);
                            imgLeijihuiyuanWxz.setVisibility(View.VISIBLE);

                            imgXinzengFangwenRenXz.setVisibility(View.VISIBLE);
                            imgXinzengFangwenRenWxz.setVisibility(View.GONE);
                            imgXinzengFangwenCiXz.setVisibility(View.GONE);
                            imgXinzengFangwenCiWxz.setVisibility(View.VISIBLE);
                            imgXinzengGuanzhuXz.setVisibility(View.GONE);
                            imgXinzengGuanzhuWxz.setVisibility(View.VISIBLE);
                            // LinearLayout.LayoutParams take effect under a LinearLayout parent,
                            // where the weights share the row between imgZhanbi and imgZhanbiRet.
                            imgZhanbi.setLayoutParams(param);


                            // paramRet gets the complement, so the two weights sum to 100; e.g.
                            // cz_percentage 30 leaves 70 for imgZhanbiRet.
                            LinearLayout.LayoutParams paramRet = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            paramRet.weight = 100 - Float.valueOf(managementAnalysisBean.member_charge.cz_percentage);
                            if (imgZhanbiRet != null) {
                                imgZhanbiRet.setLayoutParams(paramRet);
                            }

                            // Member and non-member money, count and per-person values are set as
                            // received, with no unit appended, unlike the counts above.
                            tvHuiyuanXiaofeijine.setText(managementAnalysisBean.member_not_member.is_member.money);
                            tvFeihuiyuanXiaofeijine.setText(managementAnalysisBean.member_not_member.is_not_member.money);
                            tvHuiyuanXiaofeirenshu.setText(managementAnalysisBean.member_not_member.is_member.num);
                            tvFeihuiyuanXiaofeirenshu.setText(managementAnalysisBean.member_not_member.is_not_member.num);
                            tvHuiyuanRenjunxiaofei.setText(managementAnalysisBean.member_not_member.is_member.per);
                            tvFeihuiyuanRenjunxiaofei.setText(managementAnalysisBean.member_not_member.is_not_member.per);


                            // The member-group bar is hidden only when all three percentages equal
                            // the exact string "0.00"; any other spelling of zero, such as "0",
                            // keeps it visible.
                            if ("0.00".equals(managementAnalysisBean.member_data.high_value_percentage)&&
                                    "0.00".equals(managementAnalysisBean.member_data.to_be_upgrade_percentage)&&
                                    "0.00".equals(managementAnalysisBean.member_data.potential_loss_percentage)) {
                                linHuiyuanBili.setVisibility(View.GONE);
                            }else {
                                linHuiyuanBili.setVisibility(View.VISIBLE);
                            }
                            // Labels join a fixed Chinese prefix with the percentage, e.g.
                            // high_value_percentage "25.00" shows "高价值25.00%".
                            tvGaojiazhiBaifenbi.setText("高价值"+managementAnalysisBean.member_data.high_value_percentage+"%");
                            tvDaitishengBaifenbi.setText("客单价待提升"+managementAnalysisBean.member_data.to_be_upgrade_percentage+"%");
                            tvQianzailiushiBaifenbi.setText("潜在流失"+managementAnalysisBean.member_data.potential_loss_percentage+"%");

                            tvGaojiazhiRenshu.setText(managementAnalysisBean.member_data.high_value_num+"人");
                            tvDaitishengRenshu.setText(managementAnalysisBean.member_data.to_be_upgrade_num+"人");
                            tvQianzailiushiRenshu.setText(managementAnalysisBean.member_data.potential_loss_num+"人");

                            LinearLayout.LayoutParams paramGJZ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            // The three group counts become the weights of three images in one
                            // row, so the leftover width is shared in their ratio; e.g. 5, 3 and 2
                            // members give 50%, 30% and 20%. With all three at zero no weighted
                            // share is given and each image keeps its wrapped width.
                            paramGJZ.weight =managementAnalysisBean.member_data.high_value_num;
                            imgGaojiazhi.setLayoutParams(paramGJZ);

                            LinearLayout.LayoutParams paramDTS = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            paramDTS.weight =managementAnalysisBean.member_data.to_be_upgrade_num;
                            imgDaitisheng.setLayoutParams(paramDTS);

                            LinearLayout.LayoutParams paramQZLS = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            paramQZLS.weight =managementAnalysisBean.member_data.potential_loss_num;
                            imgQianzailiushi.setLayoutParams(paramQZLS);

                            // Store visit totals and new figures; visitor and follower counts end
                            // in "人" and visit counts in "次".
                            tvLeijifangwenRenshu.setText(managementAnalysisBean.store_access.store_access_total_user_num+"人");
                            tvLeijifangwenCishu.setText(managementAnalysisBean.store_access.store_access_total_bout_num+"次");
                            tvLeijiguanzhuRenshu.setText(managementAnalysisBean.store_access.store_attention_user_num+"人");

                            tvXinzengFangwenRen.setText(managementAnalysisBean.store_access.store_access_new_add_user_num+"人");
                            tvXinzengFangwenCi.setText(managementAnalysisBean.store_access.store_access_new_add_bout_num+"次");
                            tvXinzengGuanzhuRen.setText(managementAnalysisBean.store_access.store_attention_new_add_user_num+"人");

                            ///总客比
                            we("总顾客比",
                                    managementAnalysisBean.customer.contrast.current_timer,
                                    managementAnalysisBean.customer.contrast.before_timer,
                                    managementAnalysisBean.customer.contrast.total_cha,
                                    managementAnalysisBean.customer.contrast.total_status,
                                    tvGukeduibizj,
                                    tvGukeFudu,
                                    imgGukeFudu,
                                    "人");

                            ///会员数量比
                            we("会员与",
                                    managementAnalysisBean.member_num.contrast.current_timer,
                                    managementAnalysisBean.member_num.contrast.before_timer,
                                    managementAnalysisBean.member_num.contrast.new_add_cha,
                                    managementAnalysisBean.member_num.contrast.new_add_status,
                                    tvHuiyuanzj,
                                    tvHuiyuanFudu,
                                    imgHuiyuanFudu,
                                    "人");

                            ///访问人数比
                            we("访问人数比",
                                    managementAnalysisBean.store_access.contrast.current_timer,
                                    managementAnalysisBean.store_access.contrast.before_timer,
                                    managementAnalysisBean.store_access.contrast.new_add_access_user_cha,
                                    managementAnalysisBean.store_access.contrast.new_add_access_user_status,
                                    tvFpfw,
                                    tvFpfwfd,
                                    imgFpfwfd,
                                    "人");

                            // Top customers show only when both the purchase-count winner's num
                            // and the amount winner's money are non-empty and not "0"; otherwise
                            // the no-data placeholder replaces both cards.
                            if (!StringUtils.isEmpty(managementAnalysisBean.loyal_customer.num.num)&&!StringUtils.isEmpty(managementAnalysisBean.loyal_customer.money.money)&&
                                    !"0".equals(managementAnalysisBean.loyal_customer.num.num)&&!"0".equals(managementAnalysisBean.loyal_customer.money.money)) {
                                linearWushuju.setVisibility(View.GONE);
                                linearYoushuju.setVisibility(View.VISIBLE);
                                // The leading spaces in the caption text are part of the shown
                                // string; taps on these captions open the explanation dialogs in
                                // onClick.
                                tvZsgukeSjOne.setText(managementAnalysisBean.loyal_customer.num.timer);
                                tvZsgukeContOne.setText("      消费次数最多");
                                // Glide loads each avatar into the RoundImageView, with
                                // getActivity() as the owner of the request's lifecycle.
                                Glide.with(getActivity()).load(managementAnalysisBean.loyal_customer.num.avatar).into(imgZsgukeOne);
                                tvZsgukeNameOne.setText(managementAnalysisBean.loyal_customer.num.name);
                                tvZsgukeCishuOne.setText(managementAnalysisBean.loyal_customer.num.num+"次");
                                tvZsgukeSjTwo.setText(managementAnalysisBean.loyal_customer.money.timer);
                                tvZsgukeContTwo.setText("      消费金额最多");
                                Glide.with(getActivity()).load(managementAnalysisBean.loyal_customer.money.avatar).into(imgZsgukeTwo);
                                tvZsgukeNameTwo.setText(managementAnalysisBean.loyal_customer.money.name);
                                // The amount winner's card shows money with a "￥" prefix, the
                                // count winner's card shows num with "次".
                                tvZsgukeCishuTwo.setText("￥" + managementAnalysisBean.loyal_customer.money.money);
                            }else {
                                // Both cards are hidden together, so one card never shows without
                                // the other.
                                linearWushuju.setVisibility(View.VISIBLE);
                                linearYoushuju.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Only what 1 is handled; any other message still stops the spinner above and
                    // changes nothing else.
                    break;


            }
        }
    };

    /**
     * Draws the customer chart: type 1 plots total_num, 2 old_num, 3 new_num for each entry of
     * customer_barchart. Entry i becomes a bar at x = i labelled with its timer, so the list order
     * is the left-to-right order. Does nothing while the chart field is null.
     */
    public void gkbdBarChart(List<ManagementAnalysisBean.Customer.CustomerBarchart> customer_barchart,int type) {

        if (barchart != null) {
            // All touch, drag, zoom and highlight handling is turned off, so the chart only
            // displays data.
            barchart.setTouchEnabled(false);  //是否支持所有点击
            barchart.setDragEnabled(false);
            barchart.setScaleEnabled(false);
            barchart.setScaleXEnabled(false);
            barchart.setScaleYEnabled(false);
            barchart.setPinchZoom(false); //图表的缩放
            barchart.setDoubleTapToZoomEnabled(false); //双击缩放
            barchart.setHighlightPerDragEnabled(false);//拖动时是否高亮显示
            barchart.setHighlightPerTapEnabled(false);//点击时是否高亮显示

            // fitBars widens the x range by half a bar at each end so the outer bars are drawn
            // whole.
            barchart.setFitBars(true); //让两端的柱子完整显示
            barchart.getDescription().setEnabled(false); //是否显示描述字段
            Legend legend = barchart.getLegend();  //下方说明
            // Legend form NONE draws no legend shape; the data set label below is empty as well.
            legend.setForm(Legend.LegendForm.NONE);//关闭下方说明

            barchart.setBackgroundColor(Color.WHITE);//设置背景
            barchart.setDrawGridBackground(false); //设置网格背景
            barchart.setDrawBarShadow(false);
            barchart.setHighlightFullBarEnabled(false);
            barchart.setDrawBorders(false);//禁止边界

            XAxis xAxis = barchart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置坐标轴展示刻度最小间隔
            xAxis.setGranularity(1f);
            // 轴
            YAxis leftAxis = barchart.getAxisLeft();
            YAxis rightAxis = barchart.getAxisRight();
            rightAxis.setEnabled(false);
            leftAxis.setEnabled(false);

            // The hidden left axis still sets the value range, so its minimum of 0 makes bars
            // start from zero.
            leftAxis.setAxisMinimum(0);

            xAxis.setDrawGridLines(false);
            leftAxis.setDrawGridLines(false);

            // yValuess and xValues are filled in one pass so label i matches the bar at x = i; a
            // type outside 1 to 3 fills the labels but adds no bars, leaving an empty data set.
            ArrayList<BarEntry> yValuess = new ArrayList<>(); //创建Y轴
            String[] xValues = new String[customer_barchart.size()];
            for (int x = 0; x < (customer_barchart.size()); x++) {
                xValues[x] = customer_barchart.get(x).timer;
                if (type==1) {
                    yValuess.add(new BarEntry(x, customer_barchart.get(x).total_num));
                }else if (type==2) {
                    yValuess.add(new BarEntry(x, customer_barchart.get(x).old_num));
                }else if (type==3) {
                    yValuess.add(new BarEntry(x, customer_barchart.get(x).new_num));
                }
            }

            // The formatter turns each integer x back into its timer label; granularity 1 keeps
            // the axis from asking for positions between bars.
            IAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(xValues);
            xAxis.setValueFormatter(xAxisFormatter);

            BarDataSet barDataSet;  //图表数据   BarData
            barDataSet = new BarDataSet(yValuess, "");
            barDataSet.setValueTextSize(10);
            // Bars use the colorzzt colour, and the numbers drawn with the bars use text size 10.
            barDataSet.setColor(getResources().getColor(R.color.colorzzt));


            // Bar width 0.5 is in x-axis units, so each bar fills half the one-unit step between
            // entries.
            BarData mBarData = new BarData(barDataSet);
            //通过width控制柱状图的粗细，数值越大，柱子越粗
            mBarData.setBarWidth(.5f);

            // The data goes to the chart through setDataJy, and animateY(1000) grows the bars over
            // one second on each redraw, including sub-tab taps.
            barchart.setDataJy(mBarData);
            barchart.animateY(1000);
        }

    }

    /**
     * Draws the member chart the same way as gkbdBarChart: type 1 plots new_add_num and type 2
     * grand_total_num of each member_barchart entry; any other type adds labels but no bars.
     */
    public void hyslBarChart(List<ManagementAnalysisBean.MemberNum.MemberBarchart> member_barchart,int type) {

        if (barchartHuiyuan != null) {
            barchartHuiyuan.setTouchEnabled(false);  //是否支持所有点击
            barchartHuiyuan.setDragEnabled(false);
            barchartHuiyuan.setScaleEnabled(false);
            barchartHuiyuan.setScaleXEnabled(false);
            barchartHuiyuan.setScaleYEnabled(false);
            barchartHuiyuan.setPinchZoom(false); //图表的缩放
            barchartHuiyuan.setDoubleTapToZoomEnabled(false); //双击缩放
            barchartHuiyuan.setHighlightPerDragEnabled(false);//拖动时是否高亮显示
            barchartHuiyuan.setHighlightPerTapEnabled(false);//点击时是否高亮显示

            barchartHuiyuan.setFitBars(true); //让两端的柱子完整显示
            barchartHuiyuan.getDescription().setEnabled(false); //是否显示描述字段
            Legend legend = barchartHuiyuan.getLegend();  //下方说明
            legend.setForm(Legend.LegendForm.NONE);//关闭下方说明

            barchartHuiyuan.setBackgroundColor(Color.WHITE);//设置背景
            barchartHuiyuan.setDrawGridBackground(false); //设置网格背景
            barchartHuiyuan.setDrawBarShadow(false);
            barchartHuiyuan.setHighlightFullBarEnabled(false);
            barchartHuiyuan.setDrawBorders(false);//禁止边界

            XAxis xAxis = barchartHuiyuan.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置坐标轴展示刻度最小间隔
            xAxis.setGranularity(1f);
            // 轴
            YAxis leftAxis = barchartHuiyuan.getAxisLeft();
            YAxis rightAxis = barchartHuiyuan.getAxisRight();
            rightAxis.setEnabled(false);
            leftAxis.setEnabled(false);

            leftAxis.setAxisMinimum(0);

            xAxis.setDrawGridLines(false);
            leftAxis.setDrawGridLines(false);

            ArrayList<BarEntry> yValuess = new ArrayList<>(); //创建Y轴
            String[] xValues = new String[member_barchart.size()];
            for (int x = 0; x < (member_barchart.size()); x++) {
                xValues[x] = member_barchart.get(x).timer;
                // Type 1 serves the first load and the new-member tab, type 2 the
                // cumulative-member tab.
                if (type==1) {
                    yValuess.add(new BarEntry(x, member_barchart.get(x).new_add_num));
                }else if(type==2) {
                    yValuess.add(new BarEntry(x, member_barchart.get(x).grand_total_num));
                }
            }

            IAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(xValues);
            xAxis.setValueFormatter(xAxisFormatter);

            BarDataSet barDataSet;  //图表数据   BarData
            barDataSet = new BarDataSet(yValuess, "");
            barDataSet.setValueTextSize(10);
            barDataSet.setColor(getResources().getColor(R.color.colorzzt));


            BarData mBarData = new BarData(barDataSet);
            //通过width控制柱状图的粗细，数值越大，柱子越粗
            mBarData.setBarWidth(.5f);

            barchartHuiyuan.setDataJy(mBarData);
            barchartHuiyuan.animateY(1000);
        }

    }

    /**
     * Draws the store visit chart like the other two: type 1 new_add_access_user_num, 2
     * new_add_access_bout_num, 3 new_add_attention_user_num. Unlike them it also passes type to
     * the chart through setDataJyDp.
     */
    public void dpfwgzBarChart(List<ManagementAnalysisBean.StoreAccess.StoreAccessBarchart> store_access_barchart,int type) {

        if (barchartFwgz != null) {
            barchartFwgz.setTouchEnabled(false);  //是否支持所有点击
            barchartFwgz.setDragEnabled(false);
            barchartFwgz.setScaleEnabled(false);
            barchartFwgz.setScaleXEnabled(false);
            barchartFwgz.setScaleYEnabled(false);
            barchartFwgz.setPinchZoom(false); //图表的缩放
            barchartFwgz.setDoubleTapToZoomEnabled(false); //双击缩放
            barchartFwgz.setHighlightPerDragEnabled(false);//拖动时是否高亮显示
            barchartFwgz.setHighlightPerTapEnabled(false);//点击时是否高亮显示

            barchartFwgz.setFitBars(true); //让两端的柱子完整显示
            barchartFwgz.getDescription().setEnabled(false); //是否显示描述字段
            Legend legend = barchartFwgz.getLegend();  //下方说明
            legend.setForm(Legend.LegendForm.NONE);//关闭下方说明

            barchartFwgz.setBackgroundColor(Color.WHITE);//设置背景
            barchartFwgz.setDrawGridBackground(false); //设置网格背景
            barchartFwgz.setDrawBarShadow(false);
            barchartFwgz.setHighlightFullBarEnabled(false);
            barchartFwgz.setDrawBorders(false);//禁止边界

            XAxis xAxis = barchartFwgz.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置坐标轴展示刻度最小间隔
            xAxis.setGranularity(1f);
            // 轴
            YAxis leftAxis = barchartFwgz.getAxisLeft();
            YAxis rightAxis = barchartFwgz.getAxisRight();
            rightAxis.setEnabled(false);
            leftAxis.setEnabled(false);

            leftAxis.setAxisMinimum(0);

            xAxis.setDrawGridLines(false);
            leftAxis.setDrawGridLines(false);

            ArrayList<BarEntry> yValuess = new ArrayList<>(); //创建Y轴
            String[] xValues = new String[store_access_barchart.size()];
            for (int x = 0; x < (store_access_barchart.size()); x++) {
                xValues[x] = store_access_barchart.get(x).timer;
                // Types match the three visit tabs: new visitors, new visits and new followers.
                if (type==1) {
                    yValuess.add(new BarEntry(x, store_access_barchart.get(x).new_add_access_user_num));
                }else if(type==2) {
                    yValuess.add(new BarEntry(x, store_access_barchart.get(x).new_add_access_bout_num));
                }else if(type==3) {
                    yValuess.add(new BarEntry(x, store_access_barchart.get(x).new_add_attention_user_num));
                }
            }

            IAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(xValues);
            xAxis.setValueFormatter(xAxisFormatter);

            BarDataSet barDataSet;  //图表数据   BarData
            barDataSet = new BarDataSet(yValuess, "");
            barDataSet.setValueTextSize(10);
            barDataSet.setColor(getResources().getColor(R.color.colorzzt));


            BarData mBarData = new BarData(barDataSet);
            //通过width控制柱状图的粗细，数值越大，柱子越粗
            mBarData.setBarWidth(.5f);

            barchartFwgz.setDataJyDp(mBarData,type);
            barchartFwgz.animateY(1000);
        }

    }

    ///对比
    public void we(String str,String current_timer,String before_timer,String total_cha,int total_status ,TextView tvduibizj, TextView tvFudu,ImageView img,String strUnit) {
        // Writes one comparison line and its change figure. total_status 1 means an increase: e.g.
        // str "总顾客比", total_cha "12" and unit "人" give current_timer + "总顾客比" + before_timer +
        // "增加", the figure "12人" in the rise colour and the up arrow. 2 means equal: the figure
        // reads "持平" in black and the arrow is hidden. 3 mirrors 1 with "减少", the fall colour and
        // the down arrow. Any other status leaves all three views as they were.
        if (total_status==1) {
            tvduibizj.setText(current_timer + str+ before_timer + "增加");
            tvFudu.setText(total_cha + strUnit);
            tvFudu.setTextColor(getResources().getColor(R.color.shangzhang));
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.icon_up_arrow);
        } else if (total_status==2) {
            tvduibizj.setText(current_timer + str + before_timer);
            tvFudu.setText("持平");
            tvFudu.setTextColor(getResources().getColor(R.color.black));
            img.setVisibility(View.GONE);
        } else if (total_status==3) {
            tvduibizj.setText(current_timer + str+ before_timer + "减少");
            tvFudu.setText(total_cha + strUnit);
            tvFudu.setTextColor(getResources().getColor(R.color.xiajiang));
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.icon_down_arrow);
        }
    }

    /**
     参数

     store_id 门店id

     time / start_time end_time

     type 1 当天   2 当周   3 当月
     */
    public void codeList() {
        // Builds the request for api/merchant/business_analysis with store_id, the period dates
        // and type, which is onclickTime. Its message is handler.obtainMessage(1), so the reply
        // comes back as what 1 in handleMessage.
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant/business_analysis";
        // An empty storeId means the login store: storeId "" sends MyApplication.sp's
        // "login_store_id", or "" if that key is missing.
        params.extras.put("store_id", StringUtils.isEmpty(storeId)?MyApplication.sp.getString("login_store_id",""):storeId);
        // Day and month send a single "time"; every other onclickTime value, in practice week mode
        // 2, sends start_time and end_time instead.
        if (onclickTime==1||onclickTime==3) {
            // Only month and day are held in startTime/endTime, and the year comes from yearFor:
            // the year field, or the year before when the month is later than the current month.
            // For example, year 2020 and startTime "03-07" in March give "2020-03-07". For a
            // month, startTime is "MM-01", so the month is sent as its first day.
            params.extras.put("time", yearFor(startTime)+"-"+startTime);
        }else {
            // Week mode sends both ends, each with its own year, so a week across new year gets
            // two years; e.g. in January with year 2020, "12-29" gets year - 1 and "01-04" gets
            // year, giving "2019-12-29" and "2020-01-04".
            params.extras.put("start_time", yearFor(startTime)+"-"+startTime);
            params.extras.put("end_time", yearFor(endTime)+"-"+endTime);
        }

        params.extras.put("type",onclickTime);
        new NetTask(handler.obtainMessage(1), params, ManagementAnalysisBean.class).execute();
    }

    /**
     * Year for an "MM-dd" string: a month later than the current month is taken as last year. E.g.
     * in February (Calendar.MONTH 1, plus 1 is 2), "12-01" gives year - 1 and "02-01" gives year.
     */
    private int yearFor(String monthDay) {
        // The part before the first "-" is trimmed and parsed as an int; text there that is not a
        // number throws NumberFormatException.
        int m = Integer.parseInt(monthDay.split("-")[0].trim());
        return m > Calendar.getInstance().get(Calendar.MONTH) + 1 ? year - 1 : year;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null; replies that reach handler later rely on the
        // null checks in handleMessage.
        unbinder.unbind();
    }


    /**
     * Handles every click registered in onCreateView. Period tabs reset onclickTime, startTime,
     * endTime and the label, then show the spinner and call codeList; metric tabs redraw from
     * managementAnalysisBean; tip icons and captions open explanation dialogs.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The period label opens the picker that matches onclickTime: the day dialog, the week
            // list or the month list.
            case R.id.ll_brief_time:
                if (onclickTime==1) {
                    // Opens the day dialog on the shown day: e.g. year 2020 and startTime "03-07"
                    // give "2020-03-07 00:00:00", which TimeUtils.string2Millis parses with its
                    // default yyyy-MM-dd HH:mm:ss pattern.
                    mDialogAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(TimeUtils.string2Millis(year+"-"+startTime+" 00:00:00"));
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "month_day");
                }else if (onclickTime==2) {
                    //周选择
                    selectedWeek();

                } else if (onclickTime==3) {
                    //当前往前2个月
                    selectedMonth();
                }
                break;
            // Day tab: today becomes the period, and the top-customer section is hidden, which the
            // week and month tabs show.
            case R.id.tvJinRi: {
                onclickTime=1;
                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);

                Calendar c = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
                Date date = new Date(System.currentTimeMillis());
                c.setTime(date);
                tvBriefTime.setText(simpleDateFormat.format(c.getTime()));
                // Month and day are read back from the label just set: "03月07日" gives
                // substring(0,2) "03" and substring(3,5) "07", skipping the 月 at index 2.
                String riTime = tvBriefTime.getText().toString();
                String month = riTime.substring(0,2);
                String day = riTime.substring(3,5);

                startTime=month+"-"+day;
                endTime=month+"-"+day;
                // setRefreshing(true) shows the spinner from code; handleMessage stops it when the
                // reply arrives.
                swipeRefresh.setRefreshing(true);
                codeList();
                linZsgk.setVisibility(View.GONE);
                break;
            }
            // Week tab: obtainWeek gives the label and both ends, and the step-back button is
            // relabelled for weeks.
            case R.id.tvBenZhou: {
                onclickTime=2;

                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);

                String nowWeek = obtainWeek();
                tvBriefTime.setText(nowWeek);


                // Offsets assume the label shape "MM月dd日-MM月dd日": e.g. "03月02日-03月08日" gives start
                // "03" and "02" from [0,2) and [3,5), and end "03" and "08" from [7,9) and
                // [10,12). A shorter label throws StringIndexOutOfBoundsException.
                String startMonth = nowWeek.substring(0,2);
                String startDay = nowWeek.substring(3,5);
                String endMonth = nowWeek.substring(7,9);
                String endDay = nowWeek.substring(10,12);

                startTime=startMonth+"-"+startDay;
                endTime=endMonth+"-"+endDay;
                swipeRefresh.setRefreshing(true);
                codeList();
                // Week and month tabs show the top-customer section and word the step-back button
                // and the processing note for their period.
                linZsgk.setVisibility(View.VISIBLE);
                butChakan.setText("查看前一周");
                butChakansj.setText("当周数据正在加工中...");
                break;
            }
            // Month tab: ObtainTime.monthTime gives the month string; e.g. "03" gives the label
            // "03月", startTime "03-01" and endTime "03-" plus the day string from
            // SelectedMonthUtils.
            case R.id.tvBenYue: {
                onclickTime=3;

                tvJinRi.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenZhou.setBackgroundResource(R.drawable.shishishuju_xuanfubeijing);
                tvBenYue.setBackgroundResource(R.drawable.shishishuju_xuanfuanniu);

                String months = ObtainTime.monthTime();
                tvBriefTime.setText(months+"月");
                String days = SelectedMonthUtils.selectedMonth(months);
                startTime=months+"-01";
                endTime=months+"-"+days;
                swipeRefresh.setRefreshing(true);
                codeList();
                linZsgk.setVisibility(View.VISIBLE);
                butChakan.setText("查看前一月");
                butChakansj.setText("当月数据正在加工中...");
                break;
            }
            // Tip icons show fixed explanations in the shared prompt dialog; getPublicDialog is
            // called first each time, before show4Toast.
            case R.id.img_tishi_gkdb:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"新顾客是指半年内首次在本店消费的顾客；老顾客是指半年内曾经在本店消费过的顾客",getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.img_tishi_xfdb:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"会员消费包含会员卡支付和非会员卡支付，储值不计入会员消费",getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.img_tishi_hysj:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"高价值会员：累计消费金额前30%的会员潜在流失会员：已领卡且最近30日未发生交易的会员客单价待提升会员：客单价排名后30%的",getString(R.string.app_prompt_dialog_1));
                break;
            // Customer sub-tabs need a loaded bean; each one switches the selection images,
            // redraws the customer chart with its type (1 total, 2 old, 3 new) and rewrites the
            // comparison line from the matching contrast fields.
            case R.id.rela_zongguke:
                if (managementAnalysisBean!=null) {
                    imgZonggukeXz.setVisibility(View.VISIBLE);
                    imgZonggukeWxz.setVisibility(View.GONE);
                    imgLaogukeXz.setVisibility(View.GONE);
                    imgLaogukeWxz.setVisibility(View.VISIBLE);
                    imgXingukeXz.setVisibility(View.GONE);
                    imgXingukeWxz.setVisibility(View.VISIBLE);

                    ///顾客表格
                    gkbdBarChart(managementAnalysisBean.customer.customer_barchart,1);

                    ///总客比
                    we("总顾客比",
                            managementAnalysisBean.customer.contrast.current_timer,
                            managementAnalysisBean.customer.contrast.before_timer,
                            managementAnalysisBean.customer.contrast.total_cha,
                            managementAnalysisBean.customer.contrast.total_status,
                            tvGukeduibizj,
                            tvGukeFudu,
                            imgGukeFudu,
                            "人");
                }

                break;
            // Old-customer tab: chart type 2 with the old_cha and old_status pair.
            case R.id.rela_laoguke:
                if (managementAnalysisBean!=null) {
                    imgZonggukeXz.setVisibility(View.GONE);
                    imgZonggukeWxz.setVisibility(View.VISIBLE);
                    imgLaogukeXz.setVisibility(View.VISIBLE);
                    imgLaogukeWxz.setVisibility(View.GONE);
                    imgXingukeXz.setVisibility(View.GONE);
                    imgXingukeWxz.setVisibility(View.VISIBLE);

                    ///顾客表格
                    gkbdBarChart(managementAnalysisBean.customer.customer_barchart,2);

                    ///老客比
                    we("老顾客比",
                            managementAnalysisBean.customer.contrast.current_timer,
                            managementAnalysisBean.customer.contrast.before_timer,
                            managementAnalysisBean.customer.contrast.old_cha,
                            managementAnalysisBean.customer.contrast.old_status,
                            tvGukeduibizj,
                            tvGukeFudu,
                            imgGukeFudu,
                            "人");
                }
                break;
            // New-customer tab: chart type 3 with the new_cha and new_status pair.
            case R.id.rela_xinguke:
                if (managementAnalysisBean!=null) {
                    imgZonggukeXz.setVisibility(View.GONE);
                    imgZonggukeWxz.setVisibility(View.VISIBLE);
                    imgLaogukeXz.setVisibility(View.GONE);
                    imgLaogukeWxz.setVisibility(View.VISIBLE);
                    imgXingukeXz.setVisibility(View.VISIBLE);
                    imgXingukeWxz.setVisibility(View.GONE);

                    ///顾客表格
                    gkbdBarChart(managementAnalysisBean.customer.customer_barchart,3);

                    ///新客比
                    we("新顾客比",
                            managementAnalysisBean.customer.contrast.current_timer,
                            managementAnalysisBean.customer.contrast.before_timer,
                            managementAnalysisBean.customer.contrast.new_cha,
                            managementAnalysisBean.customer.contrast.new_status,
                            tvGukeduibizj,
                            tvGukeFudu,
                            imgGukeFudu,
                            "人");
                }
                break;
            // Step-back button: moves the shown period one step earlier and reloads, and only
            // after a reply has been stored. In day mode neither branch runs and codeList just
            // reloads the same day.
            case R.id.but_chakan:
                if (managementAnalysisBean!=null) {
                    if (onclickTime==2) {
                        // Rebuilds the same four week labels as selectedWeek, so the comparison
                        // below matches what the picker offered: weekOne from titles 20 and 14,
                        // weekTwo from 13 and 7, weekThree from 6 and 0, and swe from the weekOnes
                        // start to today.
                        List<String> titles = ObtainWeekUtils.getTitles();
                        String weekOne = titles.get(20) + "-" + titles.get(14);
                        String weekTwo = titles.get(13) + "-" + titles.get(7);
                        String weekThree = titles.get(6) + "-" + titles.get(0);
                        List<String> weekOnes = ObtainWeekUtils.getThatWeekOne();
                        String months = ObtainTime.monthTime();
                        String dayss = ObtainTime.dayTime();
                        String swe = weekOnes.get(0) + "月" + weekOnes.get(1) + "日" +"-"+ months+"月"+dayss+"日";
                        // Steps back through swe, weekThree, weekTwo and weekOne by matching the
                        // trimmed label; at weekOne a toast says only three earlier weeks can be
                        // viewed. A label matching none of them leaves the period unchanged, and
                        // codeList reloads it.
                        if (tvBriefTime.getText().toString().trim().equals(weekThree)) {
                            tvBriefTime.setText(weekTwo);
                            String startMonth = weekTwo.substring(0,2);
                            String startDay = weekTwo.substring(3,5);
                            String endMonth = weekTwo.substring(7,9);
                            String endDay = weekTwo.substring(10,12);

                            startTime=startMonth+"-"+startDay;
                            endTime=endMonth+"-"+endDay;
                            swipeRefresh.setRefreshing(true);

                        } else if (tvBriefTime.getText().toString().trim().equals(weekTwo)) {
                            tvBriefTime.setText(weekOne);
                            String startMonth = weekOne.substring(0,2);
                            String startDay = weekOne.substring(3,5);
                            String endMonth = weekOne.substring(7,9);
                            String endDay = weekOne.substring(10,12);

                            startTime=startMonth+"-"+startDay;
                            endTime=endMonth+"-"+endDay;
                            swipeRefresh.setRefreshing(true);
                        } else if (tvBriefTime.getText().toString().trim().equals(weekOne)) {
                            ToastUtils.showShort("只支持查看前三周数据");

                        }else if (tvBriefTime.getText().toString().trim().equals(swe)) {
                            tvBriefTime.setText(weekThree);
                            String startMonth = weekThree.substring(0,2);
                            String startDay = weekThree.substring(3,5);
                            String endMonth = weekThree.substring(7,9);
                            String endDay = weekThree.substring(10,12);

                            startTime=startMonth+"-"+startDay;
                            endTime=endMonth+"-"+endDay;
                            swipeRefresh.setRefreshing(true);

                        }
                        codeList();
                    }else
                        if (onclickTime==3) {
                        // The same three month labels as selectedMonth, ending with the current
                        // one; January wraps to "11月", "12月", "01月" and February to "12月", "01月",
                        // "02月". The label steps from index 2 to 1 to 0, and at index 0 a toast
                        // gives the two-month limit.
                        ArrayList<String> options1Items = new ArrayList<>();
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
                            options1Items.add(ObtainTime.judgeMonth(month - 2));
                            options1Items.add(ObtainTime.judgeMonth(month - 1));
                            options1Items.add(ObtainTime.judgeMonth(month));
                        }

                        if (tvBriefTime.getText().toString().trim().equals(options1Items.get(0))) {
                            ToastUtils.showShort("只支持查看前两个月数据");

                        }else if (tvBriefTime.getText().toString().trim().equals(options1Items.get(1))) {
                            tvBriefTime.setText(options1Items.get(0));
                            // The first two characters of "MM月" are the month, e.g. "12月" gives
                            // "12", so the period is "12-01" to "12-" plus its day string; in
                            // January yearFor turns "12" into last year.
                            String substring = options1Items.get(0).substring(0, 2);
                            String days1 = SelectedMonthUtils.selectedMonth(substring);
                            startTime=substring+"-01";
                            endTime=substring+"-"+days1;
                            swipeRefresh.setRefreshing(true);
                        }else if (tvBriefTime.getText().toString().trim().equals(options1Items.get(2))) {
                            tvBriefTime.setText(options1Items.get(1));
                            String substring = options1Items.get(1).substring(0, 2);
                            String days1 = SelectedMonthUtils.selectedMonth(substring);
                            startTime=substring+"-01";
                            endTime=substring+"-"+days1;
                            swipeRefresh.setRefreshing(true);
                        }
                    }
                    // Reloads with whatever period the branches above left, including an unchanged
                    // one after a limit toast.
                    codeList();
                }



                break;
            // Captions under the top customers explain that stored value is not counted in
            // purchase counts or amounts.
            case R.id.tv_zsguke_cont_one:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"会员储值不计入消费次数",getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.tv_zsguke_cont_two:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(),"会员储值金额不计入消费金额",getString(R.string.app_prompt_dialog_1));
                break;
            // Member sub-tabs: new members use type 1 with new_add_cha and new_add_status,
            // cumulative members type 2 with grand_total_cha and grand_total_status; both write
            // into the same comparison views.
            case R.id.rela_xinzenghuiyuan:
                if (managementAnalysisBean!=null) {
                    imgXinzenghuiyuanXz.setVisibility(View.VISIBLE);
                    imgXinzenghuiyuanWxz.setVisibility(View.GONE);
                    imgLeijihuiyuanXz.setVisibility(View.GONE);
                    imgLeijihuiyuanWxz.setVisibility(View.VISIBLE);
                    ///会员数量表格
                    hyslBarChart(managementAnalysisBean.member_num.member_barchart,1);
                    ///新增会员与
                    we("新增会员与",
                            managementAnalysisBean.member_num.contrast.current_timer,
                            managementAnalysisBean.member_num.contrast.before_timer,
                            managementAnalysisBean.member_num.contrast.new_add_cha,
                            managementAnalysisBean.member_num.contrast.new_add_status,
                            tvHuiyuanzj,
                            tvHuiyuanFudu,
                            imgHuiyuanFudu,
                            "人");
                }


                break;
            case R.id.rela_leijihuiyuan:
                if (managementAnalysisBean!=null) {
                    imgXinzenghuiyuanXz.setVisibility(View.GONE);
                    imgXinzenghuiyuanWxz.setVisibility(View.VISIBLE);
                    imgLeijihuiyuanXz.setVisibility(View.VISIBLE);
                    imgLeijihuiyuanWxz.setVisibility(View.GONE);
                    ///会员数量表格
                    hyslBarChart(managementAnalysisBean.member_num.member_barchart,2);
                    ///累计会员与
                    we("累计会员与",
                            managementAnalysisBean.member_num.contrast.current_timer,
                            managementAnalysisBean.member_num.contrast.before_timer,
                            managementAnalysisBean.member_num.contrast.grand_total_cha,
                            managementAnalysisBean.member_num.contrast.grand_total_status,
                            tvHuiyuanzj,
                            tvHuiyuanFudu,
                            imgHuiyuanFudu,
                            "人");
                }


                break;
            // Visit sub-tabs redraw the visit chart with type 1, 2 or 3 and pick the matching
            // contrast pair; only the visit-count tab uses the unit "次".
            case R.id.rela_xinzeng_fangwen_ren:
                if (managementAnalysisBean!=null) {
                    imgXinzengFangwenRenXz.setVisibility(View.VISIBLE);
                    imgXinzengFangwenRenWxz.setVisibility(View.GONE);
                    imgXinzengFangwenCiXz.setVisibility(View.GONE);
                    imgXinzengFangwenCiWxz.setVisibility(View.VISIBLE);
                    imgXinzengGuanzhuXz.setVisibility(View.GONE);
                    imgXinzengGuanzhuWxz.setVisibility(View.VISIBLE);

                    ///店铺访问表格
                    dpfwgzBarChart(managementAnalysisBean.store_access.store_access_barchart,1);

                    ///访问人数比
                    we("访问人数比",
                            managementAnalysisBean.store_access.contrast.current_timer,
                            managementAnalysisBean.store_access.contrast.before_timer,
                            managementAnalysisBean.store_access.contrast.new_add_access_user_cha,
                            managementAnalysisBean.store_access.contrast.new_add_access_user_status,
                            tvFpfw,
                            tvFpfwfd,
                            imgFpfwfd,
                            "人");
                }

                break;
            case R.id.rela_xinzeng_fangwen_ci:
                if (managementAnalysisBean!=null) {
                    imgXinzengFangwenRenXz.setVisibility(View.GONE);
                    imgXinzengFangwenRenWxz.setVisibility(View.VISIBLE);
                    imgXinzengFangwenCiXz.setVisibility(View.VISIBLE);
                    imgXinzengFangwenCiWxz.setVisibility(View.GONE);
                    imgXinzengGuanzhuXz.setVisibility(View.GONE);
                    imgXinzengGuanzhuWxz.setVisibility(View.VISIBLE);

                    ///店铺访问表格
                    dpfwgzBarChart(managementAnalysisBean.store_access.store_access_barchart,2);

                    ///访问次数比
                    we("访问次数比",
                            managementAnalysisBean.store_access.contrast.current_timer,
                            managementAnalysisBean.store_access.contrast.before_timer,
                            managementAnalysisBean.store_access.contrast.new_add_access_bout_cha,
                            managementAnalysisBean.store_access.contrast.new_add_access_bout_status,
                            tvFpfw,
                            tvFpfwfd,
                            imgFpfwfd,
                            "次");
                }

                break;
            case R.id.rela_xinzeng_guanzhu:
                if (managementAnalysisBean!=null) {
                    imgXinzengFangwenRenXz.setVisibility(View.GONE);
                    imgXinzengFangwenRenWxz.setVisibility(View.VISIBLE);
                    imgXinzengFangwenCiXz.setVisibility(View.GONE);
                    imgXinzengFangwenCiWxz.setVisibility(View.VISIBLE);
                    imgXinzengGuanzhuXz.setVisibility(View.VISIBLE);
                    imgXinzengGuanzhuWxz.setVisibility(View.GONE);

                    ///店铺访问表格
                    dpfwgzBarChart(managementAnalysisBean.store_access.store_access_barchart,3);

                    ///关注人数比
                    we("关注人数比",
                            managementAnalysisBean.store_access.contrast.current_timer,
                            managementAnalysisBean.store_access.contrast.before_timer,
                            managementAnalysisBean.store_access.contrast.new_add_access_attention_cha,
                            managementAnalysisBean.store_access.contrast.new_add_access_attention_status,
                            tvFpfw,
                            tvFpfwfd,
                            imgFpfwfd,
                            "人");
                }
                break;

            // Member-group boxes only swap their backgrounds between selected and unselected; no
            // data or chart changes.
            case R.id.linear_gjz:
                linearGjz.setBackgroundResource(R.drawable.jyfx_hysj_xz);
                linearKdjdts.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                linearQzls.setBackgroundResource(R.drawable.jyfx_hysj_wxz);

                break;
            case R.id.linear_kdjdts:
                linearGjz.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                linearKdjdts.setBackgroundResource(R.drawable.jyfx_hysj_xz);
                linearQzls.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                break;
            case R.id.linear_qzls:
                linearGjz.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                linearKdjdts.setBackgroundResource(R.drawable.jyfx_hysj_wxz);
                linearQzls.setBackgroundResource(R.drawable.jyfx_hysj_xz);

                break;
            case R.id.tv_faquan:
                // Opens EquStoreSelectActivity with extra "type" 1 and does not wait for a result.
                intent = new Intent(getActivity(), EquStoreSelectActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;

        }
    }


    /**
     * 屏幕变暗
     *
     * @param popupWindow
     */
    private void popOutShadow(PopupWindow popupWindow) {

        // Dims the activity window to alpha 0.7 while popupWindow is open and restores 1.0 from
        // its dismiss listener; getActivity() has to be non-null when the popup closes, since the
        // listener reads its window.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                //当PopupWindow消失时，恢复其为原来的颜色
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Pull-to-refresh reloads the current period as it stands; the layout shows the spinner and
     * handleMessage hides it.
     */
    @Override
    public void onRefresh() {
        codeList();
    }



    /**
     * 滚动条  本周
     */
    private void selectedWeek() {

        // Four week labels in picker order: weekOne, weekTwo, weekThree and swe, the span from the
        // weekOnes start to today.
        ArrayList<String> options1Items = new ArrayList<>();

        // titles is read at fixed indexes 0, 6, 7, 13, 14 and 20, so it must hold at least 21
        // entries; each label pairs two entries six apart.
        List<String> titles = ObtainWeekUtils.getTitles();
        String weekOne = titles.get(20) + "-" + titles.get(14);
        String weekTwo = titles.get(13) + "-" + titles.get(7);
        String weekThree = titles.get(6) + "-" + titles.get(0);

        List<String> weekOnes = ObtainWeekUtils.getThatWeekOne();
        String months = ObtainTime.monthTime();
        String dayss = ObtainTime.dayTime();
        // weekOnes gives the week start's month at index 0 and day at index 1; e.g. "03" and "02"
        // with today "03" and "05" give "03月02日-03月05日", the shape the substring offsets expect.
        String swe = weekOnes.get(0) + "月" + weekOnes.get(1) + "日";
        swe = swe + "-" + months + "月" + dayss + "日";

        options1Items.add(weekOne);
        options1Items.add(weekTwo);
        options1Items.add(weekThree);
        options1Items.add(swe);

        // The chosen index returns through onWeekSuccess, which reads the list at that index.
        selectedWeekDialog(getActivity(), options1Items);
    }

    /**
     * Label for the week tab: when ObtainWeekUtils.getWeeks returns 1 it is titles 6 to 0, the
     * same text as weekThree; otherwise it runs from the getThatWeekOne start to today, the same
     * text as swe. The step-back button matches it against those labels.
     */
    private String obtainWeek() {
        int weeks = ObtainWeekUtils.getWeeks();
        String swe = "";
        if (weeks == 1) {
            List<String> titles = ObtainWeekUtils.getTitles();
            swe = titles.get(6) + "-" + titles.get(0);
        } else {
            List<String> weekOnes = ObtainWeekUtils.getThatWeekOne();
            String months = ObtainTime.monthTime();
            String dayss = ObtainTime.dayTime();
            swe = weekOnes.get(0) + "月" + weekOnes.get(1) + "日";
            swe = swe + "-" + months + "月" + dayss + "日";
        }

        return swe;
    }


    /**
     * 滚动条  本月
     */
    private void selectedMonth() {
        // Offers the current month and the two before it, with the same January and February wrap
        // as the step-back button; ObtainTime.judgeMonth turns the other month numbers into
        // labels.
        ArrayList<String> options1Items = new ArrayList<>();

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
            options1Items.add(ObtainTime.judgeMonth(month - 2));
            options1Items.add(ObtainTime.judgeMonth(month - 1));
            options1Items.add(ObtainTime.judgeMonth(month));
        }

        // The chosen index returns through onMonthSuccess.
        selectedMonthDialog(getActivity(), options1Items);
    }


    /**
     * Maps bar positions back to the timer labels of the list a chart was built from; each chart
     * method builds a new one with its own array.
     */
    public class XAxisValueFormatter implements IAxisValueFormatter {

        /**
         * Held as the array passed in; the formatter only reads it.
         */
        private String[] xValues;

        public XAxisValueFormatter(String[] xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float is truncated toward zero: 2.0 and 2.7 both give xValues[2], and -0.5 gives
            // index 0. Positions outside the array, such as 7 with seven labels, give an empty
            // label instead of throwing.
            int vualeInt = (int) value;
            if (vualeInt >= 0 && vualeInt < xValues.length)
                return xValues[vualeInt];
            else
                return "";
        }
    }

    /**
     * @param options1Items 滚动值
     * @param options1      选择下标
     */
    public void onWeekSuccess(ArrayList<String> options1Items, int options1) {
        // Applies a picked week label: its parts are cut at the same offsets as in onClick, e.g.
        // "03月09日-03月15日" gives "03-09" and "03-15", then the spinner shows and codeList reloads.
        String week = options1Items.get(options1);
        tvBriefTime.setText(week);
        String startMonth = week.substring(0,2);
        String startDay = week.substring(3,5);
        String endMonth = week.substring(7,9);
        String endDay = week.substring(10,12);

        startTime=startMonth+"-"+startDay;
        endTime=endMonth+"-"+endDay;
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * 周选择  滚动
     *
     * @param activity
     */
    public void selectedWeekDialog(final Activity activity, final ArrayList<String> options1Items) {

        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 is the index of the picked row in options1Items; the second and third
            // indexes are not read with a single-level list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onWeekSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // setPicker takes the one-level list before show opens the picker with it.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        // The dismiss callback is set after show and has an empty body.
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }


    /**
     * Applies a picked month label: "MM月" gives month "MM" and the period "MM-01" to "MM-" plus
     * the day string from SelectedMonthUtils, then the spinner shows and codeList reloads.
     */
    public void onMonthSuccess(ArrayList<String> options1Items, int options1) {
        String month = options1Items.get(options1);
        tvBriefTime.setText(month);
        String substring = month.substring(0, 2);
        String days1 = SelectedMonthUtils.selectedMonth(substring);
        startTime=substring+"-01";
        endTime=substring+"-"+days1;
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * 月选择  滚动
     *
     * @param activity
     */
    public void selectedMonthDialog(final Activity activity, final ArrayList<String> options1Items) {

        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 indexes options1Items, whose labels come from selectedMonth.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onMonthSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }


    /**
     * Day dialog callback, reached because the dialog was built with setCallBack(this): the picked
     * time becomes a one-day period and reloads. It leaves onclickTime as it is, which the label
     * tap only reaches in day mode.
     */
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        String date = getDateToString(millseconds); //yyyy-MM-dd HH:mm:ss

        // getDateToString uses the "yyyy-MM-dd HH:mm:ss" pattern, so month is at [5,7) and day at
        // [8,10). For example "2020-03-07 00:00:00" gives "03" and "07". The year picked in the
        // dialog is dropped; codeList prefixes the year from yearFor.
        String month = date.substring(5,7);
        String day = date.substring(8,10);

        // Label and both ends use the same month and day, e.g. "03月07日" and "03-07".
        tvBriefTime.setText(month+"月"+day+"日");
        startTime=month+"-"+day;
        endTime=month+"-"+day;
        swipeRefresh.setRefreshing(true);
        codeList();
    }

    /**
     * Formats with the shared sf in the device's default time zone, e.g. a midnight time gives
     * "2020-03-07 00:00:00".
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
