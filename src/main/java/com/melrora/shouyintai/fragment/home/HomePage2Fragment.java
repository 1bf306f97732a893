/*
 * Drives the merchant home screen: it asks the presenter for today's totals, the store name and an
 * update check, and renders each presenter callback into the summary, latest-order and briefing
 * views. Requests go out only when NetStateUtils reports a network; otherwise the llHomeNetwoek
 * banner is shown. A reload can start from the SmartRefreshLayout pull, the SwipeRefreshLayout
 * pull, the header refresh icon or the fragment becoming visible again, and the home-data
 * callbacks stop both refresh indicators. An update response opens a dialog that installs an APK
 * already on disk or downloads it first, showing progress. Scan results from the capture screen
 * reach the presenter through request code 6030.
 */
package com.melrora.shouyintai.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.briefing.BriefingActivity;
import com.melrora.shouyintai.activityhome.authorize.AuthorizeActivity;
import com.melrora.shouyintai.activityhome.collect.CollectMoneyActivity;
import com.melrora.shouyintai.activityhome.flower.FlowerStagesActivity;
import com.melrora.shouyintai.activityhome.integral.member.MemberSettingActivity;
import com.melrora.shouyintai.activityhome.integral.member.MemberStatisticActivity;
import com.melrora.shouyintai.activityhome.market.MarketManagerActivity;
import com.melrora.shouyintai.activityhome.news.MyNewsActivity;
import com.melrora.shouyintai.activityhome.reward.RewardActivity;
import com.melrora.shouyintai.activityhome.yanjuan.YanJuanActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.data.adapter.DataStoreAdapter;
import com.melrora.shouyintai.fragment.home.adapter.HomePageAdapter;
import com.melrora.shouyintai.fragment.home.bean.CommonProgressDialog;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.HttpService;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.network.DownloadCallBack;
import com.melrora.shouyintai.utils.AppUtil;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.FileUtils;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.MyRecyclerView;
import com.melrora.shouyintai.view.RefreshRecyclerView;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view, as HomePageAdapter's callback through doIncrease, as the click
 * handler for the tiles registered in initView, and as the SwipeRefreshLayout listener through
 * onRefresh.
 */
public class HomePage2Fragment extends BaseFragment<HomePageContract.IPresenter> implements HomePageContract.IView, HomePageAdapter.CommodityCountInterface, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_two_homepage)
    RefreshRecyclerView rvTwoHomepage;
    @BindView(R.id.rv_homepage)
    MyRecyclerView rvHomepage;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.linShouKuan)
    LinearLayout linShouKuan;
    @BindView(R.id.linYanQuan)
    LinearLayout linYanQuan;
    @BindView(R.id.linFenQi)
    LinearLayout linFenQi;
    @BindView(R.id.linShouQuan)
    LinearLayout linShouQuan;
    @BindView(R.id.linYingXiao)
    LinearLayout linYingXiao;
    @BindView(R.id.linHuiYuan)
    LinearLayout linHuiYuan;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvJiaoYi)
    TextView tvJiaoYi;
    @BindView(R.id.tvJinE)
    TextView tvJinE;
    @BindView(R.id.linearShangJin)
    LinearLayout linearShangJin;
    @BindView(R.id.linearJiLu)
    LinearLayout linearJiLu;
    @BindView(R.id.tv_briefing_look)
    TextView tvBriefingLook;
    @BindView(R.id.tv_briefing_time)
    TextView tvBriefingTime;
    @BindView(R.id.tv_briefing_title)
    TextView tvBriefingTitle;
    @BindView(R.id.tv_briefing_content)
    TextView tvBriefingContent;
    @BindView(R.id.linearDingDan)
    LinearLayout linearDingDan;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvDingDanTitle)
    TextView tvDingDanTitle;
    @BindView(R.id.tvDingDanJinE)
    TextView tvDingDanJinE;

    /**
     * Despite the name it holds PackageInfo.versionName, which is what requestUpData receives; it
     * stays null if the package lookup throws.
     */
    private String versionCode; //版本名
    /**
     * The store dropdown and the views below are rebuilt from a fresh inflate each time the title
     * bar is tapped, so they are null until the first tap.
     */
    private PopWindow popWindow;
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private TextView tv_data_hide;
    private ListView data_listview;
    /**
     * Index of the chosen store in the dropdown list, with -1 meaning the whole-chain entry; it is
     * handed to DataStoreAdapter so the list can mark the current choice.
     */
    private int data_position = -1;
    //状态
    private boolean refreshType = false;
    /**
     * Created in the download's onStart and closed through hideupDateProgress.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Store id cached once in initData and sent by doIncrease; a changed login id is not seen
     * until initData runs again.
     */
    private String coll_store = "";
    /**
     * Keeps the most recent home-data payload from onHomeDataSuccess.
     */
    private HomePageBean.DataBean dataBean;

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment as its view, so every request result comes back through
        // the on... callbacks below.
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        linShouKuan.setOnClickListener(this);
        linYanQuan.setOnClickListener(this);
        linFenQi.setOnClickListener(this);
        linYingXiao.setOnClickListener(this);
        linHuiYuan.setOnClickListener(this);
        linShouQuan.setOnClickListener(this);
        linearShangJin.setOnClickListener(this);
        linearJiLu.setOnClickListener(this);
        tvBriefingLook.setOnClickListener(this);
        linearDingDan.setOnClickListener(this);
        flowRefreshLayout.setEnableLoadmore(false);

        // The version lookup must come before requestUpData because the version name is its
        // argument; a failure is only logged and the check then sends null.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionName; //版本名
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Offline, no request is made at all and only the banner is shown.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestHomeData();
            // The store id comes from shared preferences under "login_store_id" and falls back to
            // an empty string when it is not there.
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
            mPresenter.requestUpData(versionCode);
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        coll_store = MyApplication.sp.getString("login_store_id", "");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Offline, the pull is ended at once because no callback would arrive to finish
                // it.
                if (NetStateUtils.networkIsAvailable()) {
                    refreshType = true;
                    mPresenter.requestHomeData();
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    refreshlayout.finishRefresh();
                }
            }
        });
        // Makes the spinner scale in and travel from offset 0 to 30 pixels.
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                refreshType = false;
                tvHomeTitle.setText(Constants.APP_STORE_NAME);
                mPresenter.requestHomeData();
                mPresenter.requestUpData(versionCode);
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.ll_main_scan, R.id.rl_main_msg, R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestHomeData();
                    mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_main_scan:
                Intent intent2 = new Intent(mContext, Capture2Activity.class);
                // 6030 is the request code that onActivityResult matches to recognise a scan
                // result.
                startActivityForResult(intent2, 6030);
                break;
            case R.id.rl_main_msg:
                startActivity(new Intent(mContext, MyNewsActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty scan is ignored; only the "codedContent" extra of a successful
        // result is sent to the presenter.
        if (requestCode == 6030 && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            mPresenter.requestHomeScan(code);
        }
    }

    @Override
    public void onHomeDataError(String message) {
        // The null checks cover a callback that arrives after onDestroyView has unbound the views.
        if (flowRefreshLayout != null) flowRefreshLayout.finishRefresh();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {
        if (flowRefreshLayout != null) flowRefreshLayout.finishRefresh();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        dataBean = beanList;
        tvJiaoYi.setText("今日交易" + beanList.day_order_count + "笔，共计（元）");
        tvJinE.setText(beanList.day_order);
        // The latest-order row appears only when order_list exists with a non-empty out_trade_no;
        // otherwise it is hidden.
        if (beanList.order_list != null && beanList.order_list.out_trade_no != null && !"".equals(beanList.order_list.out_trade_no)) {
            linearDingDan.setVisibility(View.VISIBLE);
            tvDingDanTitle.setText(beanList.order_list.ways_source_desc + " | " + beanList.order_list.updated_at);
            tvDingDanJinE.setText(beanList.order_list.total_amount);
            // Each ways_source value picks its icon; a source not listed here leaves the icon set
            // by an earlier response.
            if ("weixin".equals(beanList.order_list.ways_source)) {
                imageView.setBackgroundResource(R.drawable.weixintishi);
            } else if ("alipay".equals(beanList.order_list.ways_source)) {
                imageView.setBackgroundResource(R.drawable.zhifubao);
            } else if ("unionpay".equals(beanList.order_list.ways_source)) {
                imageView.setBackgroundResource(R.drawable.yunshanfu);
            } else if ("jd".equals(beanList.order_list.ways_source)) {
                imageView.setBackgroundResource(R.drawable.zhifujingdong);
            } else if ("member".equals(beanList.order_list.ways_source)) {
                imageView.setBackgroundResource(R.drawable.vip_zhifu);
            }
        } else {
            linearDingDan.setVisibility(View.GONE);
        }
        // The briefing timestamp is the device clock at render time, formatted in the default
        // locale, not a time taken from the response.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        tvBriefingTime.setText(sdf.format(date) + " ");
        tvBriefingTitle.setText("今日收款总金额" + beanList.day_order + "元");
        tvBriefingContent.setText("交易笔数为" + beanList.day_order_count + "笔");
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        //存储门店
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        tvHomeTitle.setText(Constants.APP_STORE_NAME);
    }

    @Override
    public void onHomeScanSuccess(String message) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onUpDataSuccess(String json) {
        Gson gson = new Gson();
        final UpdataBean bean = gson.fromJson(json, UpdataBean.class);
        new UpdataDialog.Builder(mContext).
                setHeight(1).setWidth(1).
                setList(json).setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
            @Override
            public void clickSingleButton(UpdataDialog dialog, View button) {
                // An APK already saved for this version is installed directly and the dialog stays
                // open; otherwise the download starts and the dialog closes.
                File apkFile = new File(Constants.FILE_DIR, apkFileName(bean.data.version));
                if (FileUtils.isExists(apkFile)) {
                    AppUtil.installApk(mContext, apkFile);
                } else {
                    downloadApk(bean.data.app_url, bean.data.version);
                    dialog.dismiss();
                }
            }
        }).build().show();
    }

    @Override
    public void isSetSuccess(IsSetBean isSetBean) {
        String jf_status = isSetBean.data.jf_status;//判断是否有无会员营销设置的标识
        if (!TextUtils.isEmpty(jf_status)) {
            if (jf_status.equals("1")) {
                //进入到会员营销概况页面
                Intent intent = new Intent(getContext(), MemberStatisticActivity.class);
                startActivity(intent);
            } else if (jf_status.equals("2")) {
                //进入到会员营销设置页面
                Intent intent = new Intent(getContext(), MemberSettingActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        DataStoreAdapter adapter = new DataStoreAdapter(mContext, beanList, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean bean = beanList.get(position);
                data_position = position;
                popWindow.dismiss();
            }
        });
    }

    private static String apkFileName(String version) {
        // Builds the cached APK name from the version, and getName drops any path parts, e.g.
        // "2.1.0" gives "2.1.0shanghu.apk" and "a/1.0" gives "1.0shanghu.apk", so the file stays
        // in Constants.FILE_DIR.
        return new File(version + "shanghu.apk").getName();
    }

    private void downloadApk(String url, final String version) {
        // Any earlier file for this version is deleted before downloading, so the save starts from
        // nothing.
        FileUtils.delete(Constants.FILE_DIR, apkFileName(version));
        HttpService httpService = new HttpService();
        httpService.download(url, new DownloadCallBack(Constants.FILE_DIR, apkFileName(version)) {

            @Override
            public void onStart() {
                // The progress dialog exists only from this callback onward, which is why the
                // other callbacks check it for null.
                mProgressDialog = new CommonProgressDialog(mContext, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                if (mProgressDialog != null) {
                    // setProgress takes the total first and the amount done second, the reverse of
                    // this callback's parameters.
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure and a save failure close the progress dialog and show the same
                // message.
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveError(Exception ex) {
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSaveSuccess() {
                // Installs from the same directory and name used to start the download.
                File apkFile = new File(Constants.FILE_DIR, apkFileName(version));
                AppUtil.installApk(mContext, apkFile);
            }

            @Override
            public void onSaveFinish() {
                hideupDateProgress();
            }
        });
    }

    private void hideupDateProgress() {
        // The null check covers a failure reported before onStart assigned the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void doIncrease() {
        // Called by HomePageAdapter; asks whether member marketing is set up for the cached store,
        // and the answer is routed by isSetSuccess.
        mPresenter.requestIsSet(coll_store);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_briefing_look:
//                简报
                Intent intent9 = new Intent(getActivity(), BriefingActivity.class);
                startActivity(intent9);
                break;
            case R.id.ll_data_title:
                // Switches the arrow to "up", inflates a new dropdown and shows it under the
                // tapped view; its store list is filled later, when requestBankBranch answers in
                // onBranchSearchSuccess.
                ivDataTitle.setImageResource(R.drawable.data_shang);
                View view1 = View.inflate(mContext, R.layout.data_title_store, null);
                ll_data_whole = (LinearLayout) view1.findViewById(R.id.ll_data_whole);
                iv_data_whole = (ImageView) view1.findViewById(R.id.iv_data_whole);
                data_listview = (ListView) view1.findViewById(R.id.data_listview);
                tv_data_hide = (TextView) view1.findViewById(R.id.tv_data_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)//设置弹出PopView的动画效果
                        .setView(view1)
                        .show(v);
                // The whole-chain check mark is shown only when no single store is chosen.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                mPresenter.requestBankBranch();
                // Every way of closing the popup puts the arrow back to "down".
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
                // Choosing the whole-chain entry resets the selection to -1 before closing.
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data_position = -1;
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.linearDingDan:
//                点击订单
                Intent intent8 = new Intent(getActivity(), FlowingActivity.class);
                startActivity(intent8);
                break;
            case R.id.linearShangJin:
//                商金
                Intent intent6 = new Intent(getActivity(), RewardActivity.class);
                startActivity(intent6);
                break;
            case R.id.linearJiLu:
//                流水记录
                Intent intent7 = new Intent(getActivity(), FlowingActivity.class);
                startActivity(intent7);
                break;
            case R.id.linShouKuan:
                Intent intent = new Intent(getActivity(), CollectMoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.linYanQuan:
                Intent intent1 = new Intent(getActivity(), YanJuanActivity.class);
                startActivity(intent1);
                break;
            case R.id.linFenQi:
                Intent intent2 = new Intent(getActivity(), FlowerStagesActivity.class);
                startActivity(intent2);
                break;
            case R.id.linShouQuan:
                Intent intent3 = new Intent(getActivity(), AuthorizeActivity.class);
                startActivity(intent3);
                break;
            case R.id.linYingXiao:
                Intent intent4 = new Intent(getActivity(), MarketManagerActivity.class);
                startActivity(intent4);
                break;
            case R.id.linHuiYuan:
                Intent intent5 = new Intent(getActivity(), MemberStatisticActivity.class);
                startActivity(intent5);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class has created the view, so the bound fields are
        // set before any later lifecycle callback uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding; refresh callbacks that land after this see null views,
        // which their null checks handle.
        unbinder.unbind();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Swipe refresh reloads home data and store details; offline, the spinner is stopped at
        // once because no callback will end it, and unlike the other paths the banner is not
        // shown.
        if (NetStateUtils.networkIsAvailable()) {
            mPresenter.requestHomeData();
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
        } else {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }
}
