/*
 * Shows the product categories of one store as a selectable list and returns the chosen ones to
 * the caller. initView sets up the list and starts orderDetail. orderDetail requests the category
 * list and hands a message to the NetTask. The handler receives the response, stores it in
 * productListBean, pre-selects any ids passed in by the caller, and fills the adapter. Saving
 * collects every item whose blo flag is set. It then returns their ids and names as two bracketed
 * strings with RESULT_OK, on the same intent that started the activity.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;
import com.melrora.shouyintai.activityme.equipment.details.adapter.CommodityGroupingAdapter;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityGroupingActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter and productListBean share the same list objects, so blo flags toggled in the
     * rows are what the save loop reads.
     */
    CommodityGroupingAdapter commodityGroupingAdapter;
    /**
     * Stays null until a successful response arrives; until then the save button does nothing.
     */
    ProductListLeftBean productListBean;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used; the category request is issued directly through NetTask in
        // orderDetail.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commoditygrouping;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("商品分组");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commodityGroupingAdapter = new CommodityGroupingAdapter(this, R.layout.adapter_commoditygrouping);
        recyclerView.setAdapter(commodityGroupingAdapter);

        orderDetail();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.but_baocun, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                if (productListBean != null){
                    // bol stays true only while no item is selected, and it drives the prompt
                    // below.
                    boolean bol = true;
                    List<ProductListLeftBean.SPlist> sPlists = new ArrayList<>();
                    for (int i = 0; i < productListBean.list.size(); i++) {
                        if (productListBean.list.get(i).blo) {
                            sPlists.add(productListBean.list.get(i));
                            bol = false;
                        }
                    }
                    if (bol) {
                        ToastUtils.showShort("请选择分组");
                    } else {
                        // Ids are appended in their text form, while names go through Gson so they
                        // come out quoted and escaped. For example, ids 3 and 7 named A and B give
                        // "[3,7]" and "[\"A\",\"B\"]".
                        StringBuffer strId = new StringBuffer();
                        StringBuffer strName = new StringBuffer();
                        strId.append("[");
                        strName.append("[");
                        for (int i = 0; i < sPlists.size(); i++) {
                            // A separator goes before every element except the first, so one
                            // selection yields "[id]" with no trailing comma.
                            if (i != 0){
                                strId.append(",");
                                strName.append(",");
                            }
                            strId.append(sPlists.get(i).id);
                            strName.append(CommonUtils.gson.toJson(sPlists.get(i).category_name));
                        }
                        strId.append("]");
                        strName.append("]");

                        // Reuses the launching intent as the result, so its original extras travel
                        // back alongside strId and strName.
                        Intent intent = getIntent();
                        intent.putExtra("strId",strId.toString());
                        intent.putExtra("strName",strName.toString());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Receives the NetTask result as message 1, with a ResponseBody in msg.obj. The loading dialog
     * is hidden first, whatever the outcome.
     */
    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The list is applied only when CommonUtils.dataStatus returns false for this
                    // status and message.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        productListBean = (ProductListLeftBean) responseBody.obj;

                        // The caller may pass previously chosen category ids as a JSON string
                        // array. This step is skipped when the extra is empty, or when it is
                        // exactly the two-character text of an empty JSON string.
                        String orderwork_group_printer_cids = getIntent().getStringExtra("orderwork_group_printer_cids");
                        if (!StringUtils.isEmpty(orderwork_group_printer_cids)){
                            if (!"\"\"".equals(orderwork_group_printer_cids)){
                                List<String>  groupPrinterCids = CommonUtils.gson.fromJson(orderwork_group_printer_cids,new TypeToken<List<String>>(){}.getType());
                                // Compares every passed id with every category id and marks each
                                // match selected. Ids with no matching category are ignored, and
                                // repeated ids mark the same item again.
                                for (int i = 0; i < groupPrinterCids.size(); i++) {
                                    for (int j = 0; j < productListBean.list.size(); j++) {
                                        if (groupPrinterCids.get(i).equals(productListBean.list.get(j).id)){
                                            productListBean.list.get(j).blo = true;
                                        }
                                    }
                                }
                            }
                        }
                        commodityGroupingAdapter.setNewData(productListBean.list);
                    }
                    break;

            }
        }
    };

    /**
     * Requests the store's categories from api/orderWork/categoryList, using the store_id extra.
     * Message 1 from the handler is given to NetTask, together with ProductListLeftBean as the
     * target class, so the reply returns to handleMessage.
     */
    public void orderDetail() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/categoryList";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        NetTask netTask = new NetTask(handler.obtainMessage(1), params, ProductListLeftBean.class);
        netTask.execute();
    }

}
