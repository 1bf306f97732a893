/*
 * Shows four VoucherListFragment pages in a ViewPager under a MagicIndicator tab strip, and each
 * page is built with its own "status" argument. initView builds the fragments and a parallel title
 * list, hands both to Find_tab_Adapter, then sets up a CommonNavigator whose title views and line
 * indicator draw the tabs. ViewPagerHelper.bind makes the strip follow swipes, and title clicks
 * move the pager, so the two stay in step both ways. The only click handled here closes the
 * screen.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.voucher.fragment.VoucherListFragment;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 我发的券
 * */
public class VoucherListActivity extends BaseAvtivity {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected IBasePresenter createPresenter(IBaseView mode) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucherlist;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("我发的券");
        // With four pages, a limit of 3 keeps every other page alive from any position, so all
        // four fragments stay created and are not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        /**
         * 定义Fragment
         * */
        List<Fragment> list_fragment;
        // Fragments and titles are matched by index, so each page's status must line up with
        // mTitleDataList: index 0 gets "0", 1 gets "1", 2 gets "3" and 3 gets "2". Reordering
        // either list alone puts the wrong title over a page.
        list_fragment = new ArrayList<>();
        VoucherListFragment f1 = new VoucherListFragment();
        // Each fragment gets its filter as a "status" string argument, which Android keeps when
        // the fragment is recreated, unlike constructor parameters.
        Bundle args1 = new Bundle();
        args1.putString("status", "0");
        f1.setArguments(args1);

        VoucherListFragment f2 = new VoucherListFragment();
        Bundle args2 = new Bundle();
        args2.putString("status", "1");
        f2.setArguments(args2);

        VoucherListFragment f3 = new VoucherListFragment();
        Bundle args3 = new Bundle();
        args3.putString("status", "3");
        f3.setArguments(args3);

        VoucherListFragment f4 = new VoucherListFragment();
        Bundle args4 = new Bundle();
        args4.putString("status", "2");
        f4.setArguments(args4);


        list_fragment.add(f1);
        list_fragment.add(f2);
        list_fragment.add(f3);
        list_fragment.add(f4);


        /**
         * 定义适配器
         */
        final ArrayList<String> mTitleDataList = new ArrayList<String>();
        mTitleDataList.add("全部");
        mTitleDataList.add("进行中");
        mTitleDataList.add("未开始");
        mTitleDataList.add("已结束");
        // The adapter keeps these exact fragment instances, and FragmentPagerAdapter only calls
        // getItem for a position whose fragment the FragmentManager does not already hold.
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // The title text is drawn in black, and the part covered by the selection is
                // redrawn in common_APP_bottom, the same colour as the indicator line.
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.black));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.common_APP_bottom));
                clipPagerTitleView.setText(mTitleDataList.get(index));
                // Float.valueOf parses the string to 38.8f.
                clipPagerTitleView.setTextSize(Float.valueOf("38.8"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the line to the 50 dp set below rather than sizing it to the
                // title text. dip2px converts dp for this screen's density, so 2 dp becomes 4 px
                // at density 2.0.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.common_APP_bottom));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));//底部高度
                indicator.setLineWidth(UIUtil.dip2px(context, 50));//底部长度
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));//底部角度
                // The line's two edges move on different curves, one accelerating and one strongly
                // decelerating, so the line stretches and then contracts while a page is swiped.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                return indicator;
            }
        });

        tablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the strip tracks
        // swipes as well as clicks.
        ViewPagerHelper.bind(tablayout, viewPager);
    }


    /**
     * Serves the prebuilt fragments by position. Titles wrap with a modulo, so with four titles
     * position 5 would get index 1, although here both lists have four entries.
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
            // The page count comes from the fragment list, not the titles, so the fragment list
            // decides how many pages exist.
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back click through
        // VoucherListActivity_ViewBinding. The fields stay null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // Finishing removes this activity and returns to whatever screen launched it.
                finish();//返回
                break;
            default:
                break;
        }
    }

}
