package com.melrora.shouyintai.activityhome.order.myorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.myorder.adapter.MyOrderAdapter;
import com.melrora.shouyintai.activityhome.order.myorder.bean.MyOrderBean;
import com.melrora.shouyintai.activityhome.order.myorder.details.MyOrderDetailsActivity;
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.ChangeOrderBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a store's orders with paging, pull-to-refresh and time/type filters. store_id is read from
 * the launching intent on every request.
 */
public class MyOrderActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_daiban)
    TextView tvDaiban;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rela_shijian)
    RelativeLayout relaShijian;
    @BindView(R.id.rela_zhuangtai)
    RelativeLayout relaZhuangtai;
    MyOrderAdapter myOrderAdapter;
    /**
     * Pages start at 1. Page 1 replaces the adapter data and any later page is appended, so every
     * filter change and refresh resets this to 1 before requesting.
     */
    public int page = 1;
    int type = 1;//待办事项
    int time_type = 0;//全部时间
    int order_type = 0;//全部订单
    int listRequest = 0;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(MyOrderActivity.this);
        //状态列表
        List<MyOrderBean> blist = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MyOrderBean myOrderBean = new MyOrderBean();
            blist.add(myOrderBean);
        }
        for (int i = 0; i < 2; i++) {
            MyOrderBean myOrderBean = new MyOrderBean();
            blist.add(myOrderBean);
        }


        final LinearLayoutManager blinearLayoutManager = new LinearLayoutManager(MyOrderActivity.this);
        recyclerView.setLayoutManager(blinearLayoutManager);
        // The adapter starts empty and is filled only by orderList() responses.
        myOrderAdapter = new MyOrderAdapter(MyOrderActivity.this, R.layout.adapter_myorder);
        recyclerView.setAdapter(myOrderAdapter);


        // Opens the order details with request code 1000. onActivityResult matches that code and
        // finds the row to update by out_trade_no.
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Intent intent = new Intent(MyOrderActivity.this, MyOrderDetailsActivity.class);
                intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                intent.putExtra("order_id", myOrderAdapter.getData().get(i).id);
                startActivityForResult(intent, 1000);
            }
            ;
        });

        // page is incremented before the request. When the next page comes back empty, the handler
        // calls loadMoreEnd.
        myOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                orderList();
            }
        }, recyclerView);
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        // The first load is sent only after the adapter and both listeners are in place.
        orderList();


    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_quanbu, R.id.tv_daiban, R.id.rela_shijian, R.id.rela_zhuangtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_quanbu:
                tvDaiban.setBackgroundResource(R.drawable.myorder_daiban_off);
                tvDaiban.setTextColor(getResources().getColor(R.color.white));
                tvQuanbu.setBackgroundResource(R.drawable.myorder_quanbu_no);
                tvQuanbu.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                // Reset before orderList() so the reply replaces the list instead of being
                // appended to it.
                page = 1;
                type = 2;
                orderList();
                break;
            case R.id.tv_daiban:
                tvDaiban.setBackgroundResource(R.drawable.myorder_daiban_no);
                tvDaiban.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvQuanbu.setBackgroundResource(R.drawable.myorder_quanbu_off);
                tvQuanbu.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                type = 1;
                orderList();
                break;
            case R.id.rela_shijian:
                //时间
                final String[] items = {"全部时间", "今天", "昨天", "近3天", "近7天", "其他时间"};
                AlertDialog.Builder getImage = new AlertDialog.Builder(this);
                getImage.setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index is sent as time_type. The item order must stay the same
                        // as the server codes 0 to 5 listed in orderList().
                        tvShijian.setText(items[which]);
                        time_type = which;
                        page = 1;
                        orderList();
                    }
                });
                getImage.show();
                break;
            case R.id.rela_zhuangtai:
                //订单
                final String[] items1 = {"全部订单", "店内订单", "外送订单", "自提订单"};
                AlertDialog.Builder getImage1 = new AlertDialog.Builder(this);
                getImage1.setItems(items1, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index is sent as order_type. The item order must stay the
                        // same as the codes 0 to 3 listed in orderList().
                        tvDingdan.setText(items1[which]);
                        order_type = which;
                        page = 1;
                        orderList();
                    }
                });
                getImage1.show();
                break;
        }
    }

    /**
     * 订单列表
     */
    public void orderList() {
        // Requests one page of 40 orders with the current filters. The reply arrives as message 1.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/orderList";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("time_type", time_type);//时间刷选0.全部时间1.今天2.昨天3.近3天4.近7天5其他时间
        params.extras.put("order_type", order_type);//"order_type": "1",订单类型0.全部订单1.店内订单2.外卖订单3.自提订单
        params.extras.put("type", type);//": "1",//类型1.待办事项2.全部订单
        params.extras.put("is_index", 0);//"is_index": "0",//是否首页（0否1是）
        params.extras.put("l", 40);//条数
        params.extras.put("p", page);//页
        NetTask netTask = new NetTask(handler.obtainMessage(1, ++listRequest, 0), params, MyOrderBean.class);
        netTask.execute();
    }

    /**
     * 订单接单
     *
     * @param order_id
     */
    public void acceptOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/acceptOrder";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("order_id", order_id);
        // Every order action replies with message 2, and the handler applies it to the row at
        // position.
        NetTask netTask = new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class);
        netTask.execute();
    }

    /**
     * 订单配送完成
     *
     * @param order_id
     */
    public void deliveryOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/deliveryOrder";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("order_id", order_id);
        NetTask netTask = new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class);
        netTask.execute();
    }

    /**
     * 订单拒绝
     *
     * @param order_id
     */
    public void cancelOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/cancelOrder";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("order_id", order_id);
        NetTask netTask = new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class);
        netTask.execute();
    }

    /**
     * 订单核销
     *
     * @param order_id
     */
    public void verifyOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/verifyOrder";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The value is sent under out_trade_no, not order_id. After a scan it is the scanned code,
        // which has already been matched against the row.
        params.extras.put("out_trade_no", order_id);
        NetTask netTask = new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class);
        netTask.execute();
    }

    /**
     * Built without an explicit Looper, so it handles messages on the thread that constructs the
     * activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The spinner and loading dialog are cleared for every reply, failed or not, before
            // the status is checked.
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(false);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (msg.arg1 != listRequest)
                        break;
                    // A reply is applied to the list only when dataStatus returns false.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        MyOrderBean myOrderBean = (MyOrderBean) responseBody.obj;
                        // On page 1 an empty result clears the list. Otherwise the new data
                        // replaces the list.
                        if (page == 1) {
                            if (myOrderBean.list.size() == 0) {
                                myOrderAdapter.getData().clear();
                                myOrderAdapter.notifyDataSetChanged();
                            } else {
                                myOrderAdapter.setNewData(myOrderBean.list);
                            }
                        } else {
                            // On later pages an empty result ends load-more. Otherwise the rows
                            // are appended and loading is marked complete.
                            if (myOrderBean.list.size() == 0) {
                                myOrderAdapter.loadMoreEnd();
                            } else {
                                myOrderAdapter.addData(myOrderBean.list);
                                myOrderAdapter.loadMoreComplete();
                            }
                        }
                    } else if (page > 1) {
                        page--;
                        myOrderAdapter.loadMoreFail();
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ChangeOrderBean changeOrderBean = (ChangeOrderBean) responseBody.obj;
                        // While position is -1, a successful action changes nothing in the list.
                        if (position != -1) {
                            myOrderAdapter.getData().get(position).order_status = changeOrderBean.order_status;
                            myOrderAdapter.getData().get(position).order_status_desc = changeOrderBean.order_status_desc;
                            myOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        page = 1;
        orderList();
    }


    /**
     * Only -1 is assigned in this class. Message 2 and the scan results use this row only when it
     * is not -1.
     */
    public int position = -1;//点击时的position

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK. Every row whose out_trade_no matches the returned one gets
        // the new order_status, and its order_status_desc is left unchanged.
        if (resultCode == RESULT_OK&&requestCode==1000) {
            //订单详情返回
            List<MyOrderBean.ListOrder> alist = myOrderAdapter.getData();
            for (int i = 0; i < alist.size(); i++) {
                if (myOrderAdapter.getData().get(i).out_trade_no.equals(data.getStringExtra("out_trade_no"))) {
                    myOrderAdapter.getData().get(i).order_status = data.getStringExtra("order_status");
                    myOrderAdapter.notifyDataSetChanged();
                }
            }
        }
        // The scanned code must equal the out_trade_no of the row at position. Any other code only
        // shows a toast, and nothing is verified.
        if (requestCode == 6030 && resultCode == Activity.RESULT_OK && data != null) {
            //外卖核销 判断单号是否相同，相同核销
            String result = data.getStringExtra("codedContent");
            if (position != -1) {
                if (!result.equals(myOrderAdapter.getData().get(position).out_trade_no)) {
                    ToastUtils.showShort("请扫描该订单核销码");
                } else {
                    verifyOrder(result);
                }
            }

        }
        // With result code 101, the status and its description are copied straight into the row at
        // position, with no server call.
        if (requestCode == 6030 && resultCode == 101 && data != null) {
            if (position != -1) {
                myOrderAdapter.getData().get(position).order_status = data.getStringExtra("order_status");
                myOrderAdapter.getData().get(position).order_status_desc = data.getStringExtra("order_status_desc");
                myOrderAdapter.notifyDataSetChanged();
            }
        }
    }
}
