/*
 * Shows a store's order notifications (type 2) as a paged list with pull-to-refresh and
 * scroll-to-load-more, and marks them read when the screen opens. initView wires the list and
 * starts both requests. newsList asks for page `page` with 20 rows per page, and its reply comes
 * back to handler as message 1, which replaces the list for page 1 or appends later pages. The
 * `page` field is shared by the refresh listener, the load-more listener and the handler, so it
 * must still hold the requested page number when the reply arrives.
 */
package com.melrora.shouyintai.activityhome.message;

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
import com.melrora.shouyintai.activityhome.message.adapter.OrderNotificationAdapter;
import com.melrora.shouyintai.activityhome.message.bean.MessageNotificationBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderNotificationActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Page number sent as "p": it starts at 1, onRefresh resets it to 1, load-more adds one before
     * each request, and a failed later page takes it back off.
     */
    int page = 1;

    @Override
    protected IBasePresenter createPresenter(IBaseView baseView) {
        // No presenter is used; requests go straight through NetTask and come back to handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagenotification;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("订单通知");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderNotificationAdapter = new OrderNotificationAdapter(this, R.layout.adapter_message_two);
        recyclerView.setAdapter(orderNotificationAdapter);
        // The refresh spinner slides from offset 0 to 30dp, converted to pixels for this screen.
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(this, 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        // Called when the list is scrolled to its end; page goes from, say, 1 to 2 before newsList
        // reads it, so the request asks for rows 21–40.
        orderNotificationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                newsList();
            }
        },recyclerView);

        // Both requests post to handler, so whichever reply arrives first hides this dialog.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        newsList();
        haveRead();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    OrderNotificationAdapter orderNotificationAdapter;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread building the
     * activity, and handleMessage runs there and can touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This runs for every message, including message 2 from haveRead, which no case
            // handles.
            hideLoadingDialog();
            swipeRefresh.setRefreshing(false);
            ResponseBody r = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1://消息列表
                    // A false result from dataStatus is taken as success.
                    if (!CommonUtils.dataStatus(r.base.status, r.base.message)){
                        List<MessageNotificationBean> list = r.list;
                        // Page 1 means a first load or a refresh, so the old rows are cleared and
                        // replaced; later pages are appended and the load-more footer is released.
                        if (page == 1) {
                            orderNotificationAdapter.getData().clear();
                            orderNotificationAdapter.setNewData(list);
                            orderNotificationAdapter.notifyDataSetChanged();
                        } else {
                            orderNotificationAdapter.addData(list);
                            orderNotificationAdapter.loadMoreComplete();
                        }
                        // Only an empty page stops load-more. A short page, for example 12 rows of
                        // 20, does not, so the next scroll asks for the following page and only
                        // its empty reply ends loading.
                        if (list.size() == 0){
                            orderNotificationAdapter.loadMoreEnd();
                        }
                    } else if (page > 1) {
                        page--;
                        orderNotificationAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    };
    /**
     * 订单消息列表
     */
    public void newsList() {
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/news_list";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        clientParams.extras.put("type", 2);
        clientParams.extras.put("p", page);
        clientParams.extras.put("l", "20");
        // The TypeToken tells NetTask to parse the list as ArrayList<MessageNotificationBean>,
        // which handler reads back from r.list.
        new NetTask(handler.obtainMessage(1), clientParams, new TypeToken<ArrayList<MessageNotificationBean>>() {
        }.getType()).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // With page back at 1, the reply replaces the list instead of appending to it.
        page = 1;
        newsList();
    }
    /**
     * 更新已阅状态
     */
    public void haveRead(){
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/have_read";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        clientParams.extras.put("type", 2);
        // No list type is given; the reply only reaches handler as message 2.
        new NetTask(handler.obtainMessage(2), clientParams).execute();
    }

}
