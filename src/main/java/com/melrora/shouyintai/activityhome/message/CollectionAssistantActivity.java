/*
 * Shows a store's payment-assistant message feed: a header with total received amount, payment
 * count and today's date, above a list of messages loaded 20 per page. initView builds the list
 * and header, wires pull-to-refresh and load-more, then requests the first page and marks the
 * messages read. Both requests reply through the one handler. It maps each message's news_type to
 * a row layout type and either replaces or appends rows, depending on the shared page counter.
 * Tapping a row opens the flow screen or the data-analysis screen.
 */
package com.melrora.shouyintai.activityhome.message;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.message.adapter.CollectionAssistantAdapter;
import com.melrora.shouyintai.activityhome.message.bean.CollectionAssistantBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 收款助手
 */
public class CollectionAssistantActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CollectionAssistantAdapter collectionAssistantAdapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * 1-based page number sent as "p". Load-more raises it before a request, refresh resets it to
     * 1, and a failed later page lowers it back.
     */
    int page=1;
    /**
     * Header views, looked up on the inflated header in initView rather than bound by ButterKnife,
     * because the header is not part of the activity layout.
     */
    TextView tv_skje;
    TextView tv_skbs;
    TextView tv_datatime;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is used; requests go out directly through NetTask and come back through the
        // handler below.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagenotification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("收款助手");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<CollectionAssistantBean.NewsList> list = new ArrayList<>();
        collectionAssistantAdapter = new CollectionAssistantAdapter(this,list);
        recyclerView.setAdapter(collectionAssistantAdapter);
        View headView = getLayoutInflater().inflate(R.layout.header_collectionassistant,null);
        tv_skje = (TextView) headView.findViewById(R.id.tv_skje);
        tv_skbs= (TextView) headView.findViewById(R.id.tv_skbs);
        tv_datatime= (TextView) headView.findViewById(R.id.tv_datatime);
        // Calendar.MONTH is zero-based, hence the +1 below. On 5 March, MONTH is 2 and the header
        // reads 今天(3月5日).
        Calendar c = Calendar.getInstance(TimeZone.getDefault(), Locale.CHINESE);
        Date date = new Date();
        c.setTime(date);
        tv_datatime.setText("今天("+(c.get(Calendar.MONTH) + 1)+"月"+c.get(Calendar.DATE)+"日)");
        headView.findViewById(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(DataAnalysisActivity.class);
            }
        });
        // Added as an adapter header so it scrolls together with the message rows.
        collectionAssistantAdapter.addHeaderView(headView);
        // Starts the refresh spinner 30dp from the top, converted to pixels for the current screen
        // density.
        swipeRefresh.setProgressViewOffset(true,0, CommonUtils.dip2px(this,30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        // Page is raised before newsList so the request asks for the next page. The handler lowers
        // it again if that request fails.
        collectionAssistantAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                newsList();
            }
        },recyclerView);
        collectionAssistantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's news_type picks the target: "1" opens FlowingActivity, "2" to "4" open
                // DataAnalysisActivity with that row's period fields, and any other type does
                // nothing.
                String type = collectionAssistantAdapter.getData().get(position).news_type;
                if ("1".equals(type)){
                    Intent intent = new Intent(CollectionAssistantActivity.this,FlowingActivity.class);
                    intent.putExtra("store_id","");
                    startActivity(intent);
                }else if ("2".equals(type)||"3".equals(type)|"4".equals(type)){
                    Intent intent = new Intent(CollectionAssistantActivity.this,DataAnalysisActivity.class);
                    intent.putExtra("news_type",collectionAssistantAdapter.getData().get(position).news_type);
                    intent.putExtra("month",collectionAssistantAdapter.getData().get(position).month);
                    intent.putExtra("day",collectionAssistantAdapter.getData().get(position).day);
                    intent.putExtra("start_time",collectionAssistantAdapter.getData().get(position).start_time);
                    intent.putExtra("end_time",collectionAssistantAdapter.getData().get(position).end_time);
                    startActivity(intent);
                }
            }
        });
        // Hidden by the handler as soon as either of the two requests below replies.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        newsList();
        haveRead();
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
     * 获取新闻列表
     */
    public void newsList(){
        ClientParams clientParams = new ClientParams();
        // Sends the logged-in store id from preferences, type 1, the current page and a page size
        // of "20".
        clientParams.getMethod = "api/stores_news/news_list";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id",""));
        clientParams.extras.put("type",1);
        clientParams.extras.put("p",page);
        clientParams.extras.put("l","20");
        // The reply arrives in the handler with what=1.
        new NetTask<CollectionAssistantBean>(handler.obtainMessage(1),clientParams,CollectionAssistantBean.class).execute();
    }

    /**
     * 将所有未读更该为已读
     */
    public void haveRead(){
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/have_read";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id",""));
        clientParams.extras.put("type",1);
        // The reply arrives with what=2. The handler has no case for it, so it only hides the
        // loading dialog and stops the refresh spinner.
        new NetTask(handler.obtainMessage(2),clientParams).execute();
    }
    /**
     * Created on the thread that builds the activity, so replies are handled on the UI thread and
     * may touch views directly.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs for every message, whichever request it answers.
            hideLoadingDialog();
            swipeRefresh.setRefreshing(false);
            ResponseBody responseBody = (ResponseBody)msg.obj;
            switch (msg.what){
                case 1:
                    // A false result from dataStatus is treated as success. The header totals are
                    // refreshed from every successful page, not only the first.
                    if (!CommonUtils.dataStatus(responseBody.base.status,responseBody.base.message)){
                        CollectionAssistantBean collectionAssistantBean = (CollectionAssistantBean)responseBody.obj;
                        tv_skje.setText("￥"+collectionAssistantBean.total_receive_payment_money);
                        tv_skbs.setText(collectionAssistantBean.total_receive_payment_num+"笔");
                        // Page 1, from startup or pull-to-refresh, replaces all rows. Later pages
                        // are appended instead.
                        if (page==1){
                            collectionAssistantAdapter.getData().clear();
                            for (int i=0;i<collectionAssistantBean.list.size();i++){
                                // Type "1" maps to row type 1, "7" to row type 2, and "2", "3" and
                                // "4" to row type 3. Any other news_type keeps the item type the
                                // bean already had.
                                if ("1".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(1);
                                }else if ("2".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("3".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("4".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("7".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(2);
                                }
                            }
                            // setNewData swaps in the reply's list as the adapter's data.
                            collectionAssistantAdapter.setNewData(collectionAssistantBean.list);
                            collectionAssistantAdapter.notifyDataSetChanged();
                        }else{
                            for (int i=0;i<collectionAssistantBean.list.size();i++){
                                if ("1".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(1);
                                }else if ("2".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("3".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("4".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(3);
                                }else if ("7".equals(collectionAssistantBean.list.get(i).news_type)){
                                    collectionAssistantBean.list.get(i).setItemType(2);
                                }
                            }
                            // Appends the page and re-arms load-more so a further scroll can
                            // request the next page.
                            collectionAssistantAdapter.addData(collectionAssistantBean.list);
                            collectionAssistantAdapter.loadMoreComplete();
                        }
                        // An empty page means no more data, so load-more stops. On page 1 with no
                        // rows this happens straight away.
                        if (collectionAssistantBean.list.size()==0){
                            collectionAssistantAdapter.loadMoreEnd();
                        }
                    }else if (page>1){
                        page--;
                        collectionAssistantAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the handler clear and replace the list instead of appending.
        page=1;
        newsList();
    }
}
