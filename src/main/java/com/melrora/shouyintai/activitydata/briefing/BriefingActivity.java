/*
 * Shows sales and refund totals, overall and for each payment channel, over a day, week, month or
 * custom span, and prints them as a receipt through the Sunmi inner printer service. Each tab
 * switch, picker choice or store choice rewrites the shared startTime, endTime and time_type
 * fields and then calls the presenter's requestBriefing; the reply comes back in onBriefingSuccess
 * or onBriefingError. onclickTime records the active tab: it decides which picker the time row
 * opens and how onDateSet reads a chosen date. customTime picks which end of a custom span the
 * shared full-date dialog sets. onBriefingSuccess keeps the latest reply in dataBean, and the
 * print path reads it together with the on-screen time labels and the chosen store and cashier
 * names.
 */
package com.melrora.shouyintai.activitydata.briefing;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sunmi.peripheral.printer.ICallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.wevey.selector.dialog.BriefingDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.bean.BriefingBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.ObtainWeekUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.SelectedMonthUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for its presenter and as the listener for both MonthDayrDialog pickers, so a
 * date chosen in either dialog comes back through onDateSet and is told apart only by onclickTime
 * and customTime.
 */
public class BriefingActivity extends BaseAvtivity<BriefingContract.IPresenter> implements BriefingContract.IView, OnMonthDaySetListener {
    /**
     * ButterKnife binds each field below to the view with the given id in activity_briefing, so
     * these fields are usable only after the layout is bound.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_brief_store)
    ImageView ivBriefStore;
    @BindView(R.id.tv_brief_store)
    TextView tvBriefStore;
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    /**
     * Total row filled in onBriefingSuccess: Shishou shows get_amount, Jiaojin shows
     * total_amount/total_count, Tuijin shows refund_amount/refund_count, Shouxu shows fee_amount
     * and Jinge shows receipt_amount.
     */
    @BindView(R.id.tv_brief_shishou)
    TextView tvBriefShishou;
    @BindView(R.id.tv_brief_jiaojin)
    TextView tvBriefJiaojin;
    @BindView(R.id.tv_brief_tuijin)
    TextView tvBriefTuijin;
    @BindView(R.id.tv_brief_shouxu)
    TextView tvBriefShouxu;
    @BindView(R.id.tv_brief_jinge)
    TextView tvBriefJinge;
    /**
     * Each channel row has six labels, filled from the bean fields with a matching prefix: Ali
     * from alipay_, Weixin from weixin_, Jd from jd_, Saoma from unqr_, Shuaka from un_ and Huabei
     * from hbfq_. Unlike the total row, Jiaojin shows only the amount, and Shibi shows a computed
     * net count.
     */
    @BindView(R.id.tv_ali_shibi)
    TextView tvAliShibi;
    @BindView(R.id.tv_ali_jiaojin)
    TextView tvAliJiaojin;
    @BindView(R.id.tv_ali_tuijin)
    TextView tvAliTuijin;
    @BindView(R.id.tv_ali_shishou)
    TextView tvAliShishou;
    @BindView(R.id.tv_ali_shouxu)
    TextView tvAliShouxu;
    @BindView(R.id.tv_ali_jinge)
    TextView tvAliJinge;
    @BindView(R.id.tv_weixin_shibi)
    TextView tvWeixinShibi;
    @BindView(R.id.tv_weixin_jiaojin)
    TextView tvWeixinJiaojin;
    @BindView(R.id.tv_weixin_tuijin)
    TextView tvWeixinTuijin;
    @BindView(R.id.tv_weixin_shishou)
    TextView tvWeixinShishou;
    @BindView(R.id.tv_weixin_shouxu)
    TextView tvWeixinShouxu;
    @BindView(R.id.tv_weixin_jinge)
    TextView tvWeixinJinge;
    @BindView(R.id.tv_jd_shibi)
    TextView tvJdShibi;
    @BindView(R.id.tv_jd_jiaojin)
    TextView tvJdJiaojin;
    @BindView(R.id.tv_jd_tuijin)
    TextView tvJdTuijin;
    @BindView(R.id.tv_jd_shishou)
    TextView tvJdShishou;
    @BindView(R.id.tv_jd_shouxu)
    TextView tvJdShouxu;
    @BindView(R.id.tv_jd_jinge)
    TextView tvJdJinge;
    @BindView(R.id.tv_saoma_shibi)
    TextView tvSaomaShibi;
    @BindView(R.id.tv_saoma_jiaojin)
    TextView tvSaomaJiaojin;
    @BindView(R.id.tv_saoma_tuijin)
    TextView tvSaomaTuijin;
    @BindView(R.id.tv_saoma_shishou)
    TextView tvSaomaShishou;
    @BindView(R.id.tv_saoma_shouxu)
    TextView tvSaomaShouxu;
    @BindView(R.id.tv_saoma_jinge)
    TextView tvSaomaJinge;
    @BindView(R.id.tv_shuaka_shibi)
    TextView tvShuakaShibi;
    @BindView(R.id.tv_shuaka_jiaojin)
    TextView tvShuakaJiaojin;
    @BindView(R.id.tv_shuaka_tuijin)
    TextView tvShuakaTuijin;
    @BindView(R.id.tv_shuaka_shishou)
    TextView tvShuakaShishou;
    @BindView(R.id.tv_shuaka_shouxu)
    TextView tvShuakaShouxu;
    @BindView(R.id.tv_shuaka_jinge)
    TextView tvShuakaJinge;
    @BindView(R.id.tv_huabei_shibi)
    TextView tvHuabeiShibi;
    @BindView(R.id.tv_huabei_jiaojin)
    TextView tvHuabeiJiaojin;
    @BindView(R.id.tv_huabei_tuijin)
    TextView tvHuabeiTuijin;
    @BindView(R.id.tv_huabei_shishou)
    TextView tvHuabeiShishou;
    @BindView(R.id.tv_huabei_shouxu)
    TextView tvHuabeiShouxu;
    @BindView(R.id.tv_huabei_jinge)
    TextView tvHuabeiJinge;
    /**
     * The four period tabs. hideOnclick clears all of them before one is selected, so only the tab
     * last tapped shows as selected.
     */
    @BindView(R.id.tv_brief_ri)
    TextView tvBriefRi;
    @BindView(R.id.tv_brief_shou)
    TextView tvBriefShou;
    @BindView(R.id.tv_brief_yue)
    TextView tvBriefYue;
    @BindView(R.id.tv_brief_zidingyi)
    TextView tvBriefZidingyi;
    /**
     * Custom start and end labels, written as year/month/day hour:minute from the held full
     * timestamps.
     */
    @BindView(R.id.tv_brief_starttime)
    TextView tvBriefStarttime;
    @BindView(R.id.tv_brief_endtime)
    TextView tvBriefEndtime;
    /**
     * Shown only in custom mode, in place of llBriefTime. The print code checks this row's
     * visibility to decide whether the receipt's times come from the custom labels or are rebuilt
     * from the tvBriefTime text.
     */
    @BindView(R.id.ll_brief_hide_time)
    LinearLayout llBriefHideTime;
    @BindView(R.id.rt_brief_print)
    RelativeLayout rtBriefPrint;


    /**
     * Empty until a store is picked in onBranchSearchSuccesss, and sent as is to requestBriefing.
     * The receipt prints an empty store_id as all stores.
     */
    private String store_id = "";
    private String merchant_id = "";
    /**
     * Span sent with every request. Day, week and month modes store month and day as four digits,
     * such as "0305". Custom mode stores the full "yyyy-MM-dd HH:mm:ss" text. A store change
     * resends whichever pair is held.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Used by getDateToString. onDateSet reads month at offsets 5-7 and day at 8-10 of its output,
     * so a change to this pattern breaks those substrings.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * mDialogAll picks a year, month and day for day mode. mTimeAll also picks hour and minute,
     * for either end of a custom span. Both are built once in initView and reused.
     */
    private MonthDayrDialog mDialogAll, mTimeAll;
    /**
     * In the ll_brief_time case this value decides which picker opens. In onDateSet, 1 makes a
     * date a single day and 4 makes it a custom end. Week and month choices come back through
     * onWeekSuccess and onMonthSuccess instead.
     */
    private int onclickTime = 1;//1 日统计，2周统计，3月统计，4自定义统计
    /**
     * Set just before mTimeAll is shown, so onDateSet knows whether the chosen moment replaces
     * startTime or endTime.
     */
    private int customTime = 1;//1开始时间，2结束时间

    //默认是日统计，日时间就是当前日的
    private String time_type = "1";//1日/周/月统计，2自定义统计
    /**
     * Latest successful reply, read by the receipt builder for every amount and count it prints.
     * It is null until the first success arrives.
     */
    BriefingBean.DataBean dataBean;
    /**
     * Copied from each reply in onBriefingSuccess.
     */
    private String print_id;

    /**
     * Builds the presenter with this activity as its view, so its replies reach the IView methods
     * below.
     */
    @Override
    protected BriefingContract.IPresenter createPresenter(IBaseView baseView) {
        return new BriefingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_briefing;
    }

    @Override
    public void initView() {
        //设置状态栏全透明
        fullScreen();
        //默认选中日统计
        tvBriefRi.setSelected(true);
        //选择时间
        mDialogAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + (tenYears * 10))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        //自定义时间选择
        mTimeAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + (tenYears * 10))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // Both dismissal listeners are empty bodies registered with this activity as the second
        // argument, so closing a picker without choosing leaves every field unchanged.
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);
        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);
    }

    @Override
    public void initData() {
        // The first two items of ObtainTime.monthDay are used as month and day, both for the label
        // and for the request span.
        List<String> strings = ObtainTime.monthDay();
        //设置默认当前日期的数据
        tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
        // For example, "03" and "05" give the label "03月05日" and a single-day span where startTime
        // and endTime are both "0305".
        startTime = strings.get(0) + strings.get(1);
        endTime = strings.get(0) + strings.get(1);

        // The first request goes out with empty store and cashier ids and day mode, before any
        // store is chosen.
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }


    /**
     * Dispatches every tap. Each of the four tab cases sets onclickTime and time_type, selects its
     * tab, swaps which time row shows, resets the span to the current period and requests at once.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_brief_store, R.id.tv_brief_ri, R.id.tv_brief_shou, R.id.tv_brief_yue, R.id.tv_brief_zidingyi, R.id.ll_brief_time, R.id.ll_brief_starttime, R.id.ll_brief_endtime, R.id.rt_brief_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_brief_store:
                // The arrow switches to bire_shang while the store list is fetched.
                // onBranchSearchSuccesss switches it back to bire_xia once a store is chosen in
                // its dialog.
                ivBriefStore.setImageResource(R.drawable.bire_shang);
                //选择门店
                mPresenter.requestBankBranchs();
                break;
            case R.id.tv_brief_ri:
                onclickTime = 1;
                time_type = "1";
                hideOnclick();
                //日统计,选择日期的时候没得范围只有一天的时间
                tvBriefRi.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                //切换了日统计，就直接显示当前的时间
                List<String> strings = ObtainTime.monthDay();
                tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
                //日统计的时间获取方式(月 - 日 )
                String riTime = tvBriefTime.getText().toString();
                // Month and day are read back from the label at fixed offsets, so the label must
                // read two-digit month, 月, two-digit day: "03月05日" gives "03" and "05".
                String month = riTime.substring(0, 2);
                String day = riTime.substring(3, 5);
                startTime = month + day;
                endTime = month + day;

                mPresenter.requestBriefing(store_id, merchant_id, month + day, month + day, time_type);
                break;
            case R.id.tv_brief_shou:
                onclickTime = 2;
                time_type = "1";
                hideOnclick();
                tvBriefShou.setSelected(true);
                //周统计 - -- 选择日期的时候围默认为一周
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);

                //当前周都时间（从本周周一截止-当天）
                String obtainWeek = obtainWeek();
                tvBriefTime.setText(obtainWeek);
                //周统计的时间获取方式(月 - 日 )
                String strWeek = obtainWeek;
                // The offsets fit a label like "03月09日-03月15日": 0-2 gives "03", 3-5 gives "09",
                // 7-9 gives "03" and 10-12 gives "15". That makes startTime "0309" and endTime
                // "0315". A one-digit month or day would shift every offset.
                String strWeekStartMonth = strWeek.substring(0, 2);
                String strWeekStartDay = strWeek.substring(3, 5);
                String strWeekEndMonth = strWeek.substring(7, 9);
                String strWeekEndDay = strWeek.substring(10, 12);
                startTime = strWeekStartMonth + strWeekStartDay;
                endTime = strWeekEndMonth + strWeekEndDay;

                mPresenter.requestBriefing(store_id, merchant_id, strWeekStartMonth + strWeekStartDay, strWeekEndMonth + strWeekEndDay, time_type);
                break;
            case R.id.tv_brief_yue:
                onclickTime = 3;
                time_type = "1";
                hideOnclick();

                tvBriefYue.setSelected(true);
                //月统计
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);

                //默认当前月份
                String monthss = ObtainTime.monthTime();
                tvBriefTime.setText(monthss + "月");
                //月份代表的天数（月 - 28 - 29 -30 - 31）
                String days = SelectedMonthUtils.selectedMonth(monthss);
                startTime = monthss + "01";
                endTime = (monthss + days);

                mPresenter.requestBriefing(store_id, merchant_id, monthss + "01", (monthss + days), time_type);
                break;
            case R.id.tv_brief_zidingyi:
                onclickTime = 4;
                // time_type "2" goes with full "yyyy-MM-dd HH:mm:ss" values rather than four-digit
                // month-day ones.
                time_type = "2";
                hideOnclick();
                tvBriefZidingyi.setSelected(true);

                //自定义
                llBriefHideTime.setVisibility(View.VISIBLE);
                llBriefTime.setVisibility(View.GONE);

                //默认当前时间
                startTime = ObtainTime.endTime() + " 00:00:00";
                endTime = ObtainTime.endDataTime();

                // substring(8, 16) keeps "dd HH:mm", so the labels show year/month/day hour:minute
                // and drop the seconds. Both ObtainTime values must already be in the sf layout
                // for these offsets to hold.
                String startTimeYear = startTime.substring(0, 4);
                String startTimeMonth = startTime.substring(5, 7);
                String startTimeHor = startTime.substring(8, 16);

                String endTimeYear = endTime.substring(0, 4);
                String endTimeMonth = endTime.substring(5, 7);
                String endTimeHor = endTime.substring(8, 16);

                tvBriefStarttime.setText(startTimeYear + "/" + startTimeMonth + "/" + startTimeHor);
                tvBriefEndtime.setText(endTimeYear + "/" + endTimeMonth + "/" + endTimeHor);

                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
                break;
            case R.id.ll_brief_time://选择时间

                // Only day, week and month modes show this row, since custom mode hides it. So
                // mode 4 never reaches here and needs no branch.
                if (onclickTime == 1) {
                    //弹出日历
                    mDialogAll.show(getSupportFragmentManager(), "month_day");
                } else if (onclickTime == 2) {
                    //周统计弹出选择框
                    selectedWeek();
                } else if (onclickTime == 3) {
                    //月统计弹出选择框
                    selectedMonth();
                }
                break;
            case R.id.ll_brief_starttime:
                // Both custom ends share mTimeAll, so customTime must be set before show for
                // onDateSet to update the right end.
                customTime = 1;
                // 自定义开始时间
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_brief_endtime:
                customTime = 2;
                // 自定义结束时间
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.rt_brief_print:
                //打印
                new TuikuanDialog.Builder(this)
                        .setHeight(0.2f)
                        .setWidth(1f)
                        .setTitle("提示")
                        .setContentText("确定打印该时间段内的数据统计吗？")
                        .setContentTextSize(14)
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.sss)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.bbbbb)
                        .setButtonTextSize(17)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                            @Override
                            public void clickLeftButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                                // Until a briefing request has succeeded there is nothing to print.
                                if (dataBean == null) {
                                    ToastUtils.showShort("打印失败");
                                    return;
                                }

                                //打印
                                innerPrinterCallback = new InnerPrinterCallback() {
                                    @Override
                                    protected void onConnected(SunmiPrinterService service) {
                                        try {
                                            //设置字体大小
                                            service.setFontSize(26, new ICallback() {
                                                @Override
                                                public void onRunResult(boolean isSuccess) throws RemoteException {
                                                }

                                                @Override
                                                public void onReturnString(String result) throws RemoteException {
                                                }

                                                @Override
                                                public void onRaiseException(int code, String msg) throws RemoteException {
                                                }

                                                @Override
                                                public void onPrintResult(int code, String msg) throws RemoteException {
                                                }

                                                @Override
                                                public IBinder asBinder() {
                                                    return null;
                                                }
                                            });
                                            // The print moment: its year fills the receipt's
                                            // rebuilt start and end years, and its fields fill the
                                            // print-time line.
                                            Time time = new Time();
                                            time.setToNow();
                                            String[] split = tvBriefTime.getText().toString().trim().split("月");
                                            String[] split1 = {""};
                                            String[] split2 = {""};
                                            // A month label such as "03月" splits to a single item,
                                            // so split1 keeps its empty default and split[1] is
                                            // never read.
                                            if (split.length != 1) {
                                                split1 = split[1].split("日");
                                            }
                                            // Only a week label contains a dash, so isOnclick
                                            // marks week mode. Only then does split have a third
                                            // item to read.
                                            boolean isOnclick = tvBriefTime.getText().toString().trim().indexOf("-") != -1 ? true : false;
                                            if (isOnclick) {
                                                split2 = split[2].split("日");
                                            }
                                            // A week's end month follows its start day: split1 is
                                            // ["30","-04"] for "03月30日-04月05日". An end month before
                                            // the start month means the week began the year before.
                                            String endMonth = isOnclick ? split1[1].substring(1) : split[0];
                                            // For "12月29日-01月04日", endMonth "01" sorts before
                                            // "12", so startYear is one less than the print year,
                                            // while the end line keeps the print year.
                                            int startYear = endMonth.compareTo(split[0]) < 0 ? time.year - 1 : time.year;
                                            StringBuffer stringBuffer = new StringBuffer();
                                            // An empty storeName or store_id prints as all stores.
                                            stringBuffer.append("门店：" + (StringUtils.isEmpty(storeName) ? "全部门店" : storeName) + "\n");
                                            stringBuffer.append("门店编号：" + (StringUtils.isEmpty(store_id) ? "全部门店" : store_id) + "\n");
                                            // The start line is rebuilt from the tvBriefTime text
                                            // while the custom row is hidden. Splitting on "月"
                                            // gives ["03","05日"] for a day, so the start is
                                            // "<current year>-03-05 00:00:00". A month such as
                                            // "03月" splits to ["03"], so split1 stays {""} and
                                            // only "<current year>-03" is printed. The year comes
                                            // from the print-time clock, less one for a week that
                                            // runs over New Year.
                                            stringBuffer.append("开始时间：" + (llBriefHideTime.getVisibility() == View.GONE ? (startYear + "-" + split[0] + (StringUtils.isEmpty(split1[0]) ? "" :"-" + split1[0] + " 00:00:00")) : tvBriefStarttime.getText().toString().trim()) + "\n");
                                            // For a week text "03月09日-03月15日", split is
                                            // ["03","09日-03","15日"] and the text contains "-". So
                                            // split2 becomes ["15"], and the end prints the second
                                            // day, 15, in the week's end month. A single day has no
                                            // "-", so its end repeats split1[0] in the same month.
                                            stringBuffer.append("结束时间：" + (llBriefHideTime.getVisibility() == View.GONE ? (time.year + "-" + endMonth + (StringUtils.isEmpty(split1[0]) ? "" : "-" + (StringUtils.isEmpty(split2[0]) ? split1[0] : split2[0]) + " 00:00:00")) : tvBriefEndtime.getText().toString().trim()) + "\n");
                                            // An empty merchantName, set when no cashier was
                                            // chosen, prints as all cashiers.
                                            stringBuffer.append("收银员：" + (StringUtils.isEmpty(merchantName) ? "全部收银员" : merchantName) + "\n\n");
                                            stringBuffer.append("-----------------------------" + "\n\n");
                                            // A channel block is printed only when its total or
                                            // refund amount differs from the exact text "0.00".
                                            // Any other zero form, such as "0" or a null field,
                                            // still prints the block.
                                            if (!"0.00".equals(dataBean.alipay_total_amount) || !"0.00".equals(dataBean.alipay_refund_amount)) {
                                                stringBuffer.append("支付类型：支付宝" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.alipay_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.alipay_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.alipay_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.alipay_refund_amount + "\n");
                                                stringBuffer.append("支付宝收入合计：" + dataBean.alipay_receipt_amount + "\n\n\n");
                                            }
                                            if (!"0.00".equals(dataBean.weixin_total_amount) || !"0.00".equals(dataBean.weixin_refund_amount)) {
                                                stringBuffer.append("支付类型：微信支付" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.weixin_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.weixin_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.weixin_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.weixin_refund_amount + "\n");
                                                stringBuffer.append("微信收入合计：" + dataBean.weixin_receipt_amount + "\n\n\n");
                                            }
                                            if (!"0.00".equals(dataBean.jd_total_amount) || !"0.00".equals(dataBean.jd_refund_amount)) {
                                                stringBuffer.append("支付类型：京东支付" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.jd_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.jd_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.jd_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.jd_refund_amount + "\n");
                                                stringBuffer.append("京东收入合计：" + dataBean.jd_receipt_amount + "\n\n\n");

                                            }
                                            if (!"0.00".equals(dataBean.unqr_total_amount) || !"0.00".equals(dataBean.unqr_refund_amount)) {
                                                stringBuffer.append("支付类型：银联扫码支付" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.unqr_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.unqr_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.unqr_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.unqr_refund_amount + "\n");
                                                stringBuffer.append("银联扫码收入合计：" + dataBean.unqr_receipt_amount + "\n\n\n");
                                            }
                                            if (!"0.00".equals(dataBean.un_total_amount) || !"0.00".equals(dataBean.un_refund_amount)) {
                                                stringBuffer.append("支付类型：银联刷卡支付" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.un_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.un_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.un_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.un_refund_amount + "\n");
                                                stringBuffer.append("银联刷卡收入合计：" + dataBean.un_receipt_amount + "\n\n\n");
                                            }
                                            if (!"0.00".equals(dataBean.hbfq_total_amount) || !"0.00".equals(dataBean.hbfq_refund_amount)) {
                                                stringBuffer.append("支付类型：花呗分期支付" + "\n");
                                                stringBuffer.append("交易笔数：" + dataBean.hbfq_total_count + "\n");
                                                stringBuffer.append("交易金额：" + dataBean.hbfq_total_amount + "\n");
                                                stringBuffer.append("退款笔数：" + dataBean.hbfq_refund_count + "\n");
                                                stringBuffer.append("退款金额：" + dataBean.hbfq_refund_amount + "\n");
                                                stringBuffer.append("花呗收入合计：" + dataBean.hbfq_receipt_amount + "\n\n");
                                            }
                                            stringBuffer.append("-----------------------------" + "\n\n");
                                            // The summary lines are always printed, whether or not
                                            // any channel block was written.
                                            stringBuffer.append("总计成功笔数：" + dataBean.total_count + "\n");
                                            stringBuffer.append("总计成功金额：" + dataBean.total_amount + "\n");
                                            stringBuffer.append("总计退款笔数：" + dataBean.refund_count + "\n");
                                            stringBuffer.append("总计退款金额：" + dataBean.refund_amount + "\n");
                                            stringBuffer.append("商家实收：" + dataBean.get_amount + "\n");
                                            // Time.month counts from 0, so 1 is added. Fields are
                                            // not zero-padded, so 17:05:09 prints as 17:5:9.
                                            stringBuffer.append("打印时间：" + time.year + "-" + (time.month + 1) + "-" + time.monthDay + " " + time.hour + ":" + time.minute + ":" + time.second + "\n\n\n\n\n");
                                            // The printing outcome is reported only as toasts.
                                            // onRunResult chooses success or failure from its
                                            // flag, and onReturnString shows the returned text as
                                            // is.
                                            service.printText(stringBuffer.toString(), new InnerResultCallbcak() {
                                                @Override
                                                public void onRunResult(boolean isSuccess) throws RemoteException {
                                                    if (isSuccess) {
                                                        ToastUtils.showShort("打印成功");
                                                    } else {
                                                        ToastUtils.showShort("打印失败");
                                                    }
                                                }

                                                @Override
                                                public void onReturnString(String result) throws RemoteException {
                                                    ToastUtils.showShort(result);
                                                }

                                                @Override
                                                public void onRaiseException(int code, String msg) throws RemoteException {
                                                    ToastUtils.showShort("打印失败");
                                                }

                                                @Override
                                                public void onPrintResult(int code, String msg) throws RemoteException {
                                                    ToastUtils.showShort("打印失败");
                                                }
                                            });
                                        } catch (RemoteException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    protected void onDisconnected() {

                                    }
                                };
                                try {
                                    // Binding starts the connection, and onConnected above runs
                                    // when it succeeds. An InnerPrinterException is only logged,
                                    // so neither a receipt nor a toast follows.
                                    InnerPrinterManager.getInstance().bindService(BriefingActivity.this, innerPrinterCallback);
                                } catch (InnerPrinterException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The base class runs its own teardown first. Then the callback from the latest print is
        // unbound from the printer manager.
        super.onDestroy();
        try {
            InnerPrinterManager.getInstance().unBindService(BriefingActivity.this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * One 365-day year in milliseconds, 31,536,000,000. initView multiplies it by 10 for the
     * pickers' upper limit. The field is declared below initView but is initialised at
     * construction, so it already holds this value when initView runs.
     */
    private long tenYears = 365L * 24L * 60L * 60L * 1000L;

    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {

        if (onclickTime == 1) {
            //日期
            String time = getDateToString(millseconds);
            // sf gives "yyyy-MM-dd HH:mm:ss", so offsets 5-7 and 8-10 hold month and day. A pick
            // of month 03, day 05 sets the label "03月05日" and both span ends to "0305". Year and
            // time of day are dropped.
            String substring = time.substring(5, 7);
            String substring1 = time.substring(8, 10);
            tvBriefTime.setText(substring + "月" + substring1 + "日");
            startTime = substring + substring1;
            endTime = substring + substring1;

            mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
        } else if (onclickTime == 4) {
            //自定义
            if (customTime == 1) {
                //开始时间
                String time = getDateToString(millseconds);
                // Only startTime changes. The request pairs it with the held endTime, which is
                // already a full timestamp because tapping the custom tab set both ends.
                startTime = time;

                String startTimeYear = time.substring(0, 4);
                String startTimeMonth = time.substring(5, 7);
                String startTimeHor = time.substring(8, 16);

                tvBriefStarttime.setText(startTimeYear + "/" + startTimeMonth + "/" + startTimeHor);

                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            } else if (customTime == 2) {
                //结束时间
                String time = getDateToString(millseconds);
                // Mirror of the start branch: only endTime is replaced, and the held startTime is
                // resent with it.
                endTime = time;

                String endTimeYear = time.substring(0, 4);
                String endTimeMonth = time.substring(5, 7);
                String endTimeHor = time.substring(8, 16);

                tvBriefEndtime.setText(endTimeYear + "/" + endTimeMonth + "/" + endTimeHor);

                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            }
        }
    }

    /**
     * Formats milliseconds with the shared sf pattern in the device's default time zone.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }

    @Override
    public void onWeekHideDialog() {

    }

    @Override
    public void onMonthHideDialog() {

    }

    /**
     * Clears all four tabs, so the caller's following setSelected leaves exactly one selected.
     */
    private void hideOnclick() {
        tvBriefRi.setSelected(false);
        tvBriefShou.setSelected(false);
        tvBriefYue.setSelected(false);
        tvBriefZidingyi.setSelected(false);
    }

    /**
     * Builds the week label in the "MM月dd日-MM月dd日" form that the week case cuts up by offset. When
     * getWeeks returns 1, it reuses titles entries 6 and 0, the same pair selectedWeek offers as
     * its third option. Otherwise it joins the month and day from getThatWeekOne with today's
     * month and day.
     */
    private String obtainWeek() {
        //当前周都时间（从本周周一截止-当天）
        String WeekTime = "";
        int weeks = ObtainWeekUtils.getWeeks();
        if (weeks == 1) {
            List<String> titles = ObtainWeekUtils.getTitles();
            WeekTime = titles.get(6) + "-" + titles.get(0);
        } else {
            List<String> strings = ObtainWeekUtils.getThatWeekOne();
            String monthTime = ObtainTime.monthTime();
            String s = ObtainTime.dayTime();
            WeekTime = strings.get(0) + "月" + strings.get(1) + "日" + "-" + monthTime + "月" + s + "日";
        }
        return WeekTime;
    }

    @Override
    public void onBriefingError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBriefingSuccess(BriefingBean.DataBean bean) {
        dataBean = bean;
        //总计
        tvBriefShishou.setText(bean.get_amount);
        tvBriefJiaojin.setText(bean.total_amount + "/" + bean.total_count);
        tvBriefTuijin.setText(bean.refund_amount + "/" + bean.refund_count);
        tvBriefShouxu.setText(bean.fee_amount);
        tvBriefJinge.setText(bean.receipt_amount);
        //支付宝
        tvAliJiaojin.setText(bean.alipay_total_amount);
        tvAliTuijin.setText(bean.alipay_refund_amount + "/" + bean.alipay_refund_count);
        tvAliShishou.setText(bean.alipay_get_amount);
        // Shibi is the net count, total minus refunds: "12" and "2" show "10". Both strings must
        // parse as int, otherwise NumberFormatException ends the update here, leaving later rows
        // with old values.
        int alipay_total_count = Integer.parseInt(bean.alipay_total_count);
        int alipay_refund_count = Integer.parseInt(bean.alipay_refund_count);
        tvAliShibi.setText(alipay_total_count - alipay_refund_count + "");
        tvAliShouxu.setText(bean.alipay_fee_amount);
        tvAliJinge.setText(bean.alipay_receipt_amount);
        //微信
        tvWeixinJiaojin.setText(bean.weixin_total_amount);
        tvWeixinTuijin.setText(bean.weixin_refund_amount + "/" + bean.weixin_refund_count);
        tvWeixinShishou.setText(bean.weixin_get_amount);
        // Same net-count rule as the Alipay row, applied to the weixin_ counts.
        int weixin_total_count = Integer.parseInt(bean.weixin_total_count);
        int weixin_refund_count = Integer.parseInt(bean.weixin_refund_count);
        tvWeixinShibi.setText(weixin_total_count - weixin_refund_count + "");
        tvWeixinShouxu.setText(bean.weixin_fee_amount);
        tvWeixinJinge.setText(bean.weixin_receipt_amount);
        //京东
        tvJdJiaojin.setText(bean.jd_total_amount);
        tvJdTuijin.setText(bean.jd_refund_amount + "/" + bean.jd_refund_count);
        tvJdShishou.setText(bean.jd_get_amount);
        // Same net-count rule, applied to the jd_ counts.
        int jd_total_count = Integer.parseInt(bean.jd_total_count);
        int jd_refund_count = Integer.parseInt(bean.jd_refund_count);
        tvJdShibi.setText(jd_total_count - jd_refund_count + "");
        tvJdShouxu.setText(bean.jd_fee_amount);
        tvJdJinge.setText(bean.jd_receipt_amount);
        //银联扫码
        tvSaomaJiaojin.setText(bean.unqr_total_amount);
        tvSaomaTuijin.setText(bean.unqr_refund_amount + "/" + bean.unqr_refund_count);
        tvSaomaShishou.setText(bean.unqr_get_amount);
        // Same net-count rule, applied to the unqr_ counts shown in the Saoma row.
        int unqr_total_count = Integer.parseInt(bean.unqr_total_count);
        int unqr_refund_count = Integer.parseInt(bean.unqr_refund_count);
        tvSaomaShibi.setText(unqr_total_count - unqr_refund_count + "");
        tvSaomaShouxu.setText(bean.unqr_fee_amount);
        tvSaomaJinge.setText(bean.unqr_receipt_amount);
        //银联刷卡
        tvShuakaJiaojin.setText(bean.un_total_amount);
        tvShuakaTuijin.setText(bean.un_refund_amount + "/" + bean.un_refund_count);
        tvShuakaShishou.setText(bean.un_get_amount);
        // Same net-count rule, applied to the un_ counts shown in the Shuaka row.
        int un_total_count = Integer.parseInt(bean.un_total_count);
        int un_refund_count = Integer.parseInt(bean.un_refund_count);
        tvShuakaShibi.setText(un_total_count - un_refund_count + "");
        tvShuakaShouxu.setText(bean.un_fee_amount);
        tvShuakaJinge.setText(bean.un_receipt_amount);
        //花呗分期
        tvHuabeiJiaojin.setText(bean.hbfq_total_amount);
        tvHuabeiTuijin.setText(bean.hbfq_refund_amount + "/" + bean.hbfq_refund_count);
        tvHuabeiShishou.setText(bean.hbfq_get_amount);
        // Same net-count rule, applied to the hbfq_ counts shown in the Huabei row.
        int hbfq_total_count = Integer.parseInt(bean.hbfq_total_count);
        int hbfq_refund_count = Integer.parseInt(bean.hbfq_refund_count);
        tvHuabeiShibi.setText(hbfq_total_count - hbfq_refund_count + "");
        tvHuabeiShouxu.setText(bean.hbfq_fee_amount);
        tvHuabeiJinge.setText(bean.hbfq_receipt_amount);

        Log.i("tag", "打印编号" + bean.print_id);
        // Logged above and kept in the field; the receipt code does not read it.
        print_id = bean.print_id;
    }

    @Override
    public void onMonthSuccess(ArrayList<String> data, int options1) {
        String s = data.get(options1);
        tvBriefTime.setText(s);
        //月份代表的天数（月 - 28 - 29 -30 - 31）
        String substring = s.substring(0, 2);
        // For example, "03" with selectedMonth returning "31" gives the span "0301" to "0331",
        // sent with the held store and time_type.
        String days = SelectedMonthUtils.selectedMonth(substring);
        startTime = substring + "01";
        endTime = substring + days;

        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    /**
     * Offers the current month and the two before it, then hands the list to the presenter's
     * picker, whose choice comes back through onMonthSuccess.
     */
    private void selectedMonth() {
        //最近三个月
        ArrayList<String> options1Items = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;

        // January and February are listed by hand because month - 2 would fall to 0 or below. In
        // April, for example, the list is judgeMonth(2), judgeMonth(3), judgeMonth(4).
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

        mPresenter.selectedMonthDialog(this, options1Items);
    }

    @Override
    public void onWeekSuccess(ArrayList<String> data, int options1) {
        String s = data.get(options1);
        tvBriefTime.setText(s);

        String strWeek = s;
        String strWeekStartMonth = strWeek.substring(0, 2);
        String strWeekStartDay = strWeek.substring(3, 5);
        String strWeekEndMonth = strWeek.substring(7, 9);
        String strWeekEndDay = strWeek.substring(10, 12);

        // "03月09日-03月15日" gives startTime "0309" and endTime "0315", sent with the held store and
        // time_type.
        startTime = strWeekStartMonth + strWeekStartDay;
        endTime = strWeekEndMonth + strWeekEndDay;

        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    /**
     * Offers four weeks in list order: three built from titles entries 20-14, 13-7 and 6-0, then
     * the span from getThatWeekOne's month and day to today. The choice returns through
     * onWeekSuccess.
     */
    private void selectedWeek() {
        //前三周和本周
        ArrayList<String> options1Items = new ArrayList<>();
        List<String> titles = ObtainWeekUtils.getTitles();
        String oneWeek = titles.get(20) + "-" + titles.get(14);
        String twoWeek = titles.get(13) + "-" + titles.get(7);
        String thrWeek = titles.get(6) + "-" + titles.get(0);
        //当前弹出本周周一截止到当前时间
        List<String> strings = ObtainWeekUtils.getThatWeekOne();
        String monthTime = ObtainTime.monthTime();
        String s = ObtainTime.dayTime();
        String fourWeek = strings.get(0) + "月" + strings.get(1) + "日" + "-" + monthTime + "月" + s + "日";

        options1Items.add(oneWeek);
        options1Items.add(twoWeek);
        options1Items.add(thrWeek);
        options1Items.add(fourWeek);

        mPresenter.selectedWeekDialog(this, options1Items);
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
    }

    @Override
    public void onBranchSearchSuccesss(String bean) {
        new BriefingDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(bean)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BriefingDialog>() {
                    @Override
                    public void clickSingleButton(BriefingDialog dialog, View view, String store_ids, String merchant_ids, String store_name, String merchant_name) {
                        // The chosen ids replace the held ones before the dialog closes, so the
                        // request below uses them.
                        store_id = store_ids;
                        merchant_id = merchant_ids;

                        dialog.dismiss();

                        ivBriefStore.setImageResource(R.drawable.bire_xia);
                        // With no cashier chosen, merchantName is cleared, so the receipt prints
                        // all cashiers.
                        if (TextUtils.isEmpty(merchant_name)) {
                            storeName = store_name;
                            merchantName = "";
                            tvBriefStore.setText(store_name);
                        } else {
                            storeName = store_name;
                            merchantName = merchant_name;
                            tvBriefStore.setText(store_name + "-" + merchant_name);
                        }

                        // Resends with the held span and mode, so changing the store keeps the
                        // period on screen.
                        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
                    }
                })
                .build()
                .show();
    }

    /**
     * Names used only on the receipt. They stay empty until a store is chosen, and an empty value
     * prints as all stores or all cashiers.
     */
    String storeName = "";
    String merchantName = "";

    @Override
    public void onBriefPrintSuccesss(String bean) {

    }

    /**
     * Set by each confirmed print and passed to both bindService and unBindService.
     */
    InnerPrinterCallback innerPrinterCallback;

}
