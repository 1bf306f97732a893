/*
 * Shows a member's consumption records or stored-value records: a header with three totals plus
 * three swipeable pages in a ViewPager, tied to a MagicIndicator tab strip. Each page is an
 * ExpensesRecordFragment that differs only by its pay_status argument. The screen shares three
 * values: the start and end times (todayData and endDataTime) and the search phone. The date
 * picker, the keyboard search action and the search button each update them and then run the same
 * refresh. That refresh calls storedValueCount for the header, then resets every page to page 1
 * and reloads it with the same values. storedValueCount sends a NetTask whose reply returns as
 * message 1 on the handler, which fills the header totals.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordBean;
import com.melrora.shouyintai.activityme.member.activitie.recording.fragment.ExpensesRecordFragment;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 会员管理：储值记录 和 消费记录
 * type为“1”时显示消费记录，否则显示储值记录
 */

public class ExpensesRecordActivity extends BaseAvtivity implements OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Any value set here is replaced in initView by the "type" intent extra. A missing extra gives
     * null, which fails the "1" check and selects the stored-value labels.
     */
    String type = "1";//1,会员消费记录2储值记录
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.tv_huiyuan_chuzhi)
    TextView tvHuiyuanChuzhi;
    @BindView(R.id.tv_huiyuan_chongzhi)
    TextView tvHuiyuanChongzhi;
    @BindView(R.id.tv_huiyuan_zengsong)
    TextView tvHuiyuanZengsong;
    @BindView(R.id.edt_search_phone)
    EditText edtSearchPhone;
    @BindView(R.id.tv_sj_shaixuan)
    TextView tvSjShaixuan;
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    Find_tab_Adapter fAdapter;

    /**
     * These three fragments are kept so that search and date changes can reload each one directly.
     * The null checks guard refreshes that arrive before initView has created them.
     */
    ExpensesRecordFragment rrecordingFragmentOne,rrecordingFragmentTwo,rrecordingFragmentThree;

    /**
     * Returns null because this screen issues its requests directly through NetTask and its
     * handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_expensesrecording;
    }
    /**
     * This holds the trimmed search text. It stays null until the first search, and
     * storedValueCount sends it as "" in that case.
     */
    String phone;
    @Override
    public void initView() {
        fullScreen();
        // The type only changes the title, the total label and the tab names. The fragment
        // arguments built below never carry it.
        type = getIntent().getStringExtra("type");



        // With three pages, a limit of 2 keeps every page retained whichever tab is current.
        // Switching tabs therefore does not rebuild a page and lose its loaded list.
        viewPager.setOffscreenPageLimit(2);
        // The keyboard's search key runs the same refresh as the search button. Returning true
        // consumes the action; any other action falls through to the default handling.
        edtSearchPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(edtSearchPhone);
                    phone = edtSearchPhone.getText().toString().trim();

                    storedValueCount();
                    if (rrecordingFragmentOne != null) {
                        // Resetting page to 1 makes each list reload from its first page under the
                        // new phone filter instead of appending to the old results.
                        rrecordingFragmentOne.page = 1;
                        rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone );
                    }
                    if (rrecordingFragmentTwo != null) {
                        rrecordingFragmentTwo.page = 1;
                        rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone );
                    }
                    if (rrecordingFragmentThree != null) {
                        rrecordingFragmentThree.page = 1;
                        rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone );
                    }
                    return true;
                }
                return false;
            }
        });

        // These bundles take the shared values as they stand now: empty start and end times and a
        // null phone, because no search or date pick can have happened yet.
        List<android.support.v4.app.Fragment> list_fragment = new ArrayList<>();//创建要分页显示的Fragment集合
        Bundle sendBundleOne = new Bundle();
        // pay_status "1", "2" and "3" go to tab positions 0, 1 and 2. They therefore match the
        // titles 全部, 收款 or 充值, and 退款 in the order added below.
        sendBundleOne.putString("pay_status", "1");
        sendBundleOne.putString("time_start", todayData);
        sendBundleOne.putString("time_end", endDataTime);
        sendBundleOne.putString("phone", phone);
        rrecordingFragmentOne = new ExpensesRecordFragment();
        rrecordingFragmentOne.setArguments(sendBundleOne);
        Bundle sendBundleTwo = new Bundle();
        sendBundleTwo.putString("pay_status", "2");
        sendBundleTwo.putString("time_start", todayData);
        sendBundleTwo.putString("time_end", endDataTime);
        sendBundleTwo.putString("phone", phone);
        rrecordingFragmentTwo = new ExpensesRecordFragment();
        rrecordingFragmentTwo.setArguments(sendBundleTwo);
        Bundle sendBundleThree = new Bundle();
        sendBundleThree.putString("pay_status", "3");
        sendBundleThree.putString("time_start", todayData);
        sendBundleThree.putString("time_end", endDataTime);
        sendBundleThree.putString("phone", phone);
        rrecordingFragmentThree = new ExpensesRecordFragment();
        rrecordingFragmentThree.setArguments(sendBundleThree);

        list_fragment.add(rrecordingFragmentOne);
        list_fragment.add(rrecordingFragmentTwo);
        list_fragment.add(rrecordingFragmentThree);

        // Declared final so the anonymous navigator adapter below can read it for its count and
        // titles.
        final ArrayList<String> mTitleDataList = new ArrayList<>();

        if ("1".equals(type)) {
            tvBaseTitle.setText("消费记录");
            tvCz.setText("会员消费总额");
            mTitleDataList.add("全部");
            mTitleDataList.add("收款");
            mTitleDataList.add("退款");
        } else {
            tvBaseTitle.setText("储值记录");
            tvCz.setText("会员储值总额");
            mTitleDataList.add("全部");
            mTitleDataList.add("充值");
            mTitleDataList.add("退款");
        }


        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colours are the same, so only the indicator line shows which
                // tab is active.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // Tapping a title moves the pager. ViewPagerHelper.bind below carries swipes back
                // to the strip.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 20dp line width set below instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.common_APP_bottom));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));

                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);

        // Without this binding the indicator would not follow page swipes or scroll offsets.
        ViewPagerHelper.bind(tablayout, viewPager);




        // The first factor is a long, so the whole product is computed in long. That gives
        // 315,360,000,000 ms, well above the int maximum of 2,147,483,647, which int arithmetic
        // would overflow.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker shows only year, month and day, and allows dates up to ten years from now. It
        // reports the chosen range to this activity through onDateSet.
        mDialogAll = new TimePickerDialog.Builder()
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
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();


        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);
        // This first header load runs with empty start and end times and phone "".
        storedValueCount();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_sousuo, R.id.lin_sj_zidingyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_sousuo://搜索
                // Unlike the keyboard search action, this path reads the field without hiding the
                // keyboard. It then runs the same header and page refresh.
                phone = edtSearchPhone.getText().toString().trim();
                storedValueCount();
                if (rrecordingFragmentOne != null) {
                    rrecordingFragmentOne.page = 1;
                    rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone );
                }
                if (rrecordingFragmentTwo != null) {
                    rrecordingFragmentTwo.page = 1;
                    rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone );
                }
                if (rrecordingFragmentThree != null) {
                    rrecordingFragmentThree.page = 1;
                    rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone );
                }
                break;
            case R.id.lin_sj_zidingyi://选择日期
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * A no-argument Handler attaches to the thread that creates it. Because this field is set up
     * with the activity, replies to storedValueCount are handled where the views can be touched.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog opened in storedValueCount closes whether the reply passes the
            // status check or not.
            hideLoadingDialog();
            ResponseBody response = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The three totals are filled only when CommonUtils.dataStatus returns false
                    // for the reply's status and message. Otherwise the header keeps its previous
                    // values.
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ExpensesRecordBean expensesRecordBean = (ExpensesRecordBean) response.obj;
                        tvHuiyuanChuzhi.setText(expensesRecordBean.pay_money);
                        tvHuiyuanChongzhi.setText("￥" + expensesRecordBean.cz_s_money);
                        tvHuiyuanZengsong.setText("￥" + expensesRecordBean.zs_total_amount);

                    }
                    break;
            }
        }
    };

    /**
     * Builds the header-total request from the store id and the three shared values, then runs it
     * asynchronously. It shows a loading dialog that the handler closes when the reply arrives.
     */
    public void storedValueCount() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/new_member/consume_count";
        // The store id is read from the launching intent on every call rather than cached.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("time_start", todayData);
        params.extras.put("time_end", endDataTime);
        params.extras.put("phone", phone == null ? "" : phone);
        // The reply is delivered on message code 1, the only case the handler acts on.
        new NetTask(handler.obtainMessage(1), params, ExpensesRecordBean.class).execute();
    }

    @Override
    public void initData() {
    }

    /**
     * Serves a fixed list of fragments and their titles. The page count comes from the fragment
     * list, not the title list.
     */
    class Find_tab_Adapter extends FragmentPagerAdapter {

        List<android.support.v4.app.Fragment> list_fragment;
        List<String> list_Title;

        public Find_tab_Adapter(android.support.v4.app.FragmentManager fm,
                                List<android.support.v4.app.Fragment> list_fragment, List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps positions beyond the title list; for example, position 3 with three
            // titles gives title 0. With the three titles and three fragments built in initView,
            // each position maps to its own title.
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * These hold the selected start and end times as "yyyy-MM-dd HH:mm:ss" strings. They are empty
     * until a range is picked and are sent as-is in every request.
     */
    public String todayData = "";
    public String endDataTime = "";

    /**
     * Receives the picked start and end as milliseconds and formats both. It keeps the full
     * strings for requests but shows only the date part in the filter label. It then runs the same
     * header and page refresh as a search.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String start = getDateToString(millseconds);
        String end = getDateToString(twomillseconds);
        todayData = start;
        endDataTime = end;
        // The format always gives 19 characters, so the first 10 are exactly the yyyy-MM-dd part.
        start = start.substring(0, 10);
        end = end.substring(0, 10);
        tvSjShaixuan.setText("从" + start + "到" + end);
        storedValueCount();
        if (rrecordingFragmentOne != null) {
            rrecordingFragmentOne.page = 1;
            rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone);
        }
        if (rrecordingFragmentTwo != null) {
            rrecordingFragmentTwo.page = 1;
            rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone);
        }
        if (rrecordingFragmentThree != null) {
            rrecordingFragmentThree.page = 1;
            rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone);
        }

    }

    private TimePickerDialog mDialogAll;
    /**
     * Its pattern sets the time strings that getDateToString returns and that onDateSet cuts to
     * their date part.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Formats a millisecond time with sf in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }




    private PopWindow popWindow;

}
