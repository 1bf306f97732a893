/*
 * Shows a paged member list for the store id given in the launching intent. mbLists requests the
 * current page with a page size of 20 through NetTask and tags the reply message with the
 * requested page in arg1. handler then either replaces the list (page 1) or appends to it.
 * Pull-to-refresh resets page to 1, and the adapter's load-more callback increments page before
 * requesting, so page tracks the most recent request. Tapping a child view in a row opens that
 * member's details with the member's phone and the same store id.
 */
package com.melrora.shouyintai.activityme.member.list;

import android.content.Intent;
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
import com.melrora.shouyintai.activityme.member.list.details.MemberDetailsActivity;
import com.melrora.shouyintai.activityme.member.list.details.adapter.MemberListAdapter;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberListBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

public class MemberListActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    MemberListAdapter memberListAdapter;
    /**
     * Page of the latest request, starting at 1; load-more moves it forward, refresh resets it,
     * and it steps back when a later page fails.
     */
    int page = 1;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every reply closes the loading dialog and stops the refresh spinner, whatever its
            // what code; the null check covers a reply arriving when swipeRefresh is not bound.
            hideLoadingDialog();
            if(swipeRefresh!=null){
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody responseBody = (ResponseBody ) msg.obj;
            switch (msg.what) {
                case 1:
                    // arg1 is the page captured when the request was made, not the current page.
                    int reqPage = msg.arg1;
                    String status = responseBody.base.status;
                    String message = responseBody.base.message;
                    // When CommonUtils.dataStatus returns true for the reply's status and message,
                    // the data is not used. If the reply is for a later page that is still the
                    // newest request, page steps back so the next load-more asks again. For
                    // example, page 3 fails, page becomes 2, and the next scroll sets it to 3 and
                    // retries.
                    if (CommonUtils.dataStatus(status, message)) {
                        if (reqPage > 1 && reqPage == page) {
                            page -= 1;
                            memberListAdapter.loadMoreFail();
                        }
                        return;
                    }
                    // Drops replies overtaken by newer requests. For example, load-more asked for
                    // page 2 and then a refresh set page to 1; the page-2 reply has reqPage 2 !=
                    // page 1 and is ignored. Page-1 replies always get past this check.
                    if (reqPage != 1 && reqPage != page) {
                        return;
                    }
                    List<MemberListBean> memberListBeanList= (List<MemberListBean>) responseBody.list;
                    if(reqPage == 1){
                        // An empty first page empties the adapter in place instead of leaving old
                        // rows.
                        if(memberListBeanList.size() == 0){
                            memberListAdapter.getData().clear();
                            memberListAdapter.notifyDataSetChanged();
                            return;
                        }
                        memberListAdapter.setNewData(memberListBeanList);
                    }else{
                        // An empty later page tells the adapter there is no more to load, and page
                        // stays at that empty page number.
                        if(memberListBeanList.size() == 0){
                            memberListAdapter.loadMoreEnd();
                            return;
                        }
                        memberListAdapter.addData(memberListBeanList);
                        memberListAdapter.loadMoreComplete();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberlist;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("会员列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberListAdapter = new MemberListAdapter(this ,R.layout.adapter_memberlist);
        recyclerView.setAdapter(memberListAdapter);

        // The spinner starts at the top edge and settles 30dp down, converted to pixels.
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(this, 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        // The first load uses page 1 and shows the loading dialog, which handler hides when the
        // reply arrives.
        showLoadingDialog( MyApplication.getAppManager().getString(R.string.app_loading));
        mbLists();

        memberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MemberListActivity.this, MemberDetailsActivity.class);
                // position indexes the adapter's current data, so the phone comes from the tapped
                // row.
                intent.putExtra("phone",memberListAdapter.getData().get(position).mb_phone);
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);
            }
        });

        memberListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request so the message carries the new page
                // number.
                page+=1;
                mbLists();
            }
        },recyclerView);

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    /**
     *会员列表
     *
     * */
    public void mbLists(){
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/member_list";
        params.extras.put("store_id",getIntent().getStringExtra("store_id"));
        // l carries the page size of 20 and p the current page.
        params.extras.put("l",20);
        params.extras.put("p",page);
        // obtainMessage(1, page, 0) fixes what=1 and arg1=page at this moment, so handler can
        // compare it with page when the reply comes back; the TypeToken gives NetTask the list's
        // element type.
        new NetTask<MemberListBean>(handler.obtainMessage(1, page, 0), params, new TypeToken<List<MemberListBean>>(){}.getType()).execute();
    }

    @Override
    public void onRefresh() {
        // Once page is reset here, a load-more reply still in flight fails the page check in
        // handler and is dropped.
        page = 1;
        mbLists();
    }
}
