/*
 * Shows the logged-in store's orders in a RecyclerView and reloads them on setup, when the
 * fragment is shown again, and after a details screen returns RESULT_OK. Every reload goes through
 * orderList, which opens a loading dialog and starts a NetTask carrying a message from handler.
 * handler then closes the dialog and replaces the adapter's rows. Tapping a row's action button
 * opens MyOrderDetailsActivity for that order with request code 1000, which onActivityResult
 * matches.
 */
package com.melrora.shouyintai.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.myorder.adapter.MyOrderAdapter;
import com.melrora.shouyintai.activityhome.order.myorder.bean.MyOrderBean;
import com.melrora.shouyintai.activityhome.order.myorder.details.MyOrderDetailsActivity;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

/**
 * 首页底部"订单"页：登录门店的全部订单，点开一单进入订单详情（接单、配送、核销都在详情里做）
 */
public class OrderFragment extends BaseFragment<IBasePresenter> {

    MyOrderAdapter myOrderAdapter;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used; this fragment calls the network itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        View view = getView();
        // Setup runs only when the fragment already has its root view.
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_base_title)).setText("订单");
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            myOrderAdapter = new MyOrderAdapter(getActivity(), R.layout.adapter_myorder) {
                @Override
                protected void convert(BaseViewHolder helper, MyOrderBean.ListOrder item) {
                    super.convert(helper, item);
                    //操作按钮同样打开详情
                    helper.addOnClickListener(R.id.but_caozuo);
                }
            };
            recyclerView.setAdapter(myOrderAdapter);
            myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                    intent.putExtra("store_id", MyApplication.sp.getString("login_store_id", ""));
                    // The order id is read from the adapter's current data at click time, so it
                    // matches the list delivered by the last reload.
                    intent.putExtra("order_id", myOrderAdapter.getData().get(i).id);
                    // Request code 1000 must match the check in onActivityResult, or the list will
                    // not refresh after the details screen.
                    startActivityForResult(intent, 1000);
                }
            });
        }
    }

    @Override
    public void initData() {
        orderList();
    }

    //再次切到本页时刷新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment becomes visible again through a transaction.
        if (!hidden) {
            orderList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情里改了订单状态
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            orderList();
        }
    }

    /**
     * 订单列表：全部时间、全部类型的全部订单，第一页40条
     */
    public void orderList() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/orderList";
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        params.extras.put("time_type", 0);
        params.extras.put("order_type", 0);
        params.extras.put("type", 2);
        params.extras.put("is_index", 0);
        params.extras.put("l", 40);
        params.extras.put("p", 1);
        // The handler casts the reply's obj to ResponseBody and its obj to MyOrderBean, so the
        // class passed here must match.
        new NetTask(handler.obtainMessage(1), params, MyOrderBean.class).execute();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is closed for every reply, before the status check, so a failed request
            // does not leave it on screen.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            // setNewData replaces all rows, but only when CommonUtils.dataStatus returns false for
            // this status and message. Otherwise the old rows stay.
            if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                myOrderAdapter.setNewData(((MyOrderBean) responseBody.obj).list);
            }
        }
    };
}
