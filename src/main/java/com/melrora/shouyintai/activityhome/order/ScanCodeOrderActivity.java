/*
 * Shows one store's orders in a paged, pull-to-refresh list, with a header of store info and
 * shortcut buttons, and exposes four public actions that change an order's status. orderList and
 * each action start a NetTask whose reply comes back to the shared handler. Message 1 carries a
 * ScanCodeOrderBean page of orders, and message 2 carries a ChangeOrderBean for a single row. The
 * store_id and store_name pair is set from the launching intent, replaced by the store picker
 * result, and sent with every request and shortcut screen. The row to update is found through the
 * public position field, so it must be set before an action or scan result arrives.
 */
package com.melrora.shouyintai.activityhome.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.adapter.ScanCodeOrderAdapter;
import com.melrora.shouyintai.activityhome.order.bean.ScanCodeOrderBean;
import com.melrora.shouyintai.activityhome.order.list.ProductListActivity;
import com.melrora.shouyintai.activityhome.order.myorder.MyOrderActivity;
import com.melrora.shouyintai.activityhome.order.myorder.details.MyOrderDetailsActivity;
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.ChangeOrderBean;
import com.melrora.shouyintai.activityhome.order.ordercode.OrderCodeActivity;
import com.melrora.shouyintai.activityhome.order.ordersettings.OrderSettingsActivity;
import com.melrora.shouyintai.activityhome.order.printer.PrinterActivity;
import com.melrora.shouyintai.activityhome.order.storemanagement.StoreManagementActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.TakeawaySettingsActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

/**
 * Implements OnRefreshListener so a pull gesture resets to page 1 and reloads the list.
 */
public class ScanCodeOrderActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ScanCodeOrderAdapter scanCodeOrderAdapter;
    /**
     * Empty-state view inside the header. It is made visible only when page 1 comes back with no
     * orders.
     */
    LinearLayout lin_zanwudingdan;
    ImageView imgTx;
    TextView tvHuiyuanmendian;
    /**
     * Current store, sent with every request. It starts from the launching intent and is
     * overwritten by each store picker result.
     */
    String store_id, store_name;
    /**
     * Page sent as "p". A value of 1 makes the reply replace the list, and any other value appends
     * to it. It is reset to 1 on refresh and after a store change.
     */
    int page = 1;
    /**
     * Index returned by the store picker. It is handed back to the picker on the next open and
     * defaults to 0.
     */
    int store_positions = 0;
    /**
     * Receives every NetTask reply. msg.what selects the payload type: 1 for a list page, 2 for a
     * single order's new status.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The null check guards the refresh call when the view is not bound.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            hideLoadingDialog();
            // The cast runs before the switch, so every message posted here must carry a
            // ResponseBody in obj.
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Rows are touched only when CommonUtils.dataStatus returns false.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ScanCodeOrderBean scanCodeOrderBean = (ScanCodeOrderBean) responseBody.obj;
                        if (page == 1) {
                            if (scanCodeOrderBean.list.size() == 0) {
                                lin_zanwudingdan.setVisibility(View.VISIBLE);
                                // The adapter's list is cleared in place and redrawn, so stale
                                // orders from a previous store or page disappear.
                                scanCodeOrderAdapter.getData().clear();
                                scanCodeOrderAdapter.notifyDataSetChanged();
                            } else {
                                lin_zanwudingdan.setVisibility(View.GONE);
                                scanCodeOrderAdapter.setNewData(scanCodeOrderBean.list);
                            }
                        } else {
                            // An empty page after the first ends load-more instead of adding
                            // nothing.
                            if (scanCodeOrderBean.list.size() == 0) {
                                scanCodeOrderAdapter.loadMoreEnd();
                            } else {
                                scanCodeOrderAdapter.addData(scanCodeOrderBean.list);
                                scanCodeOrderAdapter.loadMoreComplete();
                            }
                        }
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ChangeOrderBean changeOrderBean = (ChangeOrderBean) responseBody.obj;
                        // Data index is position - 1, matching the single header view added in
                        // initView. For example, position 3 updates getData().get(2), while -1 or
                        // 0 updates nothing.
                        if (position - 1 >= 0) {
                            scanCodeOrderAdapter.getData().get(position - 1).order_status = changeOrderBean.order_status;
                            scanCodeOrderAdapter.getData().get(position - 1).order_status_desc = changeOrderBean.order_status_desc;
                            scanCodeOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scancodeorder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Store picker result. Any resultCode is accepted as long as data is present.
        if (6042 == requestCode && data != null) {
            store_id = data.getStringExtra("add_equ_Store_id");
            store_name = data.getStringExtra("add_equ_Store_name");
            // setImageDrawable(null) drops any image Glide loaded earlier, so the default
            // background is not hidden behind an old logo.
            if (StringUtils.isEmpty(data.getStringExtra("logo"))) {
                imgTx.setImageDrawable(null);
                imgTx.setBackgroundResource(R.drawable.icon_user_head);
            } else
                Glide.with(ScanCodeOrderActivity.this).load(data.getStringExtra("logo")).into(imgTx);
            store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
            tvHuiyuanmendian.setText(store_name);
            // Back to page 1 so the new store's orders replace the old ones rather than being
            // appended.
            page = 1;
            orderList();
        }
        // Scan result for the selected row. The scanned text must equal that row's out_trade_no. A
        // mismatch only shows a toast, and a match sends verifyOrder with the scanned code.
        if (requestCode == 6030 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            if (position - 1 >= 0) {
                if (!code.equals(scanCodeOrderAdapter.getData().get(position - 1).out_trade_no)) {
                    ToastUtils.showShort("请扫描该订单核销码");
                } else {
                    verifyOrder(code);
                }
            }
        }
        // resultCode 101 brings the new status back in the intent. The row is updated locally
        // without a network call, using the same position - 1 index as above.
        if (requestCode == 6030 && resultCode == 101 && data != null) {
            if (position - 1 >= 0) {
                scanCodeOrderAdapter.getData().get(position - 1).order_status = data.getStringExtra("order_status");
                scanCodeOrderAdapter.getData().get(position - 1).order_status_desc = data.getStringExtra("order_status_desc");
                scanCodeOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("扫码点单");
        // Places the refresh spinner 30dp from the top, converted to pixels.
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(ScanCodeOrderActivity.this, 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        store_id = getIntent().getStringExtra("store_id");
        store_name = getIntent().getStringExtra("store_name");

        recyclerView.setLayoutManager(new LinearLayoutManager(ScanCodeOrderActivity.this));
        scanCodeOrderAdapter = new ScanCodeOrderAdapter(ScanCodeOrderActivity.this, R.layout.adapter_scancodeorder);
        recyclerView.setAdapter(scanCodeOrderAdapter);
        // Inflated with no parent and added as the adapter's only header. Adapter positions
        // therefore run one ahead of getData() indices.
        View headerView = getLayoutInflater().inflate(R.layout.view_top_scancodeorder, null);
        scanCodeOrderAdapter.addHeaderView(headerView);

        // Opens the order's detail screen. This listener indexes getData() with the position it
        // receives directly.
        scanCodeOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //intent to 详情
                Intent intent = new Intent(ScanCodeOrderActivity.this, MyOrderDetailsActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("order_id", scanCodeOrderAdapter.getData().get(position).id);
                startActivity(intent);
            }
        });
        // Header widgets are looked up on headerView itself, since they are not among the
        // @BindView fields.
        lin_zanwudingdan = headerView.findViewById(R.id.lin_zanwudingdan);
        headerView.findViewById(R.id.lin_mendian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 6042 routes the picked store back to the first branch of
                // onActivityResult.
                Intent intentMD = new Intent(ScanCodeOrderActivity.this, EquStoreActivity.class);
                intentMD.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intentMD, 6042);
            }
        });
        // Both this button and tv_dingdan open MyOrderActivity with the same store_id.
        headerView.findViewById(R.id.but_chakanlishi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, MyOrderActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });

        imgTx = headerView.findViewById(R.id.img_tx);
        tvHuiyuanmendian = headerView.findViewById(R.id.tv_huiyuanmendian);
        // The initial header label and logo come straight from the launching intent. An empty logo
        // falls back to the default head icon.
        tvHuiyuanmendian.setText(getIntent().getStringExtra("store_name"));
        String logoUrl = getIntent().getStringExtra("logo");
        if (StringUtils.isEmpty(logoUrl))
            imgTx.setBackgroundResource(R.drawable.icon_user_head);
        else
            Glide.with(ScanCodeOrderActivity.this).load(logoUrl).into(imgTx);
        headerView.findViewById(R.id.tv_shangpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, ProductListActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_dingdan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, MyOrderActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_diandanma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, OrderCodeActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("store_name", store_name);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_waimai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, TakeawaySettingsActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_dianpu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, StoreManagementActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("store_name", store_name);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_shezhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, OrderSettingsActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.tv_dayinji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanCodeOrderActivity.this, PrinterActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        // First load, sent with page still 1.
        orderList();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                this.finish();
                break;
        }
    }

    /**
     * Sends the fixed filter values, with 40 as "l" and the current page as "p". The reply arrives
     * as message 1 and is parsed into ScanCodeOrderBean.
     */
    public void orderList() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/orderList";
        params.extras.put("store_id", store_id);
        params.extras.put("time_type", 3);
        params.extras.put("order_type", 0);
        params.extras.put("type", 0);
        params.extras.put("is_index", 1);
        params.extras.put("l", 40);
        params.extras.put("p", page);
        new NetTask(handler.obtainMessage(1), params, ScanCodeOrderBean.class).execute();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the handler replace the list rather than append.
        page = 1;
        orderList();
    }

    /**
     * Header-inclusive adapter position of the row being acted on. The handler and
     * onActivityResult read it as position - 1, and the default -1 makes their updates skip.
     */
    public int position = -1;

    /**
     * Accept, deliver and cancel share one shape: store_id plus order_id, with the reply as
     * message 2 updating the row at position - 1.
     */
    public void acceptOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/acceptOrder";
        params.extras.put("store_id", store_id);
        params.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class).execute();
    }

    public void deliveryOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/deliveryOrder";
        params.extras.put("store_id", store_id);
        params.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class).execute();
    }

    public void cancelOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/cancelOrder";
        params.extras.put("store_id", store_id);
        params.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class).execute();
    }

    /**
     * The value is sent under "out_trade_no", not "order_id". onActivityResult passes the scanned
     * code here only after it matches the row's out_trade_no.
     */
    public void verifyOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/verifyOrder";
        params.extras.put("store_id", store_id);
        params.extras.put("out_trade_no", order_id);
        new NetTask(handler.obtainMessage(2), params, ChangeOrderBean.class).execute();
    }
}
