/*
 * Shows the data screen: a collapsing app bar above a four-tab pager whose titles are drawn by a
 * MagicIndicator, plus a title that opens a store picker. onCreateView builds the whole view. It
 * sets up the pages, the title navigator, and an app-bar listener that locks paging and animates
 * the top strip's colour as the bar expands or collapses. Tapping the title opens a PopWindow and
 * calls mPresenter.requestBankBranch(); onBranchSearchSuccess then fills the popup's list. Picking
 * a row stores its index in data_position and sets the title. The other HomePageContract.IView
 * callbacks do nothing.
 */
package com.melrora.shouyintai.fragment.newdata;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.home.HomePageContract;
import com.melrora.shouyintai.fragment.home.HomePagePresenter;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.newdata.fragment.PassengerFlowAnalysisFragment;
import com.melrora.shouyintai.fragment.newdata.fragment.RealTimeDataFragment;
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

public class NewDataFragment extends BaseFragment<HomePageContract.IPresenter> implements View.OnClickListener, HomePageContract.IView {
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPager)
    ScorViewPager viewPager;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.view)
    View viewVi;

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    //点击标题或数据弹出框的布局
    private TextView tv_data_hide;
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private ListView data_listview;
    private PopWindow popWindow;
    /**
     * Index of the chosen row in the last branch list, with -1 meaning all stores. It decides
     * whether the popup's "all" mark shows, and it is passed to DataStoreAdapter.
     */
    private int data_position = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newdata, container, false);
        // Binding must come first: viewVi and appbarLayout are used just below and are null until
        // bound.
        unbinder = ButterKnife.bind(this, view);

        //API 19以上在顶部为状态栏留出间距
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // API 20 and up pushes the app bar down 20dp and shows the viewVi strip; API 19 and below
        // removes both the gap and the strip.
        if (Build.VERSION.SDK_INT > 19) {
            lp.setMargins(0, ConvertUtils.dp2px(20), 0, 0);
            viewVi.setVisibility(View.VISIBLE);
        } else {
            viewVi.setVisibility(View.GONE);
            lp.setMargins(0, 0, 0, 0);
        }
        appbarLayout.setLayoutParams(lp);
        //添加Tab页
        List<Fragment> list_fragment = new ArrayList<>();
        // Page order must match mTitleDataList, because the pager adapter and the title navigator
        // both look up by the same position.
        list_fragment.add(new RealTimeDataFragment());
        list_fragment.add(new PassengerFlowAnalysisFragment());
        list_fragment.add(new TransactionAnalysisFragment());
        list_fragment.add(new TransactionAnalysisFragment());

        final ArrayList<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("实时数据");
        mTitleDataList.add("客流分析");
        mTitleDataList.add("交易分析");
        mTitleDataList.add("智能看店");


        // The child fragment manager is used, so these pages are added to this fragment rather
        // than to the activity.
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getChildFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode lays the titles across the full width instead of in a scrolling row.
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
                // MODE_EXACTLY fixes the line at the 20dp width set below, rather than sizing it
                // to each title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.white));
                //线条高
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                //线条宽
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                // The line's start and end edges move with different easing, so it stretches and
                // then catches up as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                return indicator;
            }
        });

        tablayout.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with the pager's scrolling and selection, in both
        // directions.
        ViewPagerHelper.bind(tablayout, viewPager);


        // isColor stops repeated callbacks from restarting the animation. For example, going
        // EXPANDED then COLLAPSED runs startAnimationlanorbai once and sets isColor to 2. A second
        // COLLAPSED callback then starts nothing until a state that needs 1 comes back.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    viewPager.setNoScroll(false);
                    if (isColor != 1) {
                        startAnimationbaiorlan();
                        isColor = 1;
                    }
                    // The status bar flags are applied from API 23 on.
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, used below, does not exist before API 23.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Each setSystemUiVisibility call replaces the whole flag set, so leaving
                        // out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR here is what clears it after a
                        // collapse.
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置状态栏白色字体

                    }

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    viewPager.setNoScroll(true);
                    if (isColor != 2) {
                        startAnimationlanorbai();
                        isColor = 2;
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体

                    }
                } else {
                    //中间状态
                    viewPager.setNoScroll(true);
                    // The in-between state uses the expanded colour and status-bar flags but keeps
                    // paging locked, as the collapsed state does.
                    if (isColor != 1) {
                        startAnimationbaiorlan();
                        isColor = 1;
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置状态栏白色字体

                    }
                }
            }
        });


        //点击事件
        llDataTitle.setOnClickListener(this);
        // With four pages, a limit of 3 keeps every page alive from any position; from page 0,
        // pages 1 to 3 are all within range.
        viewPager.setOffscreenPageLimit(3);
        return view;
    }


    /**
     * 1 means the strip was last animated to common_APP_bottom and 2 means to white. It starts at
     * 1, so a first EXPANDED callback starts no animation.
     */
    int isColor = 1;

    /**
     * Runs on collapse. It fades viewVi from common_APP_bottom to white over 300 ms, with
     * ArgbEvaluator blending each colour channel. Each call builds a new animator.
     */
    public void startAnimationlanorbai() {
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.common_APP_bottom), getResources().getColor(R.color.white));
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                viewVi.setBackgroundColor(color);
            }
        });
        //动画时长
        colorAnimator.setDuration(300);
        //启动
        colorAnimator.start();
    }

    /**
     * The reverse of startAnimationlanorbai: white to common_APP_bottom over 300 ms, used for the
     * expanded and in-between states.
     */
    public void startAnimationbaiorlan() {
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.white), getResources().getColor(R.color.common_APP_bottom));
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                viewVi.setBackgroundColor(color);
            }
        });
        //动画时长
        colorAnimator.setDuration(300);
        //启动
        colorAnimator.start();
    }

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView view) {
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        // The layout comes from onCreateView, which inflates fragment_newdata itself.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound view fields, so nothing may touch them after this.
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // Each tap on the title inflates a fresh popup. It overwrites ll_data_whole,
        // iv_data_whole, data_listview, tv_data_hide and popWindow, so later callbacks act on the
        // newest popup.
        switch (v.getId()) {
            case R.id.ll_data_title:
                // The arrow points up while the popup is open; the dismiss callback below puts the
                // down arrow back.
                ivDataTitle.setImageResource(R.drawable.data_shang);
                View customView = View.inflate(getActivity(), R.layout.data_title_store, null);
                ll_data_whole = customView.findViewById(R.id.ll_data_whole);
                iv_data_whole = customView.findViewById(R.id.iv_data_whole);
                data_listview = customView.findViewById(R.id.data_listview);
                tv_data_hide = customView.findViewById(R.id.tv_data_hide);

                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(v);


                // The check mark on the "all stores" row shows only while no single store is
                // chosen.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                // onBranchSearchSuccess fills data_listview, so it depends on this popup having
                // been built first.
                mPresenter.requestBankBranch();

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

                // The "all" row needs its own handler because it sits outside data_listview, whose
                // item clicks are set in onBranchSearchSuccess.
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing "all" resets the selection to -1 and names all stores in the
                        // title.
                        data_position = -1;
                        tvHomeTitle.setText("全部门店");
                        popWindow.dismiss();
                    }
                });
                break;
        }


    }

    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {

    }

    @Override
    public void isSetSuccess(IsSetBean isSetBean) {

    }

    @Override
    public void onHomeDataError(String message) {

    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // The current data_position is passed so the adapter can mark the chosen row. beanList is
        // final, so the click listener reads this same list.
        DataStoreAdapter adapter = new DataStoreAdapter(mContext, beanList, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row index is kept, not the store id, so the choice is matched by
                // position against whatever list arrives next.
                StoreManageBean.DataBean dataBean = beanList.get(position);
                data_position = position;
                tvHomeTitle.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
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

    /**
     * A pager adapter over prebuilt fragments and titles: getItem returns the stored instance at
     * each position, and the page count follows the fragment list.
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
            // The modulo wraps the title index. With five fragments and four titles, position 4
            // gives 4 % 4 = 0 and reuses the first title.
            return list_Title.get(position % list_Title.size());
        }
    }
}
