/*
 * Shows a paged list of a store's fission members that can be pulled to refresh. mbLists requests
 * the current page, 20 entries at a time, for the store_id extra and tags the handler message with
 * that page number in arg1. The handler drops a reply whose tag differs from the current page,
 * replaces or clears the list for page 1, and appends to it or ends paging for later pages.
 * onRefresh resets page to 1, the load-more callback increments it, and a failed later page steps
 * it back so the next load-more asks for that page again.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.adapter.MemberFissionListAdapter;
import com.melrora.shouyintai.activityhome.fission.bean.MemberFissionListBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

public class MemberFissionListActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipeRefresh)
	SwipeRefreshLayout swipeRefresh;

	/**
	 * Created in initView before the first mbLists call; the handler and the load-more listener
	 * both use it, so no request may be sent before initView runs.
	 */
	MemberFissionListAdapter memberListAdapter;

	@Override
	protected IBasePresenter createPresenter(IBaseView iBaseView) {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_memberlist;
	}

	/**
	 * Starts at 1 and is sent as "p". The handler ignores a reply requested for a page other than
	 * the current one.
	 */
	int page = 1;// 页数
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideLoadingDialog();
			// The spinner and dialog are stopped before the page check, so even a reply that is
			// then ignored ends the refresh animation.
			if (null != swipeRefresh) {
				swipeRefresh.setRefreshing(false);
			}

			ResponseBody body = (ResponseBody) msg.obj;
			switch (msg.what) {
				case 1:
					// Example: after page 3 has been requested, the user pulls to refresh and page
					// becomes 1. The late page-3 reply carries arg1 3, which differs from 1, so it
					// cannot append stale rows to the fresh list.
					if (msg.arg1 != page) {
						break;
					}
					if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
						List<MemberFissionListBean> memberListBeanList = (List<MemberFissionListBean>) body.list;
						if (page == 1) {
							// An empty first page clears the existing list in place and notifies
							// the adapter, instead of handing the empty list to setNewData.
							if (memberListBeanList.size() == 0) {
								memberListAdapter.getData().clear();
								memberListAdapter.notifyDataSetChanged();
							} else {
								memberListAdapter.setNewData(memberListBeanList);
							}
						} else {
							if (memberListBeanList.size() == 0) {
								// An empty later page tells the adapter there is no more data, so
								// it stops asking for further pages.
								memberListAdapter.loadMoreEnd();
							} else {
								memberListAdapter.addData(memberListBeanList);
								memberListAdapter.loadMoreComplete();
							}
						}
					} else if (page > 1) {
						// Undoes the increment from onLoadMoreRequested. For example, if page 3
						// fails, page drops back to 2, and the next load-more raises it to 3 and
						// asks again. A failed first page changes nothing further.
						page--;
						memberListAdapter.loadMoreFail();
					}
					break;
			}
		}
	};

	@Override
	public void initView() {
		fullScreen();
		setStatusBarMode(this);
		tvBaseTitle.setText("会员列表");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		memberListAdapter = new MemberFissionListAdapter(this, R.layout.adapter_memberfissionlist);
		recyclerView.setAdapter(memberListAdapter);

		swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(this, 30));
		swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
		swipeRefresh.setOnRefreshListener(this);

		// The dialog is shown only for this first load, though the handler calls hideLoadingDialog
		// on every reply.
		showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
		mbLists();

		memberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			}
		});

		// recyclerView is passed so the adapter can fire this callback when the list is scrolled
		// near its end; the increment must come before mbLists so the request asks for the next
		// page.
		memberListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				page++;
				mbLists();
			}
		}, recyclerView);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onRefresh() {
		// Resetting to 1 makes the next reply replace the list, and the arg1 check then drops any
		// reply still pending for an older page.
		page = 1;
		mbLists();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.ll_bass_back)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_bass_back:
				finish();
				break;
		}
	}

	/**
	 * 会员列表
	 */
	public void mbLists() {
		ClientParams clientParams = new ClientParams();
		clientParams.getMethod = "api/drainage/merchant/fission_list";
		clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
		// Each request asks for 20 rows.
		clientParams.extras.put("l", 20);
		clientParams.extras.put("p", page);
		// page is passed as arg1 of message 1, capturing its value at request time so the handler
		// can compare it with page when the reply arrives.
		new NetTask(handler.obtainMessage(1, page, 0), clientParams, new TypeToken<List<MemberFissionListBean>>() {
		}.getType()).execute();
	}
}
