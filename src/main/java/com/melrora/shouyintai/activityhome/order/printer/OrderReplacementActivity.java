/*
 * Lists a store's orders for receipt reprinting, pages through them, and sends a batch reprint for
 * the orders the user marked. makeUpOrders and makeUp both send requests through NetTask, each
 * carrying a Message from the shared handler: what 1 for the list and what 2 for the batch print.
 * The handler then fills the adapter or reacts to the print result. The page field is shared by
 * pull-to-refresh, which resets it, load-more, which increments it, and the list response, which
 * uses it to choose between replacing and appending rows and rolls it back on failure. Every
 * request reads the store from the "store_id" Intent extra.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.bean.ScanCodeOrderBean;
import com.melrora.shouyintai.activityhome.order.printer.adapter.OrderReplacementAdapter;
import com.melrora.shouyintai.activityme.equipment.print.PrintActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单小票补打
 */
public class OrderReplacementActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_piliangxuanze)
    TextView tvPiliangxuanze;
    @BindView(R.id.but_piliangdayin)
    TextView butPiliangdayin;

    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the rows from every loaded page; the batch print reads each item's isdayin flag from
     * here.
     */
    OrderReplacementAdapter orderReplacementAdapter;
    /**
     * Flipped by the batch-select tap, which also shows this button while the flag is true and
     * hides it while false.
     */
    public boolean bolPiLiang = false;
    /**
     * One-based page number sent as "p"; the list response compares it with 1 to decide between
     * replacing and appending rows.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderreplacement;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("订单小票补打");//设置title

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderReplacementAdapter = new OrderReplacementAdapter(OrderReplacementActivity.this, R.layout.adapter_orderreplacement);
        recyclerView.setAdapter(orderReplacementAdapter);
        //加载更多
        orderReplacementAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment happens before the request, so the response handler sees the page
                // that was asked for; if that request fails, the handler decrements it again, e.g.
                // 3 fails back to 2, and the next load-more asks for 3 again.
                page++;
                makeUpOrders();
            }
        }, recyclerView);
        //订单刷新
        swipeRefresh.setProgressViewOffset(true, 0, 30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        // Pulling down calls onRefresh below, which restarts from page 1.
        swipeRefresh.setOnRefreshListener(this);
        //获取订单列表
        makeUpOrders();
    }

    @Override
    public void initData() {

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

    @OnClick({R.id.ll_bass_back, R.id.tv_piliangxuanze, R.id.but_piliangdayin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_piliangxuanze:
                // Flips batch-select mode and shows or hides the batch print button to match the
                // new state.
                if (bolPiLiang) {
                    bolPiLiang = false;
                    butPiliangdayin.setVisibility(View.GONE);
                } else {
                    bolPiLiang = true;
                    butPiliangdayin.setVisibility(View.VISIBLE);
                }
                // Rebinds every row after the mode change.
                orderReplacementAdapter.notifyDataSetChanged();
                break;
            case R.id.but_piliangdayin:
                // Collects the ids of rows whose isdayin flag is true, in adapter order; e.g.
                // three rows flagged true, false, true yield the first and third ids.
                List<ScanCodeOrderBean.ListOrder> list = orderReplacementAdapter.getData();
                List<String> stringList = new ArrayList<>();
                for (ScanCodeOrderBean.ListOrder listOrder : list) {
                    if (listOrder.isdayin == true) {
                        stringList.add(listOrder.id);
                    }
                }
                // When nothing is marked, no request is sent and no message is shown.
                if (stringList.size() != 0) {
                    makeUp(stringList.toArray(new String[stringList.size()]));
                    // Logs the count and the ids as Arrays.toString renders them.
                    Log.w("cesssad123", stringList.toArray(new String[stringList.size()]).length + " === " + Arrays.toString(stringList.toArray(new String[stringList.size()])));
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the list response replace the adapter contents instead of
        // appending to them.
        page = 1;
        makeUpOrders();
    }

    /**
     * Receives both request results; msg.what picks the branch, and msg.obj carries the
     * ResponseBody that NetTask filled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null-checked because unbind sets this field to null.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            // Every response, successful or not, first ends the refresh spinner and the loading
            // dialog that the request methods opened.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1://订单列表
                    // A false result from CommonUtils.dataStatus is taken as success, and the body
                    // object is read as a ScanCodeOrderBean.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ScanCodeOrderBean scanCodeOrderBean = (ScanCodeOrderBean) responseBody.obj;
                        if (page == 1) {//第一次请求
                            // An empty first page clears the existing rows in place, so orders
                            // from an earlier load do not stay listed.
                            if (scanCodeOrderBean.list.size() == 0) {//没有数据
                                orderReplacementAdapter.getData().clear();
                                orderReplacementAdapter.notifyDataSetChanged();
                            } else {
                                // A non-empty first page replaces all rows.
                                orderReplacementAdapter.setNewData(scanCodeOrderBean.list);
                            }
                        } else {//加载更多
                            if (scanCodeOrderBean.list.size() == 0) {
                                // An empty later page marks the end, so load-more stops asking for
                                // pages.
                                orderReplacementAdapter.loadMoreEnd();
                            } else {
                                // Appends the page and resets load-more so scrolling to the bottom
                                // can request the next page.
                                orderReplacementAdapter.addData(scanCodeOrderBean.list);
                                orderReplacementAdapter.loadMoreComplete();
                            }
                        }
                    } else if (page > 1) {
                        // Only load-more failures are rolled back: page 2 failing returns page to
                        // 1 and shows the adapter's load-more failure state, while a failed first
                        // page leaves page and rows unchanged.
                        page--;
                        orderReplacementAdapter.loadMoreFail();
                    }
                    break;
                case 2://小票批量补打
                    // Status "10510" opens a dialog saying the store has no printer connected; "否"
                    // only dismisses it, and "去添加" dismisses it and opens PrintActivity.
                    if ("10510".equals(responseBody.base.status)) {
                        new TuikuanDialog.Builder(OrderReplacementActivity.this)
                                .setHeight(0.2f) //对话框高度
                                .setWidth(1f)   //对话框宽度
                                .setTitle("提示") //标题
                                .setContentText("该店铺还未连接打印机，现在去添加打印机？") //内容
                                .setContentTextSize(14)
                                .setContentTextColor(R.color.biaoti)
                                .setLeftButtonText("否") //按钮一内容
                                .setLeftButtonTextColor(R.color.black)    //按钮一字体色
                                .setRightButtonText("去添加") //按钮二内容
                                .setRightButtonTextColor(R.color.bbbbb) //按钮二字体色
                                .setButtonTextSize(17)
                                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                                    @Override
                                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void clickRightButton(TuikuanDialog dialog, View view) {
                                        dialog.dismiss();
                                        startActivity(new Intent(OrderReplacementActivity.this, PrintActivity.class));
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        // Any other status goes through CommonUtils.dataStatus; on success a toast
                        // confirms the reprint.
                        if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                            ToastUtils.showShort("补打成功");
                            // Reloads the order list from the first page after a
                            // successful batch print.
                            page = 1;
                            makeUpOrders();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 获取待补打订单列表
     */
    public void makeUpOrders() {
        // Shows the loading dialog that the handler hides when the response arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams getRoleParams = new ClientParams();
        getRoleParams.getMethod = "api/orderWork/makeUpOrders";
        // Reads the store id from the Intent on each call; PrinterActivity supplies it under
        // "store_id".
        getRoleParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // Sends 40 as "l" and the current page as "p".
        getRoleParams.extras.put("l", 40);
        getRoleParams.extras.put("p", page);
        // Message what 1 routes the result into the list branch of the handler, with the body
        // parsed as ScanCodeOrderBean.
        NetTask netTask = new NetTask(handler.obtainMessage(1), getRoleParams, ScanCodeOrderBean.class);
        netTask.execute();
    }
    /**
     * 小票批量补打
     */
    public void makeUp(String[] strings) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams getRoleParams = new ClientParams();
        getRoleParams.getMethod = "api/orderWork/makeUp";
        getRoleParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The ids travel as one string in Arrays.toString form, e.g. ids "12" and "15" become
        // "[12, 15]".
        getRoleParams.extras.put("order_ids", Arrays.toString(strings));
        // Message what 2 routes the result into the batch print branch of the handler.
        NetTask netTask = new NetTask(handler.obtainMessage(2), getRoleParams, ScanCodeOrderBean.class);
        netTask.execute();
    }
}
