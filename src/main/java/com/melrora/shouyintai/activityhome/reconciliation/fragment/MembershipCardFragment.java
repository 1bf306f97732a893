/*
 * Shows membership-card transactions: summary totals at the top, and a three-tab pager of
 * ExpensesRecordTwoFragment pages that differ only by channel_type 0, 1 and 2 (全部 / 收款 / 退款). The
 * filters are the time range (today, yesterday, this month, or a custom range from the picker),
 * the store and the staff member, held in the fields store_id, merchant_id, time_type, todayData
 * and endDataTime. Every filter change calls orderAccountMember, which requests the summary and
 * shows it through the handler, and then shauxin, which sends each child page back to page 1 with
 * the same filters. Store and staff choices arrive through the presenter callbacks
 * onBranchSearchSuccess and onStoreStaffSuccess. These fill list views that onViewClicked creates
 * inside a popup, so each popup must be opened before its callback runs.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.BalanceAccountContract;
import com.melrora.shouyintai.activityhome.account.BalanceAccountPresenter;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordTwoBean;
import com.melrora.shouyintai.activityme.member.activitie.recording.fragment.ExpensesRecordTwoFragment;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.fragment.fill.adapter.StaffFlowingAdapter;
import com.melrora.shouyintai.fragment.fill.adapter.StoreFlowingAdapter;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.ScorViewPager;

import io.reactivex.annotations.Nullable;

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
 *  会员卡流水
 */

public class MembershipCardFragment extends BaseFragment<BalanceAccountContract.IPresenter> implements OnDateSetListener,BalanceAccountContract.IView {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_zuori)
    TextView tvZuori;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.img_zidingyi)
    ImageView imgZidingyi;
    @BindView(R.id.tv_zidingyi)
    TextView tvZidingyi;
    @BindView(R.id.lin_zidingyi)
    LinearLayout linZidingyi;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    Unbinder unbinder;
    @BindView(R.id.viewPager)
    ScorViewPager viewPager;
    /**
     * One popup reference serves both the store list and the staff list. Opening either popup
     * replaces it, and the item-click handlers dismiss whichever popup was opened last.
     */
    private PopWindow popWindow;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_yuangong)
    TextView tvYuangong;
    @BindView(R.id.img_mendian)
    ImageView imgMendian;
    @BindView(R.id.img_yuangong)
    ImageView imgYuangong;
    @BindView(R.id.ll_mendian)
    LinearLayout llMendian;
    @BindView(R.id.ll_yuangong)
    LinearLayout llYuangong;
    @BindView(R.id.img_fenge_zidingyi)
    ImageView imgFengeZidingyi;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_xiaofeibishu)
    TextView tvXiaofeibishu;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_tuikuanbishu)
    TextView tvTuikuanbishu;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    /**
     * Current store filter; an empty string means all stores. It starts as the saved login store
     * and is sent to the summary request and to every child page.
     */
    private String store_id = "";
    /**
     * Last login store id this fragment has seen. orderAccountMemberTwo compares it with the saved
     * value to detect a store switch made elsewhere.
     */
    private String isStoreId = "";

    /**
     * Views inside the store popup, assigned each time that popup is opened. onBranchSearchSuccess
     * uses tv_store_whole, so it relies on the popup having been inflated first.
     */
    private TextView tv_store_hide, tv_store_whole;
    private ListView viewById, viewByIdStaff;
    /**
     * Index of the selected store in the last store list, or -1 for none. onBranchSearchSuccess
     * sets it when store_id matches an entry, and it is passed to StoreFlowingAdapter.
     */
    private int storePositon = -1;
    /**
     * Current staff filter; empty means all staff. It is cleared whenever the store changes.
     */
    private String merchant_id = "";
    /**
     * Selected row in the staff popup. Row 0 is the synthetic 全部员工 entry that onStoreStaffSuccess
     * inserts.
     */
    private int merchantPositon = 0;
    /**
     * Custom range start and end, formatted with sf. They are sent as s_time/e_time in the summary
     * request only when time_type is "4", but they are always passed to the child pages.
     */
    public String todayData = "";
    public String endDataTime = "";
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //传过去的刷选类型
    String time_type = "1";
    /**
     * These three references are kept so shauxin can reload every tab when a filter changes.
     */
    ExpensesRecordTwoFragment rrecordingFragmentOne;
    ExpensesRecordTwoFragment rrecordingFragmentTwo;
    ExpensesRecordTwoFragment rrecordingFragmentThree;
    /**
     * Stops the picker from being shown twice. It is cleared when the picker opens and set back in
     * the dismiss callback.
     */
    boolean bol = true;

    private TimePickerDialog mDialogAll;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_membershipcard, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both fields start from the same saved login store, so orderAccountMemberTwo sees no
        // change until the saved value differs.
        store_id = MyApplication.sp.getString("login_store_id", "");
        isStoreId = MyApplication.sp.getString("login_store_id", "");
        tvMendian.setText(Constants.APP_STORE_NAME);

        // With three pages, a limit of 2 keeps every page attached whichever tab is visible.
        viewPager.setOffscreenPageLimit(2);

        // Ten years of 365 days in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. Leap
        // days are ignored. It is used as the picker's upper bound.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker is created once and reused. Its confirm result comes back through onDateSet
        // with start and end milliseconds.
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
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // Resets the guard on any dismissal, so the custom-range button works again after a cancel
        // as well as after a confirm.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                bol = true;
            }
        }, getActivity());


        // When the bundles are built, merchant_id, todayData and endDataTime are still empty and
        // time_type is "1". Later filter changes reach the pages only through storedValueCount in
        // shauxin.
        List<Fragment> list_fragment = new ArrayList<>();
        Bundle sendBundleOne = new Bundle();
        sendBundleOne.putString("store_id", store_id);
        sendBundleOne.putString("merchant_id", merchant_id);
        sendBundleOne.putString("time_type", time_type);
        sendBundleOne.putString("time_start", todayData);
        sendBundleOne.putString("time_end", endDataTime);
        sendBundleOne.putString("phone", "");
        sendBundleOne.putString("channel_type", "0");
        rrecordingFragmentOne = new ExpensesRecordTwoFragment();
        rrecordingFragmentOne.setArguments(sendBundleOne);

        Bundle sendBundleTwo = new Bundle();
        sendBundleTwo.putString("store_id", store_id);
        sendBundleTwo.putString("merchant_id", merchant_id);
        sendBundleTwo.putString("time_type", time_type);
        sendBundleTwo.putString("time_start", todayData);
        sendBundleTwo.putString("time_end", endDataTime);
        sendBundleTwo.putString("phone", "");
        sendBundleTwo.putString("channel_type", "1");
        rrecordingFragmentTwo = new ExpensesRecordTwoFragment();
        rrecordingFragmentTwo.setArguments(sendBundleTwo);

        Bundle sendBundleThree = new Bundle();
        sendBundleThree.putString("store_id", store_id);
        sendBundleThree.putString("merchant_id", merchant_id);
        sendBundleThree.putString("time_type", time_type);
        sendBundleThree.putString("time_start", todayData);
        sendBundleThree.putString("time_end", endDataTime);
        sendBundleThree.putString("phone", "");
        sendBundleThree.putString("channel_type", "2");
        rrecordingFragmentThree = new ExpensesRecordTwoFragment();
        rrecordingFragmentThree.setArguments(sendBundleThree);

        list_fragment.add(rrecordingFragmentOne);
        list_fragment.add(rrecordingFragmentTwo);
        list_fragment.add(rrecordingFragmentThree);

        //存放标题的集合
        final ArrayList<String> mTitleDataList = new ArrayList<>();

        // The titles are index-aligned with list_fragment: 0 all, 1 receipts (channel_type 1), 2
        // refunds (channel_type 2).
        mTitleDataList.add("全部");
        mTitleDataList.add("收款");
        mTitleDataList.add("退款");
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getChildFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);

                // The normal and selected colours are the same, so only the underline indicator
                // marks the active tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // A title tap moves the pager, and ViewPagerHelper then moves the indicator.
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
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the width
                // of the title text.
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
        // Feeds pager scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(tablayout, viewPager);
        // Loads the summary for the starting filter: today (time_type "1") and the login store.
        orderAccountMember();
        return view;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because this fragment inflates its layout itself in onCreateView.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
        // The presenter answers requestBankBranch and requestStoreStaff through
        // onBranchSearchSuccess and onStoreStaffSuccess.
        return new BalanceAccountPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the time buttons, the custom-range picker, and the store and staff popups.
     */
    @OnClick({R.id.tv_jinri, R.id.tv_zuori, R.id.tv_benyue, R.id.lin_zidingyi
            , R.id.ll_mendian, R.id.ll_yuangong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jinri:
                dianji(1);
                break;
            case R.id.tv_zuori:
                dianji(2);
                break;
            case R.id.tv_benyue:
                dianji(3);
                break;
            case R.id.lin_zidingyi:
                // Opens the picker only if one is not already showing; the dialog's dismiss
                // callback clears the guard.
                if (bol) {
                    bol=false;
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                }
                break;
            case R.id.ll_mendian:
                // The arrow points up while the popup is open; the popup's dismiss callback turns
                // it down again.
                imgMendian.setBackgroundResource(R.drawable.icon_sjsx__b_up);
                final View customView = View.inflate(getActivity(), R.layout.flower_bill_store_three, null);
                viewById = customView.findViewById(R.id.store_listview);
                tv_store_whole = customView.findViewById(R.id.tv_store_whole);//顶部文字
                tv_store_hide = customView.findViewById(R.id.tv_store_hide);//隐藏窗口
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                // Requests the store list each time the popup opens. The reply fills viewById in
                // onBranchSearchSuccess.
                mPresenter.requestBankBranch();//在这里调用一次

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        imgMendian.setBackgroundResource(R.drawable.icon_sjsx__b_down);
                    }
                });

                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // "All stores" clears both the store and staff filters, resets both selection
                // indexes and labels, then reloads the summary and every tab.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvMendian.setText("全部门店");
                        storePositon = -1;
                        merchant_id = "";
                        store_id = "";
                        merchantPositon = 0;
                        tvYuangong.setText("全部员工");
                        orderAccountMember();
                        shauxin();
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_yuangong:
                // Staff can only be listed for a chosen store. With store_id empty, a prompt is
                // shown and no popup opens.
                if (TextUtils.isEmpty(store_id)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    return;
                } else {
                    imgYuangong.setBackgroundResource(R.drawable.icon_sjsx__b_up);
                    final View view1 = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
                    viewByIdStaff = view1.findViewById(R.id.store_listview);
                    popWindow = new PopWindow.Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(view1)
                            .show(view);
                    // Requests the staff of the current store; the reply fills viewByIdStaff in
                    // onStoreStaffSuccess.
                    mPresenter.requestStoreStaff(store_id);

                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            imgYuangong.setBackgroundResource(R.drawable.icon_sjsx__b_down);

                        }
                    });
                }

                break;

        }
    }

    /**
     * Resets all four time buttons to the unselected style, highlights the chosen one, and stores
     * its number in time_type. For example, dianji(3) sets time_type to "3" and reloads for this
     * month.
     */
    @SuppressLint("ResourceType")
    public void dianji(int i) {
        tvJinri.setBackgroundResource(R.color.dianji);
        tvJinri.setTextColor(getResources().getColor(R.color.white));
        tvZuori.setBackgroundResource(R.color.dianji);
        tvZuori.setTextColor(getResources().getColor(R.color.white));
        tvBenyue.setBackgroundResource(R.color.dianji);
        tvBenyue.setTextColor(getResources().getColor(R.color.white));
        linZidingyi.setBackgroundResource(R.color.dianji);
        tvZidingyi.setTextColor(getResources().getColor(R.color.white));
        imgZidingyi.setBackgroundResource(R.drawable.icon_time_def);
        time_type = i + "";
        // Cases 1 to 3 reload at once. Case 4 only changes styles, because onDateSet reloads
        // itself after calling dianji(4).
        if (i == 1) {//今日
            tvJinri.setBackgroundResource(R.color.white);
            tvJinri.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountMember();
            shauxin();

        } else if (i == 2) {//昨日
            tvZuori.setBackgroundResource(R.color.white);
            tvZuori.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountMember();
            shauxin();

        } else if (i == 3) {//本月
            tvBenyue.setBackgroundResource(R.color.white);
            tvBenyue.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountMember();
            shauxin();

        } else if (i == 4) {//自定义
            // The custom label keeps the two-line range text set in onDateSet; only its colours
            // and icon change here.
            linZidingyi.setBackgroundResource(R.color.white);
            tvZidingyi.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            imgZidingyi.setBackgroundResource(R.drawable.icon_time_sel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the handler checks before writing the
        // totals.
        unbinder.unbind();
    }

    /**
     * Formats epoch milliseconds with sf in the device's default time zone, e.g. a value becomes
     * "yyyy-MM-dd HH:mm:ss" text.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Stores the chosen range as formatted strings and shows it on the custom button. It then
     * selects time_type "4" and reloads the summary and every tab with s_time/e_time.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String s_time = getDateToString(millseconds);
        String e_time = getDateToString(twomillseconds);
        todayData = s_time;
        endDataTime = e_time;

        // The first ten characters are the yyyy-MM-dd part of the pattern, so the button shows
        // dates without times.
        String startms = s_time.substring(0, 10);
        String endms = e_time.substring(0, 10);
        // The font is shrunk to 8sp so the two dates fit on the button, one per line.
        tvZidingyi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvZidingyi.setText(startms + "~\n" + endms);
        dianji(4);
        orderAccountMember();
        shauxin();
    }

    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean data) {

    }

    @Override
    public void onAccountError(String msg) {

    }

    /**
     * Marks the current store in the list and installs the click handler. This depends on viewById
     * and tv_store_whole from the popup opened in onViewClicked.
     */
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Scans the whole list and keeps the last entry whose store_id matches. An empty store_id
        // matches no entry.
        for (int i = 0; i < beanList.size(); i++) {
            if (store_id.equals(beanList.get(i).store_id)) {
                storePositon = i;
            }
        }
        // The 全部门店 header is highlighted only when no store is selected.
        if (storePositon == -1) {
            tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
        }
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(getActivity(), beanList, storePositon, store_id);

        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a store resets the staff filter to all staff, because staff belong to a
                // store. It then reloads the summary and every tab.
                StoreManageBean.DataBean dataBean = beanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvMendian.setText(dataBean.store_short_name);
                tvYuangong.setText("全部员工");
                merchant_id = "";
                merchantPositon = 0;
                popWindow.dismiss();
                orderAccountMember();
                shauxin();
            }
        });
    }

    /**
     * 员工名称
     *
     * @param beanList
     */
    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        // Inserts a synthetic 全部员工 entry at index 0 of the list the presenter passed in. Real
        // staff therefore sit at positions 1 and up.
        StoreStaffBean.DataBean dataBean = new StoreStaffBean.DataBean();
        dataBean.name = "全部员工";
        beanList.add(0, dataBean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(getActivity(), beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                StoreStaffBean.DataBean dataBean = beanList.get(position);
                // Position 0 is the inserted entry, so it clears the staff filter instead of using
                // its merchant_id.
                if (position == 0) {
                    merchant_id = "";
                } else {
                    // Concatenating with an empty string turns merchant_id into text for the
                    // request.
                    merchant_id = "" + dataBean.merchant_id;
                }
                merchantPositon = position;
                tvYuangong.setText(dataBean.name);
                popWindow.dismiss();
                orderAccountMember();
                shauxin();
            }
        });
    }

    /**
     * 刷选刷新数据
     */
    public void shauxin() {
        // Each tab is reset to page 1 so its list restarts under the new filters. The last
        // argument is the phone filter, left empty here.
        if (rrecordingFragmentOne != null) {
            rrecordingFragmentOne.page = 1;
            rrecordingFragmentOne.storedValueCount(store_id, merchant_id, time_type, todayData, endDataTime, "");
        }
        if (rrecordingFragmentTwo != null) {
            rrecordingFragmentTwo.page = 1;
            rrecordingFragmentTwo.storedValueCount(store_id, merchant_id, time_type, todayData, endDataTime, "");
        }
        if (rrecordingFragmentThree != null) {
            rrecordingFragmentThree.page = 1;
            rrecordingFragmentThree.storedValueCount(store_id, merchant_id, time_type, todayData, endDataTime, "");
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. It hides the loading dialog for every message, including replies to
     * orderAccountMemberTwo, which never shows one.
     */
    Handler handler = new android.os.Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The null check skips the update when the views have already been unbound.
                    // The totals are written only when CommonUtils.dataStatus returns false for
                    // the response's status and message.
                    if (tvShishou != null && !CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ExpensesRecordTwoBean expensesRecordTwoBean=(ExpensesRecordTwoBean)responseBody.obj;
                        tvShishou.setText(expensesRecordTwoBean.pay_shi_money);
                        tvYue.setText(expensesRecordTwoBean.pay_money);
                        tvXiaofeibishu.setText(expensesRecordTwoBean.pay_num);
                        tvTuikuan.setText(expensesRecordTwoBean.refund_money);
                        tvTuikuanbishu.setText(expensesRecordTwoBean.refund_num);
                        tvRenshu.setText(expensesRecordTwoBean.pay_member_num);
                    }
                    break;
            }
        }
    };

    /**
     * Shows a loading dialog, then requests the summary with the current store, staff and time
     * filters. l and p are both fixed at 1. The reply comes back as message 1 carrying an
     * ExpensesRecordTwoBean.
     */
    public void orderAccountMember() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/new_merchant/order_account_member";
        params.extras.put("store_id", store_id);
        params.extras.put("merchant_id", merchant_id);
        params.extras.put("time_type", time_type);
        // Only the custom range (type 4) sends explicit times. Types 1 to 3 leave it to time_type.
        if ("4".equals(time_type)) {
            params.extras.put("s_time", todayData);
            params.extras.put("e_time", endDataTime);
        }
        params.extras.put("l", 1);
        params.extras.put("p", 1);

        new NetTask(handler.obtainMessage(1), params, ExpensesRecordTwoBean.class).execute();
    }
    //顶部门店的变化刷新iViwe
    public void orderAccountMemberTwo() {
        // If the saved login store has changed, adopts it and resets the staff filter and labels.
        // It then sends the same summary request as orderAccountMember, without a loading dialog
        // and without reloading the tabs. storePositon is left as it was.
        String str = MyApplication.sp.getString("login_store_id", "");
        if (!str.equals(isStoreId)) {
            store_id = MyApplication.sp.getString("login_store_id", "");
            isStoreId = MyApplication.sp.getString("login_store_id", "");
            merchant_id = "";
            merchantPositon = 0;
            tvMendian.setText(Constants.APP_STORE_NAME);
            tvYuangong.setText("全部员工");
        }

        ClientParams params = new ClientParams();
        params.getMethod = "api/new_merchant/order_account_member";
        params.extras.put("store_id", store_id);
        params.extras.put("merchant_id", merchant_id);
        params.extras.put("time_type", time_type);
        if ("4".equals(time_type)) {
            params.extras.put("s_time", todayData);
            params.extras.put("e_time", endDataTime);
        }
        params.extras.put("l", 1);
        params.extras.put("p", 1);

        new NetTask(handler.obtainMessage(1), params, ExpensesRecordTwoBean.class).execute();
    }

    /**
     * Serves the three prebuilt child fragments by position. Both lists are held by reference and
     * are not copied.
     */
    class Find_tab_Adapter extends FragmentPagerAdapter {
        List<Fragment> list_fragment;
        List<String> list_Title;

        public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        /**
         * 这个就是 MagicIndicator 标题的方法
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list even if there were more pages than
            // titles.
            return list_Title.get(position % list_Title.size());
        }
    }

}
