/*
 * Hosts a two-page analysis screen: a transaction fragment and a management fragment get the same
 * date extras from the launching intent and are switched through a MagicIndicator tab strip bound
 * to the ViewPager. Tapping the title opens a drop-down PopWindow and asks the presenter for the
 * store list, which onBranchSearchSuccess then loads into that popup's list. Choosing a store, or
 * the whole-chain row, writes storeId into both fragments and calls codeList on each, so both
 * pages reload for the same scope. An AppBarLayout listener turns pager swiping on or off,
 * animates the colour of the spacer view and changes the system UI flags as the header expands or
 * collapses.
 */
package com.melrora.shouyintai.activityhome.dataanalysis;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.melrora.shouyintai.fragment.newdata.fragment.ManagementAnalysisFragment;
import com.melrora.shouyintai.fragment.newdata.fragment.TransactionAnalysisFragment;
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

public class DataAnalysisActivity extends BaseAvtivity<HomePageContract.IPresenter> implements View.OnClickListener, HomePageContract.IView {
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;

    /**
     * These views belong to the drop-down layout inflated on each title tap. They are reassigned
     * every time, so they always point at the latest popup and are null before the first tap.
     * onBranchSearchSuccess uses data_listview, so it needs a popup to have been opened first.
     */
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private ListView data_listview;
    private TextView tv_data_hide;
    private PopWindow popWindow;

    /**
     * Row index of the chosen store in the last list received, or -1 when all stores are selected.
     * It decides whether the whole-chain marker is visible and is passed to DataStoreAdapter with
     * the list.
     */
    private int data_position = -1;

    @BindView(R.id.viewPager)
    ScorViewPager viewPager;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.view)
    View viewVi;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;

    @Override
    public void onClick(View v) {
        // Only the back row and the title row register this activity as their listener (at the end
        // of initView), so these two ids are the only cases.
        switch (v.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_data_title:
                // The arrow shows the up image while the popup is open; the dismiss callback below
                // sets it back to the down image.
                ivDataTitle.setImageResource(R.drawable.data_shang);
                // A new layout and PopWindow are built on every tap, so all listeners below and
                // the list adapter are attached again each time.
                View view = View.inflate(this, R.layout.data_title_store, null);
                ll_data_whole = view.findViewById(R.id.ll_data_whole);
                iv_data_whole = view.findViewById(R.id.iv_data_whole);
                data_listview = view.findViewById(R.id.data_listview);
                tv_data_hide = view.findViewById(R.id.tv_data_hide);

                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(view)
                        .show(v);//这里的v是需要展开的控件
                // For example, after the row at index 2 is picked, data_position is 2, so the
                // whole-chain marker stays hidden the next time the popup opens.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                // The store rows are filled later by onBranchSearchSuccess, which uses the
                // data_listview taken from this popup's layout just above.
                mPresenter.requestBankBranch();
                // Sets the arrow back when the popup reports that it closed. This happens whether
                // it was closed by the hide text, by a store row or by the whole-chain row.
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        ivDataTitle.setImageResource(R.drawable.data_xia);
                    }
                });
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the marker for the next open, and both fragments go back to no
                        // chosen store and reload.
                        data_position = -1;
                        tvHomeTitle.setText("全部门店");
                        transactionAnalysisFragment.storeId = "";
                        transactionAnalysisFragment.codeList();
                        smartShopFragment.storeId = "";
                        smartShopFragment.codeList();
                        popWindow.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newdata;
    }

    /**
     * Both fragments are kept as fields so that the store handlers can set storeId and call
     * codeList on them directly. They are created in initView, so those handlers rely on initView
     * having run.
     */
    ManagementAnalysisFragment smartShopFragment;
    TransactionAnalysisFragment transactionAnalysisFragment;

    @Override
    public void initView() {
        // Read once here and used again later inside the app-bar listener to choose the system UI
        // flags.
        int Build_VERSION = Build.VERSION.SDK_INT;
        fullScreen();
        this.setStatusBarMode(this);
        // On API levels above 19 the app bar gets a 20dp top margin and viewVi, the view whose
        // colour the animations change, is shown. On 19 and below there is no margin and the
        // spacer is gone.
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build_VERSION > 19) {
            lp.setMargins(0, ConvertUtils.dp2px(20), 0, 0);
            viewVi.setVisibility(View.VISIBLE);
        } else {
            viewVi.setVisibility(View.GONE);
            lp.setMargins(0, 0, 0, 0);
        }
        appbarLayout.setLayoutParams(lp);
        final List<Fragment> list_fragment = new ArrayList<>();        //存放fragment的容器
        //  创建一个fragment 并进行传值操作
        transactionAnalysisFragment = new TransactionAnalysisFragment();
        Intent intent = getIntent();
        // Each fragment gets its own Bundle with the same five extras. An extra missing from the
        // intent is stored as null, because getStringExtra returns null when the extra is absent.
        Bundle bundle = new Bundle();
        bundle.putString("news_type", intent.getStringExtra("news_type"));
        bundle.putString("month", intent.getStringExtra("month"));
        bundle.putString("day", intent.getStringExtra("day"));
        bundle.putString("start_time", intent.getStringExtra("start_time"));
        bundle.putString("end_time", intent.getStringExtra("end_time"));
        transactionAnalysisFragment.setArguments(bundle);

        smartShopFragment = new ManagementAnalysisFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("news_type", intent.getStringExtra("news_type"));
        bundle1.putString("month", intent.getStringExtra("month"));
        bundle1.putString("day", intent.getStringExtra("day"));
        bundle1.putString("start_time", intent.getStringExtra("start_time"));
        bundle1.putString("end_time", intent.getStringExtra("end_time"));
        smartShopFragment.setArguments(bundle1);

        // This order fixes the page indices, 0 for transaction and 1 for management, and it must
        // match the title order below.
        list_fragment.add(transactionAnalysisFragment);
        list_fragment.add(smartShopFragment);

        final ArrayList<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("收款统计");
        mTitleDataList.add("经营分析");

        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the indicator width evenly between the two titles instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.tablanse));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each title jumps to its own page.
                        viewPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line uses the fixed 20dp width set below instead of the
                // title width.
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

        // Forwards the pager's scroll and selection events to the tab strip, so the line and the
        // title colours follow swipes as well as taps.
        ViewPagerHelper.bind(tablayout, viewPager);

        // isColor remembers the colour the spacer last animated to: 1 means common_APP_bottom and
        // 2 means white. Repeated callbacks in the same state therefore start no new animation.
        // For example, going from collapsed (2) to an intermediate state runs white to
        // common_APP_bottom once and sets 1.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//设置展开或收缩状态
                    // Only the fully expanded state allows swiping between pages. The collapsed
                    // and intermediate states both block it.
                    viewPager.setNoScroll(false);
                    if (isColor != 1) {
                        startAnimationbaiorlan();
                        isColor = 1;
                    }
                    // The flags are set only from API 23 up, because
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from that level. Leaving it out
                    // here clears the dark status-bar icons that the collapsed state turned on.
                    if (Build_VERSION >= 23) {
                        DataAnalysisActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }//展开状态：允许滑动
                } else if (state == State.COLLAPSED) {
                    viewPager.setNoScroll(true);
                    if (isColor != 2) {
                        startAnimationlanorbai();
                        isColor = 2;
                    }
                    if (Build_VERSION >= 23) {
                        DataAnalysisActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }//收缩状态：禁止滑动，状态栏使用深色图标
                } else {
                    // The intermediate state behaves like the expanded one for colour and
                    // status-bar flags, but like the collapsed one for swiping.
                    viewPager.setNoScroll(true);
                    if (isColor != 1) {
                        startAnimationbaiorlan();
                        isColor = 1;
                    }
                    if (Build_VERSION >= 23) {
                        DataAnalysisActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }//中间状态：禁止滑动
                }
            }
        });
        llDataTitle.setOnClickListener(this);
        // A limit of 3 is more than the two pages, so the view of neither fragment is torn down
        // while the other page is shown.
        viewPager.setOffscreenPageLimit(3);
        llBassBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view; every use of those fields
        // depends on this binding.
        ButterKnife.bind(this);
    }

    /**
     * 定义一个适配器
     */
    class Find_tab_Adapter extends FragmentPagerAdapter {

        /**
         * Both lists are held by reference, so getCount and getItem follow the list built in
         * initView.
         */
        List<Fragment> list_fragment;                         //fragment列表
        List<String> list_Title;                                 //tab名的列表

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
            // The modulo keeps the index inside the title list. With two titles, position 3 would
            // map to title 1.
            return list_Title.get(position % list_Title.size());

        }
    }

    /**
     * Shared by the app-bar listener and the two animation methods; it starts at 1 because the
     * header begins in the common_APP_bottom colour state.
     */
    int isColor = 1;

    /**
     * 从蓝到白
     */
    public void startAnimationlanorbai() {
        // Moves viewVi's background from common_APP_bottom to white over 300 ms. ArgbEvaluator
        // blends each colour channel, so each frame sets an in-between colour. It is started when
        // the header collapses.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.common_APP_bottom), getResources().getColor(R.color.white));

        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取改变后的值
                int currentColor = (Integer) animation.getAnimatedValue();

                viewVi.setBackgroundColor(currentColor);

            }
        });
        colorAnimator.setDuration(300);
        colorAnimator.start();
    }

    /**
     * 从白到蓝
     */
    public void startAnimationbaiorlan() {
        // The reverse of the method above, from white back to common_APP_bottom over 300 ms. It is
        // started for the expanded and intermediate states.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.white), getResources().getColor(R.color.common_APP_bottom));

        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取改变后的值
                int currentColor = (Integer) animation.getAnimatedValue();

                viewVi.setBackgroundColor(currentColor);

            }
        });
        colorAnimator.setDuration(300);
        colorAnimator.start();
    }

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its view. Of its callbacks, only
        // onBranchSearchSuccess does anything here; the others below are empty implementations
        // that HomePageContract.IView requires.
        return new HomePagePresenter(this);
    }

    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {

    }

    @Override
    public void onHomeDataError(String msg) {

    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {

    }

    @Override
    public void onHomeScanSuccess(String dataBean) {

    }

    @Override
    public void onUpDataSuccess(String dataBean) {

    }

    @Override
    public void isSetSuccess(IsSetBean setBean) {

    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // A new adapter is built for each list received and is given the current data_position
        // together with the rows.
        DataStoreAdapter adapter = new DataStoreAdapter(this, beanList, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes beanList directly, so the list rows must be in the same order
                // as beanList. The stored data_position points to the same store only while later
                // lists come back in the same order.
                StoreManageBean.DataBean storeBean = beanList.get(position);
                data_position = position;
                tvHomeTitle.setText(storeBean.store_short_name);
                transactionAnalysisFragment.storeId = storeBean.store_id;
                transactionAnalysisFragment.codeList();
                smartShopFragment.storeId = storeBean.store_id;
                smartShopFragment.codeList();
                // Closing the popup also fires the dismiss callback, which turns the title arrow
                // back down.
                popWindow.dismiss();
            }
        });
    }

}
