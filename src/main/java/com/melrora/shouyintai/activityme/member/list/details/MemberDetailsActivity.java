/*
 * Shows one store member's profile and a paged list of their records, with an optional month
 * filter. Each load goes through mbDetails, which sends the store id and phone from the launching
 * intent plus the current page and start month to the server. The handler is the only place
 * responses land: it fills the header views and either replaces or extends the adapter's list
 * depending on the page number. The fields page and start are shared by the scroll listener, the
 * date callbacks and the handler, so every new filter resets page to 1 before the request is sent.
 */
package com.melrora.shouyintai.activityme.member.list.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.adapter.MemberDetailsAdapter;
import com.melrora.shouyintai.activityme.member.list.details.balance.BalanceDetailsActivity;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberDetailsBean;
import com.melrora.shouyintai.activityme.member.list.details.points.PointsDetailsActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.regiondialog.OptionsPickerView;
import com.melrora.shouyintai.regiondialog.view.BasePickerView;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.SelectedMonthUtils;
import com.melrora.shouyintai.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MemberDetailsActivity extends BaseAvtivity implements OnDateSetListener, OnMonthDaySetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_me_icon)
    RoundImageView ivMeIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Declared for the start-to-end range callback below; this class never builds or shows it.
     */
    private TimePickerDialog mDialogAll;
    /**
     * 月日选择器
     */
    private MonthDayrDialog mTimeAll;
    /**
     * Assigned nowhere in this class.
     */
    private PopWindow popWindow;
    /**
     * Copies of the last range picked through the two-value onDateSet; nothing else here reads
     * them.
     */
    public String todayData = "";
    public String endDataTime = "";
    /**
     * Formats to year and two-digit month, so any instant inside a month yields the same filter
     * string.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
    MemberDetailsAdapter memberDetailsAdapter;
    /**
     * One-based page index sent as "p"; the scroll listener raises it and the handler lowers it
     * again when a later page fails.
     */
    int page = 1;
    /**
     * Latest response, and null until the first one succeeds; the detail buttons check it before
     * reading mb_id.
     */
    MemberDetailsBean memberDetailsBean;
    /**
     * Month sent as time_start; it stays empty until a date callback sets it.
     */
    String start = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberdetails;
    }

    @Override
    public void initView() {
        // Sets up the list and its adapter before the first request, so the handler always has an
        // adapter to fill.
        fullScreen();

        tvBaseTitle.setText("会员详情");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberDetailsAdapter = new MemberDetailsAdapter(this, R.layout.adapter_memberdetails);
        recyclerView.setAdapter(memberDetailsAdapter);

        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        // The first request runs with page 1 and an empty start, so it loads the member without a
        // month filter.
        mbDetails();

        // Year-and-month wheel that reports back through onDateSet(MonthDayrDialog, long); it
        // starts at now and can go up to TEN_YEARS ahead.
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
                .setMaxMillseconds(System.currentTimeMillis() + TEN_YEARS)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);

        // Increments page before the request so the handler can tell a page after the first by
        // page > 1.
        memberDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mbDetails();
            }
        },recyclerView);
    }

    @OnClick({R.id.tv_riqi, R.id.ll_bass_back,R.id.but_jifen_mingxi,R.id.but_yue_mingxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_riqi:
                // The "all" tag names the dialog fragment inside the fragment manager.
                mTimeAll.show(getSupportFragmentManager(),"all");
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_jifen_mingxi:
                // Only acts once a response has arrived, because mb_id comes from the loaded bean;
                // the store id is passed along from this screen's own intent.
                if (memberDetailsBean != null){
                    Intent intent = new Intent(MemberDetailsActivity.this, PointsDetailsActivity.class);
                    intent.putExtra("mb_id", memberDetailsBean.member.mb_id);
                    intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                    startActivity(intent);
                }
                break;
            case R.id.but_yue_mingxi:
                if (memberDetailsBean != null){
                    Intent intentYe = new Intent(MemberDetailsActivity.this, BalanceDetailsActivity.class);
                    intentYe.putExtra("mb_id", memberDetailsBean.member.mb_id);
                    intentYe.putExtra("store_id", getIntent().getStringExtra("store_id"));
                    startActivity(intentYe);
                }
                break;
        }
    }

    /**
     * Sends one page request: l = 20 rows per page, p = the current page, time_start = the chosen
     * month. The reply comes back as message 1 to the handler, which must match the case there.
     */
    public void mbDetails(){
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/member_detalist";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("phone", getIntent().getStringExtra("phone"));
        params.extras.put("l", 20);
        params.extras.put("p", page);
        params.extras.put("time_start", start);
        new NetTask(handler.obtainMessage(1), params, MemberDetailsBean.class).execute();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 选择月份
     */
    private void selectedMonth() {
        // Builds the three most recent months ending with the current one, as labels for the
        // picker.
        ArrayList<String> options1Items = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        // January and February would give zero or negative months from month - 2, so the labels
        // that wrap back into the previous year are written out by hand: in January the choices
        // are 11月, 12月, 01月.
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
        selectedMonthDialog(MemberDetailsActivity.this, options1Items);
    }

    /**
     * 月份选择对话框
     */
    public void selectedMonthDialog(Activity activity, final ArrayList<String> options1Items) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the picked row, which matches the list that was passed
                // to setPicker.
                onMonthSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)//确定取消按钮大小
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))//设置分割线的颜色
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选中项文字颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))//设置没有被选中项的文字的颜色
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // Only the first column is filled, so only options1 carries meaning in the select
        // callback.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * 月份选择成功
     *
     * @param options1Items
     * @param position
     */
    public void onMonthSuccess(ArrayList<String> options1Items, int position) {
        // position indexes the same list the picker showed.
        String month = options1Items.get(position);
        tvRiqi.setText(month);
        // Keeps the two-digit month before the 月 suffix; for example "01月" gives "01".
        String substring = month.substring(0, 2);
        SelectedMonthUtils.selectedMonth(substring);
        // Sends a request with the current page and start unchanged.
        mbDetails();
    }

    /**
     * 日月选择
     * @param timePickerView
     * @param millseconds
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        // Both ends are formatted as year-month, but only start is sent to the server.
        start = getDateToString(millseconds);
        String end = getDateToString(twomillseconds);
        todayData = start;
        endDataTime = end;
        String startText = start;
        String endText = end;
        tvRiqi.setText("从" + startText + "到" + endText);
        // A new range starts the list over, so the handler will replace the rows instead of
        // appending them.
        page = 1;
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        mbDetails();
    }

    //时间转成字符串
    public String getDateToString(long time) {
        // Reads the long as milliseconds since the epoch and formats it in the default time zone
        // with sf.
        Date d = new Date(time);
        return sf.format(d);
    }
    /**
     * 月日选择
     * @param timePickerView
     * @param millseconds
     */
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        // The chosen month becomes both the label and time_start; page goes back to 1 so that the
        // first page replaces the rows currently shown.
        start = getDateToString(millseconds);
        tvRiqi.setText(start);
        page = 1;
        mbDetails();
    }

    /**
     * 10 × 365 days in milliseconds, or 315,360,000,000, ignoring leap days. The leading 10L makes
     * the arithmetic use long instead of overflowing int.
     */
    private static final long TEN_YEARS = 10L * 365 * 1000 * 60 * 60 * 24L;

    /**
     * Runs on the thread that created the activity, so updating views here is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the loading dialog before the reply is checked, so it also goes away when the
            // request fails.
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    String code = body.base.status;
                    String message = body.base.message;
                    // A true result from dataStatus stops processing. On a later page it also
                    // undoes the increment, so the next scroll asks for the same page again and
                    // the adapter shows its retry state.
                    if (CommonUtils.dataStatus(code,message)) {
                        if (page > 1) {
                            page--;
                            memberDetailsAdapter.loadMoreFail();
                        }
                        return;
                    }
                    memberDetailsBean = (MemberDetailsBean) body.obj;
                    // The header is rewritten from every successful page, not just the first.
                    Glide.with(MemberDetailsActivity.this).load(memberDetailsBean.member.mb_logo).into(ivMeIcon);
                    tvName.setText(memberDetailsBean.member.mb_name);
                    // The phone number goes through settingphone before display and is wrapped in
                    // parentheses.
                    tvPhone.setText("("+CommonUtils.settingphone(memberDetailsBean.member.mb_phone)+")");
                    tvTime.setText("领卡时间："+memberDetailsBean.member.mb_time);
                    tvJifen.setText("积分："+memberDetailsBean.member.mb_jf);
                    tvYue.setText("余额："+memberDetailsBean.member.mb_money);
                    // Page 1 always replaces the list. When the page is empty the old rows are
                    // cleared in place, so a filter with no matches shows an empty list.
                    if (page == 1){
                        if (memberDetailsBean.record.size() == 0){
                            memberDetailsAdapter.getData().clear();
                            memberDetailsAdapter.notifyDataSetChanged();
                        }else{
                            memberDetailsAdapter.setNewData(memberDetailsBean.record);
                        }
                    }else {
                        // An empty later page ends paging. Otherwise the rows are appended and the
                        // adapter is told it may ask for more.
                        if (memberDetailsBean.record.size() == 0){
                            memberDetailsAdapter.loadMoreEnd();
                        }else {
                            memberDetailsAdapter.addData(memberDetailsBean.record);
                            memberDetailsAdapter.loadMoreComplete();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used. Requests go directly through NetTask and the handler.
        return null;
    }
}
