/*
 * Builds and runs a merchant home screen: it inflates the layout, fills a four-page swipe
 * carousel, a five-item function grid, a rounded ad banner and seven tabbed activity pages, then
 * loads store, statistics, approval and update data from the network. Results arrive by two
 * routes: presenter callbacks such as onMeStoreSuccess, onUpDataSuccess and onBranchSearchSuccess,
 * and NetTask requests built from the shared handler's messages 1 to 4, which the handler
 * dispatches on. The current store id, merchant id and logo live in MyApplication.sp, and
 * Constants.APP_STORE_NAME holds the shown store name. Choosing a branch rewrites all of these and
 * reloads statistics. The type field must be set before storeIf runs, either directly or through
 * isStorePerfect, whose reply calls storeIf.
 */
package com.melrora.shouyintai.fragment.newhome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;
import com.sunfusheng.marqueeview.MarqueeView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.youth.banner.Banner;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.ShopCouponsActivity;
import com.melrora.shouyintai.activityhome.fission.FissionHomeActivity;
import com.melrora.shouyintai.activityhome.fission.MemberFissionActivity;
import com.melrora.shouyintai.activityhome.message.MessageNotificationActivity;
import com.melrora.shouyintai.activityhome.order.ScanCodeOrderActivity;
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.MyOrderDetailsBean;
import com.melrora.shouyintai.activityhome.writeoff.VerificationResultActivity;
import com.melrora.shouyintai.activityme.editstore.EditStoreActivity;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.home.bean.CommonProgressDialog;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.HttpService;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.newhome.adapter.GongNengAdapter;
import com.melrora.shouyintai.fragment.newhome.adapter.RecyclerViewpagerAdapter;
import com.melrora.shouyintai.fragment.newhome.bean.CheckApproveBean;
import com.melrora.shouyintai.fragment.newhome.bean.GongNengBean;
import com.melrora.shouyintai.fragment.newhome.bean.HomeDataBean;
import com.melrora.shouyintai.fragment.newhome.bean.JingYingZSBean;
import com.melrora.shouyintai.fragment.newhome.fragment.HuoDongFragment;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.network.DownloadCallBack;
import com.melrora.shouyintai.utils.AppUtil;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.FileUtils;
import com.melrora.shouyintai.utils.GlideImageLoader;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.PopupFenLei;
import com.melrora.shouyintai.view.PopupJH;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Acts as the home page view for the presenter and as the pull-to-refresh listener; most views are
 * injected by ButterKnife in onCreateView and are usable only between that call and onDestroyView.
 */
public class HomePage3Fragment extends BaseFragment<HomePageContract.IPresenter> implements HomePageContract.IView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_jiaoyibishu)
    TextView tvJiaoyibishu;
    @BindView(R.id.tv_jiaoyijine)
    TextView tvJiaoyijine;
    @BindView(R.id.tv_jieqian)
    TextView tvJieqian;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.recyClerView)
    RecyclerView recyClerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_hongdian)
    ImageView imgHongdian;
    @BindView(R.id.tv_txlx_one)
    TextView tvTxlxOne;
    @BindView(R.id.tv_txlx_two)
    TextView tvTxlxTwo;
    @BindView(R.id.tv_xxtx_one)
    TextView tvXxtxOne;
    @BindView(R.id.tv_xxtx_two)
    TextView tvXxtxTwo;
    @BindView(R.id.imageTJ)
    ImageView imageTJ;
    @BindView(R.id.linJiaoYi)
    LinearLayout linJiaoYi;
    @BindView(R.id.imageZK)
    ImageView imageZK;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPagershouye)
    ViewPager viewPagershouye;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    /**
     * Branch chooser popup, rebuilt on every ll_data_title click; the branch list click and the
     * hide and whole-store rows dismiss it.
     */
    private PopWindow popWindow;
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private TextView tv_data_hide;
    /**
     * -1 means the whole store list is selected, otherwise the index of the chosen branch; it only
     * decides whether the whole-store check mark shows when the popup opens again.
     */
    private int data_position = -1;                             // 全部为-1，分报为下表（从0开始）
    /**
     * Assigned only when the branch popup is opened, and filled by onBranchSearchSuccess, so a
     * branch reply needs an earlier popup open to have a list to fill.
     */
    private ListView data_listview;
    /**
     * Created by the download's onStart callback; progress and hide calls null-check it because no
     * dialog exists before the download begins.
     */
    private CommonProgressDialog mProgressDialog;

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page3, container, false);
        // Binding must happen first: every @BindView field used below is null until this call.
        unbinder = ButterKnife.bind(this, view);

        // 设置进度条开始显示的偏移量
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(getActivity(), 30));
        // 设置进度条的颜色主题，最多能设置四种
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        // AppBarLayout reports offset 0 when fully expanded and negative values as it collapses,
        // so refresh is allowed only at the top; an offset of -120 disables it and a scroll inside
        // collapsed content cannot start a refresh.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
        // 子标题-------------------------------------------------------
        List<JingYingZSBean> list11 = new ArrayList<>();
        // Four entries with types "0" to "3" make one carousel page each; their order matches the
        // click positions and the four indicator dots handled below.
        JingYingZSBean jingYingZSBean = new JingYingZSBean();
        jingYingZSBean.type = "0";
        list11.add(jingYingZSBean);
        JingYingZSBean jingYingZSBean1 = new JingYingZSBean();
        jingYingZSBean1.type = "1";
        list11.add(jingYingZSBean1);
        JingYingZSBean jingYingZSBean2 = new JingYingZSBean();
        jingYingZSBean2.type = "2";
        list11.add(jingYingZSBean2);
        JingYingZSBean jingYingZSBean3 = new JingYingZSBean();
        jingYingZSBean3.type = "3";
        list11.add(jingYingZSBean3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerViewpagerAdapter recyclerViewpagerAdapter = new RecyclerViewpagerAdapter(getActivity(), R.layout.item_image);
        recyclerView.setAdapter(recyclerViewpagerAdapter);
        recyclerViewpagerAdapter.setNewData(list11);
        // Cashier roles get a "no permission" toast. Otherwise position 0 checks store setup and
        // then opens member management (type 2), 2 opens shop coupons (4) and 3 opens member
        // fission (5), all after isStorePerfect; position 1 sets type 3 and opens store editing
        // straight away with no setup check.
        recyclerViewpagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The role is read from preferences at click time, so it reflects whatever value
                // is stored when the user taps.
                String new_id_type = MyApplication.sp.getString("new_id_type", "");
                if (CommonUtils.jsCashierType(new_id_type)) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    if (position == 0) {
                        isStorePerfect(2);
                    } else if (position == 1) {
                        type = 3;
                        storeIf();
                    } else if (position == 2) {
                        isStorePerfect(4);
                    } else if (position == 3) {
                        isStorePerfect(5);
                    }
                }
            }
        });
        // Snapping leaves one page fully on screen after each swipe, which is what makes
        // findFirstCompletelyVisibleItemPosition below point at the current page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Highlights the dot matching the fully visible page and greys the other three; when no
        // item is completely visible the position is -1, no branch matches, and the dots keep
        // their previous colours.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                if (firstItemPosition == 0) {
                    imgOne.setBackgroundResource(R.color.common_APP_bottom);
                    imgTwo.setBackgroundResource(R.color.real_category_divider);
                    imgThree.setBackgroundResource(R.color.real_category_divider);
                    imgFour.setBackgroundResource(R.color.real_category_divider);
                } else if (firstItemPosition == 1) {
                    imgOne.setBackgroundResource(R.color.real_category_divider);
                    imgTwo.setBackgroundResource(R.color.common_APP_bottom);
                    imgThree.setBackgroundResource(R.color.real_category_divider);
                    imgFour.setBackgroundResource(R.color.real_category_divider);
                } else if (firstItemPosition == 2) {
                    imgOne.setBackgroundResource(R.color.real_category_divider);
                    imgTwo.setBackgroundResource(R.color.real_category_divider);
                    imgThree.setBackgroundResource(R.color.common_APP_bottom);
                    imgFour.setBackgroundResource(R.color.real_category_divider);
                } else if (firstItemPosition == 3) {
                    imgOne.setBackgroundResource(R.color.real_category_divider);
                    imgTwo.setBackgroundResource(R.color.real_category_divider);
                    imgThree.setBackgroundResource(R.color.real_category_divider);
                    imgFour.setBackgroundResource(R.color.common_APP_bottom);
                }
            }
        });
        // 功能-----------------------------------------------------
        recyClerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter receives this fragment and the role string read once here, so a later change
        // to new_id_type is not seen by the grid until the view is recreated.
        GongNengAdapter gongNengAdapter = new GongNengAdapter(this, getActivity(), R.layout.adapter_gongneng, MyApplication.sp.getString("new_id_type", ""));
        recyClerView.setAdapter(gongNengAdapter);
        // Five items in a four-column grid give two rows: four icons, then one.
        List<GongNengBean> list = new ArrayList<>();
        GongNengBean gongNengBean = new GongNengBean();
        gongNengBean.tp = R.drawable.icon_sjfx;
        gongNengBean.name = "数据分析";
        list.add(gongNengBean);
        GongNengBean gongNengBean1 = new GongNengBean();
        gongNengBean1.tp = R.drawable.ico_kltj;
        gongNengBean1.name = "客流统计";
        list.add(gongNengBean1);
        GongNengBean gongNengBean2 = new GongNengBean();
        gongNengBean2.tp = R.drawable.icon_yllb;
        gongNengBean2.name = "引流裂变";
        list.add(gongNengBean2);
        GongNengBean gongNengBean3 = new GongNengBean();
        gongNengBean3.tp = R.drawable.icon_hygl;
        gongNengBean3.name = "会员管理";
        list.add(gongNengBean3);
        GongNengBean gongNengBean4 = new GongNengBean();
        gongNengBean4.tp = R.drawable.icon_smdd;
        gongNengBean4.name = "扫码点单";
        list.add(gongNengBean4);
        gongNengAdapter.setNewData(list);
        // 图片-------------------------------
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20), new Double((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) * 0.3).intValue());
        layoutParams.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        banner.setLayoutParams(layoutParams);
        banner.setDelayTime(5000);//设置轮播时间
        // Rounds the corners with a 20px radius; the outline only clips once
        // setClipToOutline(true) is called, and both need API 21, hence the RequiresApi on this
        // method.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        // 活动-------------------------------
        List<Fragment> list_fragment = new ArrayList<>();       // 定义要装fragment的列表
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        list_fragment.add(new HuoDongFragment());
        ArrayList<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("实时数据");
        mTitleDataList.add("客流分");
        mTitleDataList.add("交易");
        mTitleDataList.add("智能看店");
        mTitleDataList.add("智能看店1");
        mTitleDataList.add("智能看店2");
        mTitleDataList.add("智能看店3");
        // The child fragment manager is used because these pages live inside this fragment rather
        // than in the activity.
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getChildFragmentManager(), list_fragment, mTitleDataList);
        viewPagershouye.setAdapter(fAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());                // 构造CommonNavigator
        // Skim-over mode lets the titles follow the pager's scroll between pages instead of
        // switching only when a page settles.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {           // 设置适配器
            @Override
            public int getCount() {
                // Returning 0 for a null list keeps the navigator from drawing titles with nothing
                // to show.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title draws black text and clips to the app colour as its page scrolls into
                // view, so the selected tab shows coloured text; tapping it jumps the pager to
                // that index.
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.black));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.common_APP_bottom));
                clipPagerTitleView.setText(mTitleDataList.get(index));
                // Float.valueOf parses "38.8" to 38.8f, which is then passed as the text size.
                clipPagerTitleView.setTextSize(Float.valueOf("38.8"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPagershouye.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is returned, so no underline is drawn; only the clip colour
                // marks the current tab.
                return null;
            }
        });
        tablayout.setNavigator(commonNavigator);                        // 将CommonNavigator绑定到MagicIndicator上
        // Binding forwards the pager's scroll and selection events to the indicator so the titles
        // track swipes.
        ViewPagerHelper.bind(tablayout, viewPagershouye);               // 将ViewPager和MagicIndicator绑定在一起
        // Store details and the update check are requested only when the network is up, while
        // checkApprove below runs in either case; statistics come later, from onMeStoreSuccess.
        if (NetStateUtils.networkIsAvailable()) {
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
            // The installed version code is sent as a string so the presenter can decide whether
            // an update dialog is needed.
            mPresenter.requestUpData(AppUtils.getAppVersionCode() + "");
        }
        checkApprove();
        return view;
    }

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView view) {
        return new HomePagePresenter(this);
    }

    /**
     * One handler serves the store-title chooser, the two popup triggers, the transaction summary
     * and the message row.
     */
    @OnClick({R.id.ll_data_title, R.id.imageTJ, R.id.linJiaoYi, R.id.ll_xxtx, R.id.imageZK, 2131757255})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_data_title:
                // The arrow flips up while the popup is open; the dismiss callback below flips it
                // back.
                ivDataTitle.setImageResource(R.drawable.icon_qhup);
                // A new content view is inflated on every click, so the popup fields are rebound
                // to fresh views each time the chooser opens.
                View contentView_two = View.inflate(mContext, R.layout.data_title_store_main, null);
                ll_data_whole = contentView_two.findViewById(R.id.ll_data_whole);
                iv_data_whole = contentView_two.findViewById(R.id.iv_data_whole);
                data_listview = contentView_two.findViewById(R.id.data_listview);
                tv_data_hide = contentView_two.findViewById(R.id.tv_data_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(contentView_two)
                        .show(view);               //设置显示的样式
                // The whole-store check mark shows only while no single branch is selected.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                // The branch list arrives asynchronously in onBranchSearchSuccess, which fills
                // data_listview from this popup.
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        ivDataTitle.setImageResource(R.drawable.icon_qh);
                    }
                });
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // Picking the whole-store row only resets data_position and closes the popup; it
                // does not change the stored store id or reload statistics.
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data_position = -1;
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.imageTJ:
                Animation showAnimation1 = getDefaultAlphaAnimation(true);
                Animation dismissAnimation1 = getDefaultAlphaAnimation(false);
                // PopupJH is given this fragment as well as the activity and opens below the
                // imageTJ icon with 200ms fades.
                new PopupJH(getActivity(), this)
                        .setPopupGravity(Gravity.BOTTOM)
                        .setShowAnimation(showAnimation1)
                        .setDismissAnimation(dismissAnimation1)
                        .showPopupWindow(imageTJ);
                break;
            case R.id.linJiaoYi:
                // Opens the transaction flow screen for the current store id and name with
                // itemType 1.
                Intent intent = new Intent(getActivity(), FlowingActivity.class);
                intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
                intent.putExtra("store_name", com.melrora.shouyintai.utils.Constants.APP_STORE_NAME);
                intent.putExtra("itemType", 1);
                startActivity(intent);
                break;
            case R.id.ll_xxtx:
                ActivityUtils.startActivity(MessageNotificationActivity.class);
                break;
            case R.id.imageZK:
                Animation showAnimation = getDefaultAlphaAnimation(true);
                Animation dismissAnimation = getDefaultAlphaAnimation(false);
                // The category popup aligns its background to and opens below the linear
                // container, using the same fade pair as the other popup.
                new PopupFenLei(getActivity())
                        .setAlignBackground(true)
                        .setPopupGravity(Gravity.BOTTOM)
                        .setShowAnimation(showAnimation)
                        .setDismissAnimation(dismissAnimation)
                        .showPopupWindow(linear);
                break;
        }
    }

    /**
     * Builds a 200ms fade, 0 to 1 when in is true and 1 to 0 otherwise, with an accelerating
     * curve; both popups use it for show and dismiss.
     */
    public static Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation alphaAnimation;
        if (in) {
            alphaAnimation = new AlphaAnimation(0F, 1.0F);
        } else {
            alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        }
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        return alphaAnimation;
    }

    @Override
    public void onStart() {
        // Marquee flipping runs only while the fragment is started, so onStop halts it again.
        super.onStart();
        //开启轮询
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, ButterKnife sets the bound views to null; the handler's null check on
        // tvJiaoyibishu depends on this for replies that arrive late.
        unbinder.unbind();
    }

    @Override
    public void onHomeDataError(String message) {
        // Shows the error in a prompt dialog and stops the refresh spinner; the null check covers
        // callbacks that come after the views are unbound.
        PublicDialog.getPublicDialog().show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    // ---- 页面数据请求
    // 是否设置完善
    public void storeIf() {
        // Maps type to a screen: 1 fission home, 2 member management, 3 store editing, 4 shop
        // coupons, 5 member fission, 6 scan-code ordering. Only 1, 2, 3 and 6 pass the store id.
        Intent intent = new Intent();
        if (type == 1) {
            intent.setClass(getActivity(), FissionHomeActivity.class);
            intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
        } else if (type == 2) {
            intent.setClass(getActivity(), MemberManagementActivity.class);
            intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
        } else if (type == 3) {
            intent.setClass(getActivity(), EditStoreActivity.class);
            intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
        } else if (type == 4) {
            intent.setClass(getActivity(), ShopCouponsActivity.class);
        } else if (type == 5) {
            intent.setClass(getActivity(), MemberFissionActivity.class);
        } else if (type == 6) {
            intent.setClass(getActivity(), ScanCodeOrderActivity.class);
            intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
        }
        // Every branch adds the current store name and the saved logo, which is an empty string
        // when none is stored.
        intent.putExtra("store_name", com.melrora.shouyintai.utils.Constants.APP_STORE_NAME);
        intent.putExtra("logo", MyApplication.sp.getString("login_store_logo", ""));
        getActivity().startActivity(intent);
    }

    /**
     * Shared reply handler for NetTask results: each message first hides the loading dialog, then
     * treats msg.obj as a ResponseBody and branches on the request code given to obtainMessage.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:     // 数据统计（订单数、金额）
                    // Statistics are applied only when CommonUtils.dataStatus returns false and
                    // the views are still bound.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message) && tvJiaoyibishu != null) {
                        HomeDataBean homeDataBean = (HomeDataBean) responseBody.obj;
                        // Prefixes and suffixes wrap the order count, for example 12 orders gives
                        // "今日交易12笔"; amount and borrow money are shown as the server sends them.
                        tvJiaoyibishu.setText("今日交易" + homeDataBean.order_count + "笔");
                        tvJiaoyijine.setText(homeDataBean.order_amount);
                        tvJieqian.setText(homeDataBean.borrow_money);
                        // The red dot shows only when the server marks unread news with "1".
                        if ("1".equals(homeDataBean.news.is_has_unread_news)) {
                            imgHongdian.setVisibility(View.VISIBLE);
                        } else {
                            imgHongdian.setVisibility(View.GONE);
                        }
                        // Only the first two news items are shown. An empty list hides both labels
                        // and writes "无" in both rows; a single item fills row one and writes "无"
                        // in row two.
                        if (homeDataBean.news.list.size() == 0) {   // 无消息通知
                            tvTxlxOne.setVisibility(View.GONE);
                            tvTxlxTwo.setVisibility(View.GONE);
                            tvXxtxOne.setText("无");
                            tvXxtxTwo.setText("无");
                        } else if (homeDataBean.news.list.size() == 1) {    // 一个消息通知
                            tvTxlxOne.setVisibility(View.VISIBLE);
                            tvTxlxTwo.setVisibility(View.GONE);
                            // news_type 1 or 7 shows the payment source and amount, 2 a daily
                            // report, 3 a weekly report, 4 a monthly report, 5 an announcement
                            // title and 6 a pending order; any other type leaves row one's
                            // previous text in place. For type "3" with month "5" and week "2" the
                            // text is "5月第2周收款周报".
                            if ("1".equals(homeDataBean.news.list.get(0).news_type) || "7".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).ways_source_desc + "成功收款￥" + homeDataBean.news.list.get(0).receive_payment_money);
                            } else if ("2".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月" + homeDataBean.news.list.get(0).day + "日收款日报");
                            } else if ("3".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月第" + homeDataBean.news.list.get(0).week + "周收款周报");
                            } else if ("4".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月收款月报");
                            } else if ("5".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("公告");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).title);
                            } else if ("6".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("订单");
                                tvXxtxOne.setText("您有一个订单待处理");
                            }
                            tvXxtxTwo.setText("无");
                        } else if (homeDataBean.news.list.size() >= 2) {    // 两个消息通知
                            tvTxlxOne.setVisibility(View.VISIBLE);
                            tvTxlxTwo.setVisibility(View.VISIBLE);
                            if ("1".equals(homeDataBean.news.list.get(0).news_type) || "7".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).ways_source_desc + "成功收款￥" + homeDataBean.news.list.get(0).receive_payment_money);
                            } else if ("2".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月" + homeDataBean.news.list.get(0).day + "日收款日报");
                            } else if ("3".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月第" + homeDataBean.news.list.get(0).week + "周收款周报");
                            } else if ("4".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("收款");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).month + "月收款月报");
                            } else if ("5".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("公告");
                                tvXxtxOne.setText(homeDataBean.news.list.get(0).title);
                            } else if ("6".equals(homeDataBean.news.list.get(0).news_type)) {
                                tvTxlxOne.setText("订单");
                                tvXxtxOne.setText("您有一个订单待处理");
                            }
                            // Second row: same mapping as above, applied to item 1 and the second
                            // pair of views.
                            if ("1".equals(homeDataBean.news.list.get(1).news_type) || "7".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("收款");
                                tvXxtxTwo.setText(homeDataBean.news.list.get(1).ways_source_desc + "成功收款￥" + homeDataBean.news.list.get(1).receive_payment_money);
                            } else if ("2".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("收款");
                                tvXxtxTwo.setText(homeDataBean.news.list.get(1).month + "月" + homeDataBean.news.list.get(1).day + "日收款日报");
                            } else if ("3".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("收款");
                                tvXxtxTwo.setText(homeDataBean.news.list.get(1).month + "月第" + homeDataBean.news.list.get(1).week + "周收款周报");
                            } else if ("4".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("收款");
                                tvXxtxTwo.setText(homeDataBean.news.list.get(1).month + "月收款月报");
                            } else if ("5".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("公告");
                                tvXxtxTwo.setText(homeDataBean.news.list.get(1).title);
                            } else if ("6".equals(homeDataBean.news.list.get(1).news_type)) {
                                tvTxlxTwo.setText("订单");
                                tvXxtxTwo.setText("您有一个订单待处理");
                            }
                        }
                        // Banner images are rebuilt from advert_img URLs in server order on every
                        // statistics reply, then loaded through Glide.
                        List<String> images = new ArrayList<>();
                        for (HomeDataBean.AdvertImg advertImg : homeDataBean.advert_img) {
                            images.add(advertImg.img_url);
                        }
                        banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
                    }
                    break;
                case 2:     // 是否设置完善
                    // For the setup check, a true dataStatus sends the user to store editing;
                    // otherwise storeIf opens the screen chosen by the type saved in
                    // isStorePerfect.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        Intent intent = new Intent(getActivity(), EditStoreActivity.class);
                        intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
                        startActivity(intent);
                    } else {
                        storeIf();
                    }
                    break;
                case 3:     // 审核状态接口
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        CheckApproveBean checkApproveBean = (CheckApproveBean) responseBody.obj;
                        // A store_status of "0" shows the no-permissions dialog; null or any other
                        // value shows nothing.
                        if (checkApproveBean.store_status != null && "0".equals(checkApproveBean.store_status)) {
                            PublicDialog.getPublicDialog().noPermissions(getActivity());
                        }
                    }
                    break;
                case 4:     // 核销
                    // Verification uses the one-argument dataStatus: true opens the result screen
                    // with type 1, anything else opens it with type 2.
                    if (CommonUtils.dataStatus(responseBody.base.status)) {
                        Intent intent2 = new Intent(getActivity(), VerificationResultActivity.class);
                        intent2.putExtra("type", 1);
                        startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(getActivity(), VerificationResultActivity.class);
                        intent2.putExtra("type", 2);
                        startActivity(intent2);
                    }
                    break;
            }
        }
    };

    // 数据统计（订单数、金额）
    public void homeData(String store_id) {
        // Requests the counts for the given store; the reply is parsed as HomeDataBean and handled
        // as message 1. It is called from onMeStoreSuccess, branch selection and later resumes.
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant/mercahnt_count";
        params.extras.put("store_id", store_id);
        new NetTask(handler.obtainMessage(1), params, HomeDataBean.class).execute();
    }

    // 是否设置完善
    int type = -1;

    /**
     * Saving type before the request matters because the handler's case 2 reply calls storeIf,
     * which reads this field; the loading dialog shown here is hidden when that reply is handled.
     */
    public void isStorePerfect(int type) {
        this.type = type;
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/is_store_perfect";
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        new NetTask(handler.obtainMessage(2), params).execute();
    }

    // 审核状态接口
    public void checkApprove() {
        // Approval status is parsed as CheckApproveBean and handled as message 3; no loading
        // dialog is shown for it.
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/check_approve";
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        new NetTask(handler.obtainMessage(3), params, CheckApproveBean.class).execute();
    }

    // ---- Presenter
    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {
        // Only stops the refresh spinner; the counts on screen are filled by the handler's message
        // 1.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        // Chain after requestMeStore: the global store name, saved logo and title are updated, the
        // spinner stops, then homeData loads statistics for the store id in the reply.
        com.melrora.shouyintai.utils.Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        if (dataBean != null && dataBean.merchant != null && !StringUtils.isEmpty(dataBean.merchant.merchant_logo)) {
            // commit writes synchronously, so storeIf reads the new logo as soon as this callback
            // returns; a missing or empty logo is stored as an empty string.
            MyApplication.sp.edit().putString("login_store_logo", dataBean.merchant.merchant_logo).commit();
        } else {
            MyApplication.sp.edit().putString("login_store_logo", "").commit();
        }
        if (tvHomeTitle != null) {
            tvHomeTitle.setText(com.melrora.shouyintai.utils.Constants.APP_STORE_NAME);
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        homeData(dataBean.store.store_id);
    }

    @Override
    public void onHomeScanSuccess(String message) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
    }

    // 检查更新
    @Override
    public void onUpDataSuccess(String json) {
        // The JSON is parsed once for the button handler and also passed whole to the dialog,
        // which builds its own content from it.
        Gson gson = new Gson();
        final UpdataBean bean = gson.fromJson(json, UpdataBean.class);
        new UpdataDialog.Builder(mContext)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
                    @Override
                    public void clickSingleButton(UpdataDialog dialog, View view) {
                        // The button installs an APK already saved for this version; otherwise it
                        // starts the download and closes the dialog, and installing then happens
                        // in onSaveSuccess.
                        File apkFile = new File(Constants.FILE_DIR, apkFileName(bean.data.version));
                        if (FileUtils.isExists(apkFile)) {
                            AppUtil.installApk(mContext, apkFile);
                        } else {
                            downloadApk(bean.data.app_url, bean.data.version);
                            dialog.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Appends "shanghu.apk" to the version and keeps only the last path segment: "2.1.0" gives
     * "2.1.0shanghu.apk", and "a/b" gives "bshanghu.apk", so the name stays a plain file inside
     * FILE_DIR.
     */
    private static String apkFileName(String version) {
        return new File(version + "shanghu.apk").getName();
    }

    /**
     * Any earlier file with the same name is deleted before downloading, so a partial file from an
     * earlier attempt cannot be installed by the exists check above.
     */
    private void downloadApk(String url, final String version) {
        final String fileName = apkFileName(version);
        FileUtils.delete(Constants.FILE_DIR, fileName);
        HttpService httpService = new HttpService();
        httpService.download(url, new DownloadCallBack(Constants.FILE_DIR, fileName) {
            @Override
            public void onStart() {
                // The progress dialog is created only once the download starts, which is why the
                // other callbacks null-check mProgressDialog.
                mProgressDialog = new CommonProgressDialog(mContext, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                if (mProgressDialog != null) {
                    // The total comes first and the bytes received second in this setProgress
                    // call.
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Download failures close the progress dialog and show a failure prompt; no retry
                // is made.
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onFinish() {
            }


            @Override
            public void onSaveError(Exception e) {
                // Save errors are handled the same way as download failures.
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveFinish() {
                // Closing the progress dialog here covers a completed save.
                hideupDateProgress();
            }

            @Override
            public void onSaveSuccess() {
                // Installs from the same FILE_DIR name computed at download start, which is the
                // name the update button checks on its next press.
                File apkFile = new File(Constants.FILE_DIR, fileName);
                AppUtil.installApk(mContext, apkFile);
            }
        });
    }

    /**
     * Safe to call before any download began, because nothing is dismissed while the dialog is
     * null.
     */
    private void hideupDateProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void isSetSuccess(IsSetBean isSetBean) {
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Fills the chooser popup with branches; -1 is passed to the adapter as its third
        // argument.
        DataStoreAdapter adapter = new DataStoreAdapter(mContext, beanList, -1);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a branch switches the app to that store: it saves the index, global
                // name, merchant id, store id and logo, updates the title, closes the popup and
                // reloads statistics for the new store id.
                StoreManageBean.DataBean dataBean = beanList.get(position);
                data_position = position;
                com.melrora.shouyintai.utils.Constants.APP_STORE_NAME = dataBean.store_short_name;
                // Commits are synchronous, so later preference reads in onResume, storeIf and the
                // requests see the new store at once.
                MyApplication.sp.edit().putString("login_merchant_id", dataBean.merchant_id).commit();
                MyApplication.sp.edit().putString("login_store_id", dataBean.store_id).commit();
                if (dataBean != null && !StringUtils.isEmpty(dataBean.logo)) {
                    MyApplication.sp.edit().putString("login_store_logo", dataBean.logo).commit();
                } else {
                    MyApplication.sp.edit().putString("login_store_logo", "").commit();
                }
                tvHomeTitle.setText(com.melrora.shouyintai.utils.Constants.APP_STORE_NAME);
                popWindow.dismiss();
                homeData(dataBean.store_id);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset from the global name each time the page resumes, so a name changed
        // elsewhere shows here.
        tvHomeTitle.setText(com.melrora.shouyintai.utils.Constants.APP_STORE_NAME);
        // The first resume after creation only sets bol, since that showing gets its statistics
        // through requestMeStore and onMeStoreSuccess; each later resume reloads statistics for
        // the saved store id.
        if (bol) {
            homeData(MyApplication.sp.getString("login_store_id", ""));
        } else {
            bol = true;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads home data and store details, and the store reply in turn reloads
        // statistics; offline, the spinner is stopped at once because no callback would stop it.
        if (NetStateUtils.networkIsAvailable()) {
            mPresenter.requestHomeData();
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
        } else {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Starts false so the first onResume skips the statistics request; it stays true afterwards.
     */
    boolean bol = false;

    // 核销
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 6030, RESULT_OK and non-null data is handled; the
        // codedContent extra is sent for verification.
        if (requestCode == 6030) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String code = data.getStringExtra("codedContent");
                    verifyOrder(code);
                }
            }
        }
    }

    /**
     * Sends the scanned code with the current store id and type 2; the reply is parsed as
     * MyOrderDetailsBean and handled as message 4, which opens the result screen.
     */
    public void verifyOrder(String code) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/verifyOrder";
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        params.extras.put("verify_code", code);
        params.extras.put("type", 2);
        new NetTask(handler.obtainMessage(4), params, MyOrderDetailsBean.class).execute();
    }

    /**
     * Pages hold the pre-built fragment instances by position; the tab titles shown come from
     * mTitleDataList through the navigator, not from getPageTitle.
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
            // Returns the instance built in onCreateView; FragmentPagerAdapter calls this only
            // when the fragment manager has no fragment for that position yet.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title index wraps modulo the title count: with seven titles, position 8 returns
            // title 1.
            return list_Title.get(position % list_Title.size());
        }
    }
}
