/*
 * Shows the exclusive-coupon screen: a ViewPager of three ExclusiveCouponFragment pages, one per
 * coupon state, with three header tabs above it. Each fragment learns its state from a "status"
 * string in its arguments, set in initView before the adapter is attached. Tapping a tab restyles
 * the headers and moves the pager, and swiping fires onPageSelected, which applies the same
 * styling, so the highlighted tab follows the visible page either way. Other code feeds in
 * per-state counts through sx and asks the ended page to reload through sxZcq, and the bottom
 * button opens IssueExclusiveCouponsActivity with the store_id this screen was started with.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.coupon.fragment.ExclusiveCouponFragment;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 *专享优惠券
 */
public class ExclusiveCouponActivity extends BaseAvtivity {

    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;

    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;

    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.lin_jinxingzhong)
    LinearLayout linJinxingzhong;

    @BindView(R.id.tv_jinxingzhong_top)
    TextView tvJinxingzhongTop;
    @BindView(R.id.tv_jinxingzhong_bom)
    TextView tvJinxingzhongBom;
    @BindView(R.id.lin_weikaishi)
    LinearLayout linWeikaishi;
    @BindView(R.id.tv_weikaishi_top)
    TextView tvWeikaishiTop;
    @BindView(R.id.tv_weikaishi_bom)
    TextView tvWeikaishiBom;
    @BindView(R.id.lin_yijieshu)
    LinearLayout linYijieshu;
    @BindView(R.id.tv_yijieshu_top)
    TextView tvYijieshuTop;
    @BindView(R.id.tv_yijieshu_bom)
    TextView tvYijieshuBom;
    @BindView(R.id.but_shezhiyouhui)
    Button butShezhiyouhui;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    /**
     * Kept as fields, not only in the adapter list, so sxZcq can reach the third page directly;
     * they are null until initView runs.
     */
    ExclusiveCouponFragment exclusiveCouponFragmentOne;
    ExclusiveCouponFragment exclusiveCouponFragmentTwo;
    ExclusiveCouponFragment exclusiveCouponFragmentThree;


    /**
     * No presenter is used; this screen only wires views and pages, and the base class receives
     * null.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusivecoupon;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("设置专享优惠券");
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so every page's
        // view survives tab switches without being rebuilt.
        viewPager.setOffscreenPageLimit(2);
        List<Fragment> list_fragment = new ArrayList<>();
        // Pages are created in tab order but the status values are not: page 0 (进行中) gets "2",
        // page 1 (未开始) gets "1" and page 2 (已结束) gets "3". Changing the tab order means moving
        // these values with it.
        exclusiveCouponFragmentOne = new ExclusiveCouponFragment();
        Bundle bundleOne = new Bundle();
        bundleOne.putString("status","2");
        exclusiveCouponFragmentOne.setArguments(bundleOne);
        exclusiveCouponFragmentTwo = new ExclusiveCouponFragment();
        Bundle bundleTwo = new Bundle();
        bundleTwo.putString("status","1");
        exclusiveCouponFragmentTwo.setArguments(bundleTwo);
        exclusiveCouponFragmentThree = new ExclusiveCouponFragment();
        Bundle bundleThree = new Bundle();
        bundleThree.putString("status","3");
        exclusiveCouponFragmentThree.setArguments(bundleThree);

        list_fragment.add(exclusiveCouponFragmentOne);
        list_fragment.add(exclusiveCouponFragmentTwo);
        list_fragment.add(exclusiveCouponFragmentThree);
        // FragmentPagerAdapter keeps the fragments it creates in this activity's fragment manager
        // and only detaches their views when they leave the screen.
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment);
        viewPager.setAdapter(fAdapter);

        // Handles swipes: only onPageSelected does work, restyling the headers so the tab of the
        // chosen page is highlighted.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selected tab: title in common_APP_bottom, count in white on the
                // authorize_dialog_button_zhuanxiang background; the other two: title in black,
                // count in zhuanshuziti on white. The same three styles appear in onViewClicked,
                // so a change to one must be copied to the other.
                if (i == 0) {//进行中
                    tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.white));
                    tvJinxingzhongBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                    tvWeikaishiTop.setTextColor(getResources().getColor(R.color.black));
                    tvWeikaishiBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvWeikaishiBom.setBackgroundResource(R.color.white);
                    tvYijieshuTop.setTextColor(getResources().getColor(R.color.black));
                    tvYijieshuBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvYijieshuBom.setBackgroundResource(R.color.white);
                } else if (i == 1) {
                    tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.black));
                    tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvJinxingzhongBom.setBackgroundResource(R.color.white);
                    tvWeikaishiTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    tvWeikaishiBom.setTextColor(getResources().getColor(R.color.white));
                    tvWeikaishiBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                    tvYijieshuTop.setTextColor(getResources().getColor(R.color.black));
                    tvYijieshuBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvYijieshuBom.setBackgroundResource(R.color.white);
                } else if (i == 2) {
                    tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.black));
                    tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvJinxingzhongBom.setBackgroundResource(R.color.white);
                    tvWeikaishiTop.setTextColor(getResources().getColor(R.color.black));
                    tvWeikaishiBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                    tvWeikaishiBom.setBackgroundResource(R.color.white);
                    tvYijieshuTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    tvYijieshuBom.setTextColor(getResources().getColor(R.color.white));
                    tvYijieshuBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * 刷新已结束优惠券数据
     */
    public void sxZcq(){
            // Reloads only the third page, the ended-coupons fragment; it depends on initView
            // having run, since the field is null before that.
            exclusiveCouponFragmentThree.onRefresh();
    }
    /**
     * Serves the fixed list of fragments by position, so page index and list index match; getItem
     * is only asked for a page that the fragment manager does not already hold.
     */
    class Find_tab_Adapter extends FragmentPagerAdapter {
        List<Fragment> list_fragment;
        public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment) {
            super(fm);
            this.list_fragment = list_fragment;
        }
        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }
    }
    /**
     * 设置各状态的数量
     */
    public void sx(String processing ,String not_start ,String over) {
        // Each view is checked for null because sx can be called from outside, possibly before
        // ButterKnife has bound the views. The count gets the 个 suffix, so sx("3","0","5") shows
        // 3个, 0个 and 5个 under the in-progress, not-started and ended tabs.
        if (tvJinxingzhongBom != null) {
            tvJinxingzhongBom.setText(processing+"个");
        }
        if (tvWeikaishiBom != null) {
            tvWeikaishiBom.setText(not_start+"个");
        }
        if (tvYijieshuBom != null) {
            tvYijieshuBom.setText(over+"个");
        }
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's content view, so it must run after the
        // layout is set, here after super.onCreate; the @OnClick handler below is also attached by
        // this call.
        ButterKnife.bind(this);
    }
    /**
     * Back closes the screen; each tab header restyles the three headers and moves the pager to
     * its page; the button starts the coupon-setup screen.
     */
    @OnClick({R.id.ll_bass_back, R.id.lin_jinxingzhong, R.id.lin_weikaishi, R.id.lin_yijieshu,R.id.but_shezhiyouhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_jinxingzhong://进行中
                tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.white));
                tvJinxingzhongBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                tvWeikaishiTop.setTextColor(getResources().getColor(R.color.black));
                tvWeikaishiBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvWeikaishiBom.setBackgroundResource(R.color.white);
                tvYijieshuTop.setTextColor(getResources().getColor(R.color.black));
                tvYijieshuBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvYijieshuBom.setBackgroundResource(R.color.white);
                // setCurrentItem fires onPageSelected only when the page actually changes, which
                // reapplies the same styling; the styling above also covers a tap on the tab that
                // is already current, where no event fires.
                viewPager.setCurrentItem(0);
                break;
            // 未开始 tab: page 1, whose fragment was given status "1".
            case R.id.lin_weikaishi://未开始
                tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.black));
                tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvJinxingzhongBom.setBackgroundResource(R.color.white);
                tvWeikaishiTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvWeikaishiBom.setTextColor(getResources().getColor(R.color.white));
                tvWeikaishiBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                tvYijieshuTop.setTextColor(getResources().getColor(R.color.black));
                tvYijieshuBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvYijieshuBom.setBackgroundResource(R.color.white);
                viewPager.setCurrentItem(1);
                break;
            // 已结束 tab: page 2, the fragment that sxZcq refreshes, given status "3".
            case R.id.lin_yijieshu://已结束
                tvJinxingzhongTop.setTextColor(getResources().getColor(R.color.black));
                tvJinxingzhongBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvJinxingzhongBom.setBackgroundResource(R.color.white);
                tvWeikaishiTop.setTextColor(getResources().getColor(R.color.black));
                tvWeikaishiBom.setTextColor(getResources().getColor(R.color.zhuanshuziti));
                tvWeikaishiBom.setBackgroundResource(R.color.white);
                tvYijieshuTop.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvYijieshuBom.setTextColor(getResources().getColor(R.color.white));
                tvYijieshuBom.setBackgroundResource(R.drawable.authorize_dialog_button_zhuanxiang);
                viewPager.setCurrentItem(2);
                break;
            case R.id.but_shezhiyouhui://设置优惠券
               Intent intent = new Intent(this,IssueExclusiveCouponsActivity.class);
               // Passes on the store_id this activity was started with; if the caller supplied
               // none, getStringExtra returns null and null is passed on.
               intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
               startActivity(intent);
                break;
        }
    }

}
