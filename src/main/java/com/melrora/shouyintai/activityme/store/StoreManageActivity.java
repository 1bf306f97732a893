/*
 * Lists the stores page by page in a pull-to-refresh ListView. initData asks the presenter for
 * page 1, and later requests come from pull-down refresh, from load-more and from returning to
 * this screen. The fields page and state record which page was asked for and why. The presenter's
 * success or error callback reads them to decide whether to replace the list, append to it, or
 * roll the page back. When the adapter ends up empty, the list is hidden and an add-store panel is
 * shown instead.
 */
package com.melrora.shouyintai.activityme.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.adapter.StoreManageAdapter;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.StoreDetailsActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.openshop.OpenShopActivity;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店管理二级界面
 */

public class StoreManageActivity extends BaseAvtivity<StoreManageContract.IPresenter> implements StoreManageContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.tong_recycleview)
    ListView tongRecycleview;
    @BindView(R.id.ll_tong_nodata)
    LinearLayout llTongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.lv_store_manage)
    LinearLayout lv_store_manage;

    /**
     * Page number of the latest request, starting at 1. It moves back only when a load-more fails.
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;//默认
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;//加载更多
    /**
     * Why the latest request was made; the success and error handlers switch on it. It starts as
     * STATE_NORMAL for the first load and is never reset to that value. Every later request sets
     * it before calling the presenter.
     */
    private int state = STATE_NORMAL;

    /**
     * Set from the first page of each response: "1" when that page has no stores, "2" otherwise.
     */
    private String cerate_store_type = "2";
    /**
     * Holds the latest response list, which setData gives to the adapter to replace or extend its
     * contents.
     */
    private List<StoreManageBean.DataBean> userBeen = new ArrayList<>();
    private StoreManageAdapter adapter;

    @Override
    protected StoreManageContract.IPresenter createPresenter(IBaseView view) {
        return new StoreManagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_manage_title));
        // The ListView shows llTongNodata in its place whenever the adapter reports no items.
        tongRecycleview.setEmptyView(llTongNodata);
        adapter = new StoreManageAdapter(this);
        tongRecycleview.setAdapter(adapter);

        tongRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's current list. The whole DataBean goes to the
                // details screen as an extra, so putExtra needs it to be Serializable or
                // Parcelable.
                StoreManageBean.DataBean dataBean = adapter.getCurrentData().get(i);
                String store_id = dataBean.store_id;
                Intent intent = new Intent(StoreManageActivity.this, StoreDetailsActivity.class);
                intent.putExtra("store_staff_content", dataBean);
                startActivityForResult(intent, 6026);
            }
        });
    }

    @Override
    public void initData() {
        // This is the first load: page 1 with state still STATE_NORMAL, so setData replaces the
        // adapter contents without finishing a refresh animation. Both arguments are sent as
        // strings, and the second is always "15".
        mPresenter.requestBankBranch(page + "", "15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts again from page 1 and is marked as a refresh, so its result
                // replaces the whole list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestBankBranch(page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3. If that request fails,
                // onBranchSearchError sets it back to 2, so the next pull asks for 3 again.
                page += 1;//上拉加载
                state = STATE_MORE;
                mPresenter.requestBankBranch(page + "", "15");
            }
        });
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_bass_add, R.id.tv_base_tianjia, R.id.lv_store_manage})
    public void onViewClicked(View view) {
        // ll_bass_add is bound to this method but matches no case, so clicking it does nothing.
        // Both add entries open the same screen with type 2.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_tianjia://门店列表添加
            case R.id.lv_store_manage://门店管理里面的添加门店
                Intent intentme = new Intent(this, OpenShopActivity.class);
                intentme.putExtra("type", 2);
                startActivityForResult(intentme, 6021);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-store screen (6021), which sets no result, always reloads page 1;
        // 6026 reloads only when an Intent comes back.
        if (requestCode == 6021) {
            page = 1;
            state = STATE_REFRESH;
            mPresenter.requestBankBranch(page + "", "15");
        }
        if (requestCode == 6026 && data != null) {//门店详情返回
            page = 1;
            state = STATE_REFRESH;
            mPresenter.requestBankBranch(page + "", "15");
        }
    }

    @Override
    public void onBranchSearchError(String errorMessage) {
        // The error message is shown in a dialog. Then the indicator that the current state
        // started is stopped; in STATE_NORMAL there is none to stop.
        PublicDialog.getPublicDialog().show4Toast(this, errorMessage, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            // Undoes the increment from onLoadmore, so the same page is asked for again next time.
            page -= 1;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
        // Only page 1 sets cerate_store_type, so later pages never change it.
        if (page == 1) {//第一页
            if (beanList == null || beanList.size() == 0) {
                cerate_store_type = "1";
            } else {
                cerate_store_type = "2";
            }
        }
        // A null list becomes an empty one, so the userBeen.clear() call in setNoData still has a
        // list to work on.
        this.userBeen = beanList != null ? beanList : new ArrayList<StoreManageBean.DataBean>();
        // Refresh and load-more are turned back on after every success. setNoData turns them off
        // again when a first or refreshed page comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList != null && beanList.size() != 0) {
            setData();
        } else {
            setNoData();
        }
        // Visibility follows what the adapter holds after the update, not the response. An empty
        // load-more page keeps the earlier items, so the list stays visible. With nothing to show,
        // the add-store panel takes the place of the refresh layout.
        if (adapter.getCurrentData().size() == 0) {
            tvBaseTianjia.setVisibility(View.GONE);
            lv_store_manage.setVisibility(View.VISIBLE);
            flowRefreshLayout.setVisibility(View.GONE);
        } else {
            // The header add button is shown only when the stored login_store_type is "0".
            // Otherwise this branch leaves its visibility as it was.
            if (MyApplication.sp.getString("login_store_type", "").equals("0")) {
                tvBaseTianjia.setVisibility(View.VISIBLE);
            }
            lv_store_manage.setVisibility(View.GONE);
            flowRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives userBeen to the adapter. STATE_NORMAL and STATE_REFRESH replace the contents and
     * STATE_MORE appends. Each state stops the indicator it started.
     */
    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * Handles an empty response. For the first load or a refresh it empties the adapter and turns
     * off both pull gestures until the next success. For load-more it only shows a toast and stops
     * the footer, keeping the existing items and the raised page number.
     */
    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up every bound id and fails on a missing one, so it must run once
        // the activity's layout is in place.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
