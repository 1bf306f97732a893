/*
 * Shows a statistics screen with three swipeable fragment pages under a collapsing app bar, a tab
 * strip bound to the pager, and a title that opens a store-picker popup. initView builds the
 * pager, its adapter and the tab navigator. It also adds an app-bar listener that turns pager
 * swiping on or off, sets status-bar flags and fades the colour of the viewVi strip. Tapping the
 * title opens the popup and asks the presenter for stores, and onBranchSearchSuccess fills that
 * popup's list. data_position holds the chosen store index (-1 for all stores), and isColor
 * records the last colour fade.
 */
package com.melrora.shouyintai.activityhome.flowstatistics;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.home.HomePageContract;
import com.melrora.shouyintai.fragment.home.HomePagePresenter;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.newdata.fragment.PassengerFlowAnalysisFragment;
import com.melrora.shouyintai.fragment.newdata.fragment.RealTimeDataFragment;
import com.melrora.shouyintai.utils.AppBarStateChangeListener;
import com.melrora.shouyintai.view.ScorViewPager;

import java.util.ArrayList;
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
 * Of the contract callbacks, only onBranchSearchSuccess acts on its data here; the other view
 * callbacks have empty bodies.
 */
public class FlowStatisticsActivity  extends BaseAvtivity<HomePageContract.IPresenter> implements View.OnClickListener, HomePageContract.IView {

    /**
     * The strip whose background both colour animations change; initView shows it only on API
     * levels above 19.
     */
    @BindView(R.id.view)
    View viewVi;
    @Override
    public int getLayoutId() {
        return R.layout.activity_flowstatistics;
    }

    /**
     * Fades viewVi from common_APP_bottom to white over 300 ms; ArgbEvaluator interpolates each
     * ARGB channel separately, so the halfway frame is the per-channel average of the two colours.
     * Started when the app bar reaches the collapsed state.
     */
    public void startAnimationlanorbai() {
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                 getResources().getColor(R.color.common_APP_bottom), getResources().getColor(R.color.white));
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                viewVi.setBackgroundColor(color);
            }
        });
        colorAnimator.setDuration(300);
        colorAnimator.start();
    }
    /**
     * Reverse fade, white back to common_APP_bottom over 300 ms, started when the bar is expanded
     * or between states.
     */
    public void startAnimationbaiorlan() {
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),getResources().getColor(R.color.white), getResources().getColor(R.color.common_APP_bottom)
        );
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                viewVi.setBackgroundColor(color);
            }
        });
        colorAnimator.setDuration(300);
        colorAnimator.start();
    }

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPager)
    ScorViewPager viewPager;

    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;


    /**
     * Replaced each time the title is tapped; the dismiss handlers and the store item click all
     * read this field, so they close the most recently opened popup.
     */
    private PopWindow popWindow;
    private LinearLayout ll_data_whole;
    private ListView data_listview;
    private TextView tv_data_hide;
    private ImageView iv_data_whole;
    /**
     * -1 means all stores; any other value is an index into the store list last passed to
     * onBranchSearchSuccess. It is handed to DataStoreAdapter and decides whether the whole marker
     * is shown.
     */
    private int data_position = -1;
    /**
     * Page count comes from the fragment list, while titles wrap around the title list.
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

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo repeats titles when there are fewer titles than fragments: with 3
            // fragments and 2 titles, page 2 gets title 0. An empty title list makes this throw
            // ArithmeticException.
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView view) {
        return new HomePagePresenter(this);
    }

    /**
     * Handles only the title row, which opens the store popup, and the back row, which finishes
     * the activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_data_title:
                // The arrow flips to data_shang while the popup is open and goes back to data_xia
                // in the onClickDissmiss callback below.
                ivDataTitle.setImageResource(R.drawable.data_shang);
                // A fresh popup view is inflated on every tap, so the four view fields are
                // re-pointed at this instance and the previous one's views are dropped.
                View customView = View.inflate(this, R.layout.data_title_store, null);
                ll_data_whole = (LinearLayout) customView.findViewById(R.id.ll_data_whole);
                iv_data_whole = (ImageView) customView.findViewById(R.id.iv_data_whole);
                data_listview = (ListView) customView.findViewById(R.id.data_listview);
                tv_data_hide = (TextView) customView.findViewById(R.id.tv_data_hide);
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                // The whole marker appears only when no single store is selected.
                if (data_position == -1)
                    iv_data_whole.setVisibility(View.VISIBLE);
                else
                    iv_data_whole.setVisibility(View.GONE);
                // The store list arrives in onBranchSearchSuccess, which writes into
                // data_listview, so this request must follow the field assignments above.
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        ivDataTitle.setImageResource(R.drawable.data_xia);
                    }
                });
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                    }
                });
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing "whole" resets the selection to -1, so the next popup shows the
                        // whole marker again, and the title names all stores.
                        data_position = -1;
                        tvHomeTitle.setText("全部门店");
                        popWindow.dismiss();

                    }
                });
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {

    }
    @Override
    public void onHomeDataError(String message) {

    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {

    }

    @Override
    public void onHomeScanSuccess(String message) {

    }

    @Override
    public void onUpDataSuccess(String json) {

    }

    @Override
    public void isSetSuccess(IsSetBean isSetBean) {

    }



    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(FlowStatisticsActivity.this);

        // 状态栏下留出 20dp 的顶部间距
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Above API 19 the app bar gets a 20 dp top margin and viewVi is shown; on 19 and below
        // the margin is zero and viewVi is gone. The new params replace the app bar's existing
        // ones with wrap-content in both directions.
        if(android.os.Build.VERSION.SDK_INT>19){
            lp.setMargins(0, ConvertUtils.dp2px(20), 0, 0);
            viewVi.setVisibility(View.VISIBLE);
        }else{
            viewVi.setVisibility(View.GONE);
            lp.setMargins(0, 0, 0, 0);
        }
        appbarLayout.setLayoutParams(lp);
        // Page order here must match the title order below; the second and third pages are
        // separate PassengerFlowAnalysisFragment instances.
        List<Fragment> list_fragment = new ArrayList<>();
       list_fragment.add(new RealTimeDataFragment());
       list_fragment.add(new PassengerFlowAnalysisFragment());
       list_fragment.add(new PassengerFlowAnalysisFragment());
       final ArrayList<String> mTitleDataList= new ArrayList<>();
       mTitleDataList.add("实时数据");
       mTitleDataList.add("客流分析");
       mTitleDataList.add("智能看店");
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getSupportFragmentManager(),list_fragment,mTitleDataList);
        viewPager.setAdapter(fAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.tablanse));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // Each title captures its own index, so tapping it jumps the pager straight to
                // that page.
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
                // MODE_EXACTLY keeps the line at the fixed 20 dp width set below, 2 dp high with 1
                // dp rounded ends. The accelerating start edge and decelerating end edge make the
                // line stretch and then shrink while a swipe is in progress.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.white));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // follows swipes.
        ViewPagerHelper.bind(tablayout,viewPager);

        //监听AppbarLayout展开、折叠事件
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // Only the expanded state allows the pager to swipe. isColor prevents a fade from
            // replaying when the colour already matches: going from expanded to between states
            // leaves isColor at 1 and starts nothing, while going on to collapsed finds 1 ≠ 2,
            // fades to white and stores 2.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    viewPager.setNoScroll(false);
                    if(isColor!=1){
                        startAnimationbaiorlan();
                        isColor=1;
                    }
                    //展开状态
                    if(android.os.Build.VERSION.SDK_INT>=23){
                        // On API 23 and up, the expanded and in-between states clear the
                        // light-status-bar flag. The collapsed branch sets it, giving dark icons
                        // over the white strip, and leaves out LAYOUT_STABLE.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                } else if (state == State.COLLAPSED) {
                    viewPager.setNoScroll(true);
                   if(isColor!=2){
                       startAnimationlanorbai();
                       isColor=2;
                   }

                    if(android.os.Build.VERSION.SDK_INT>=23){
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    //折叠状态

                } else {
                    viewPager.setNoScroll(true);
                    if(isColor!=1){
                        startAnimationbaiorlan();
                        isColor=1;
                    }
                    if(android.os.Build.VERSION.SDK_INT>=23){
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    //中间状态
                }
            }
        });
        llDataTitle.setOnClickListener(this);
        // A limit of 3 is at least the page count minus one, so all three fragments stay attached
        // while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        llBassBack.setOnClickListener(this);
    }

    /**
     * 1 after the fade to common_APP_bottom, 2 after the fade to white. It starts at 1, so the
     * first expanded event does not animate.
     */
    int isColor =1;
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call returns.
        ButterKnife.bind(this);
    }

    /**
     * The adapter gets the current data_position, so it can mark the previously chosen row. A
     * click stores that row's index, puts the store's short name in the title and closes the
     * popup. The index refers to this list's order, so a later list in a different order would
     * mark a different store.
     */
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        DataStoreAdapter adapter = new DataStoreAdapter(this, beanList, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                data_position = position;
                tvHomeTitle.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
    }
}
