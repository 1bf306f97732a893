/*
 * Drives the home page: it checks connectivity, asks the presenter for home data, store details
 * and an update check, and shows a banner when offline. Results come back through the IView
 * methods, which stop the pull-to-refresh animation, put the store's short name in the title and
 * in the shared Constants.APP_STORE_NAME, or offer an update dialog that downloads and installs a
 * new package. A scan started from the page returns through onActivityResult and goes to the
 * presenter. doIncrease, from HomePageAdapter.CommodityCountInterface, asks about the store's
 * setting and opens the matching member screen.
 */
package com.melrora.shouyintai.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.integral.member.MemberSettingActivity;
import com.melrora.shouyintai.activityhome.integral.member.MemberStatisticActivity;
import com.melrora.shouyintai.activityhome.news.MyNewsActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.home.adapter.HomePageAdapter;
import com.melrora.shouyintai.fragment.home.bean.CommonProgressDialog;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.HttpService;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.network.DownloadCallBack;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.FileUtils;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.MyRecyclerView;
import com.melrora.shouyintai.view.RefreshRecyclerView;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.io.File;
import java.util.List;

public class HomePageFragment extends BaseFragment<HomePageContract.IPresenter> implements
        HomePageContract.IView, HomePageAdapter.CommodityCountInterface {

    @BindView(R.id.rv_homepage)
    MyRecyclerView rvHomepage;
    @BindView(R.id.rv_two_homepage)
    RefreshRecyclerView rvTwoHomepage;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    /**
     * 是否为刷新操作
     */
    private boolean refreshType=false;
    /**
     * Holds the installed package's versionName despite its name; it stays null if the package
     * lookup fails and is sent as-is to the update check.
     */
    private String versionCode;
    private HomePageBean.DataBean dataBean;
    /**
     * Created in each download's onStart; hideupDateProgress dismisses it when present.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Store id used by doIncrease; read once in initData from the saved login and an empty string
     * until then.
     */
    private String coll_store = "";


    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used; the load-more callback below is left empty.
        flowRefreshLayout.setEnableLoadmore(false);//没有加载更多
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = info.versionName;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // When offline, no request is made and only the no-network banner shows; the refresh icon
        // and pull-to-refresh can retry.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestHomeData();
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
            //同时请求升级接口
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
                // A pull-to-refresh reloads only home data, not the store name or the update
                // check. When offline it stops the spinner at once, because no result callback
                // will stop it.
                if (NetStateUtils.networkIsAvailable()) {
                    refreshType = true;
                    mPresenter.requestHomeData();
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    refreshlayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads home data, rechecks for updates and
        // restores the title from APP_STORE_NAME, which onMeStoreSuccess last wrote, without
        // fetching the store again.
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
        // All three bound views share this handler, so the switch picks the action by view id; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.iv_home_refresh:
                // Unlike initView, a manual reload fetches home data and store details but not the
                // update check.
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestHomeData();
                    mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_main_scan:
                //跳转到扫描页面
                Intent intent = new Intent(mContext, Capture2Activity.class);
                // This request code must match the one checked in onActivityResult, or the scan
                // result is ignored.
                startActivityForResult(intent, 6030);
                break;
            case R.id.rl_main_msg:
                startActivity(new Intent(mContext, MyNewsActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a null intent sends nothing; getStringExtra returns null when the
        // extra is absent, and that null is passed on unchanged.
        if (requestCode == 6030 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //返回条形码数据
                String barCode = data.getStringExtra("codedContent");
                mPresenter.requestHomeScan(barCode);
            }
        }
    }



    @Override
    public void onHomeDataError(String msg) {
        // The null check covers the layout field being unset when the error arrives; either way
        // the message is shown through PublicDialog.
        if (flowRefreshLayout != null) flowRefreshLayout.finishRefresh();
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        //跟新的界面上
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        // The static name stored above is what onHiddenChanged later uses to restore the title.
        tvHomeTitle.setText(Constants.APP_STORE_NAME);
    }

    @Override
    public void onHomeScanSuccess(String msg) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onUpDataSuccess(String beanList) {
        Gson gson = new Gson();
        // The raw JSON string is parsed here for the click handler and is also handed unparsed to
        // the dialog through setList.
        final UpdataBean bean = gson.fromJson(beanList, UpdataBean.class);
        new UpdataDialog.Builder(mContext)
                .setHeight(1.0F)
                .setWidth(1.0F)
                .setList(beanList)
                .setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
                    @Override
                    public void clickSingleButton(UpdataDialog dialog, View v) {
                        // The file name is the server's version string plus a fixed suffix. A
                        // version containing a path separator, such as "../x", fails this check,
                        // so nothing is downloaded and a failure message is shown.
                        if (!isPlainFileName(bean.data.version + "shanghu.apk")) {
                            dialog.dismiss();
                            PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
                            return;
                        }
                        File file = new File(Constants.FILE_DIR,bean.data.version+"shanghu.apk");
                        // A package already on disk from an earlier download is installed directly
                        // and the dialog stays open; otherwise the download starts and the dialog
                        // closes.
                        if (FileUtils.isExists(file)) {
                            AppUtils.installApp(file);
                        } else {
                            downloadApk(bean.data.app_url,bean.data.version);
                            dialog.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    public void isSetSuccess(IsSetBean isSetBean) {
        // "1" opens the statistics screen and "2" the settings screen; a null, empty or any other
        // value does nothing.
        String jf_status=isSetBean.data.jf_status;
        if(!TextUtils.isEmpty(jf_status)){
            if(jf_status.equals("1")){
                Intent intent=new Intent(getContext(), MemberStatisticActivity.class);//查看积分规则
                startActivity(intent);
            }else if(jf_status.equals("2")){
                Intent intent=new Intent(getContext(), MemberSettingActivity.class);//设置积分规则
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
    }


    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {
        // Only the refresh animation is stopped; the returned data is not displayed here.
        if (flowRefreshLayout != null) flowRefreshLayout.finishRefresh();
    }

    @Override
    public void doIncrease() {
        // Uses the store id captured in initData, not a fresh read of the saved login.
        mPresenter.requestIsSet(coll_store);
    }


    /**
     * 下载更新包
     */
    private void downloadApk(String url, final String version) {
        //先删除，再下载
        FileUtils.delete(Constants.FILE_DIR, version + "shanghu.apk");
        // Deleting first means the download writes a fresh file under the same name that
        // onUpDataSuccess checks for before reinstalling.
        HttpService httpService = new HttpService();
        // The callback gets the same directory and name, so the saved file is the one
        // onSaveSuccess installs.
        httpService.download(url, new DownloadCallBack(Constants.FILE_DIR, version + "shanghu.apk") {

            @Override
            public void onStart() {
                //开启一个提示更新框
                mProgressDialog = new CommonProgressDialog(mContext, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                if (mProgressDialog != null) {
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Both failure paths close the progress dialog and show the same failure message.
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveError(Exception e) {
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveSuccess() {
                File file = new File(Constants.FILE_DIR, version + "shanghu.apk");
                AppUtils.installApp(file);

            }

            @Override
            public void onFinish() {
            }

            // onSaveSuccess installs without closing the dialog; closing it happens here.
            @Override
            public void onSaveFinish() {
                hideupDateProgress();
            }
        });
    }

    /**
     * Returns true only for a bare name. new File(name).getName() keeps the part after the last
     * '/', so "a/b.apk" yields "b.apk" and fails the equality test. The explicit checks also
     * reject '\\', which is not a separator on Android, so getName would keep it.
     */
    private static boolean isPlainFileName(String name) {
        return name.equals(new File(name).getName())
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    //隐藏掉升级刷新
    private void hideupDateProgress() {
        // Does nothing if no download has started yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
