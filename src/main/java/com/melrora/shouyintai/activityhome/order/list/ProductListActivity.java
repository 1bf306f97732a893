/*
 * Shows a store's goods screen, with categories in a left column and goods in a right column, both
 * loaded for the store_id carried in the launching Intent. Each request goes out through NetTask
 * with a Message from the shared handler, and its what value (1 categories, 2 goods, 3 delete, 4
 * save order) picks the reply branch. Tapping a category stores its name, category_id and
 * is_recommend in fields that goodsList sends and that the goods reply uses for the heading. The
 * sort button toggles the right adapter's pxandbj flag and, on leaving sort mode, posts the
 * current row order.
 */
package com.melrora.shouyintai.activityhome.order.list;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.annotations.Expose;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.classification.ClassificationSettingsActivity;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorXinZengActivity;
import com.melrora.shouyintai.activityhome.order.list.adapter.ProductListLeftAdapter;
import com.melrora.shouyintai.activityhome.order.list.adapter.ProductListRightAdapter;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListRightBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_fenleiname)
    TextView tvFenleiname;

    ProductListLeftAdapter productListLeftAdapter;
    ProductListRightAdapter productListRightAdapter;
    /**
     * Label of the selected category, shown with the goods count when a goods reply arrives; it
     * starts on the 推荐 row.
     */
    String spname = "推荐";
    /**
     * Empty for the 推荐 row, otherwise the picked row's id, so the 未分类 row sends 0.
     */
    String category_id = "";
    /**
     * "1" only while the 推荐 row is picked, "0" for any real category or for 未分类.
     */
    String is_recommend = "1";

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productlist;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("商品列表");

        //左边
        recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        productListLeftAdapter = new ProductListLeftAdapter(this, R.layout.adapter_productlist_left);
        recyclerLeft.setAdapter(productListLeftAdapter);

        // Added as a footer after all category rows; its tv_name opens
        // ClassificationSettingsActivity with the same store_id.
        View headerview = getLayoutInflater().inflate(R.layout.adapter_productlist_footer, null);
        TextView tv_name= headerview.findViewById(R.id.tv_name);
        productListLeftAdapter.addFooterView(headerview);

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductListActivity.this,ClassificationSettingsActivity.class);
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);
            }
        });

        // Gives single selection: every row's blo is cleared, only the clicked row is set, and the
        // whole list is redrawn.
        productListLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < productListLeftAdapter.getData().size(); i++) {
                    productListLeftAdapter.getData().get(i).blo = false;
                }
                productListLeftAdapter.getData().get(position).blo = true;
                productListLeftAdapter.notifyDataSetChanged();
                spname = productListLeftAdapter.getData().get(position).category_name;

                // Position 0 is the 推荐 row inserted by the category reply, so it requests
                // recommended goods with no category; any other row, including the trailing 未分类,
                // filters by its id. Example: with rows [推荐, A, 未分类], tapping index 2 sends
                // category_id 0 and is_recommend 0.
                if (position == 0) {
                    category_id = "";
                    is_recommend = "1";
                    goodsList();
                } else {
                    category_id = productListLeftAdapter.getData().get(position).id;
                    is_recommend = "0";
                    goodsList();
                }
            }
        });

        //右边
        recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        productListRightAdapter = new ProductListRightAdapter(this, R.layout.adapter_productlist_right);
        recyclerRight.setAdapter(productListRightAdapter);

        // Each reply is routed by its own what value, so the two requests do not depend on each
        // other.
        orderDetail();
        goodsList();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_px,R.id.lin_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_px:
                // pxandbj true means normal mode with the label 排序. The first tap sets it false
                // and shows 保存. The second tap sets it true again, redraws, and submits the row
                // order through goodsSort.
                if (productListRightAdapter.pxandbj) {
                    tvPx.setText("保存");
                    productListRightAdapter.pxandbj = false;
                    productListRightAdapter.notifyDataSetChanged();
                } else {
                    tvPx.setText("排序");
                    productListRightAdapter.pxandbj = true;
                    productListRightAdapter.notifyDataSetChanged();
                    goodsSort();
                }

                break;
            case R.id.lin_tianjia:
                // Opens the editor for a new item, passing on this screen's store_id.
                Intent intent = new Intent(this,CommodityEditorXinZengActivity.class);
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);
                break;
        }
    }

    public void orderDetail() {
        // Requests the store's categories; the reply arrives as ProductListLeftBean on message 1.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/categoryList";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店id
        new NetTask(handler.obtainMessage(1), clientParams, ProductListLeftBean.class).execute();
    }

    public void goodsList() {
        // Sends the current category_id and is_recommend, so callers set those fields first; the
        // reply arrives as ProductListRightBean on message 2.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/goodsList";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店id
        clientParams.extras.put("category_id", category_id);//分类id
        clientParams.extras.put("is_recommend", is_recommend);//商品状态  推荐
        new NetTask(handler.obtainMessage(2), clientParams, ProductListRightBean.class).execute();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every reply first hides the loading dialog and then branches on msg.what; each
            // branch acts only when CommonUtils.dataStatus returns false for the reply's status
            // and message.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    //分类列表
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // Reshapes the list before display: 推荐 (no id) goes first and 未分类 (id 0)
                        // goes last, so a server list [A, B] becomes [推荐, A, B, 未分类]. Index 0 is
                        // then marked selected to match the default spname.
                        ProductListLeftBean productListBean = (ProductListLeftBean) responseBody.obj;
                        ProductListLeftBean.SPlist sPlist = new ProductListLeftBean.SPlist();
                        sPlist.category_name = "推荐";
                        productListBean.list.add(0, sPlist);

                        ProductListLeftBean.SPlist sPlist1 = new ProductListLeftBean.SPlist();
                        sPlist1.id = "0";
                        sPlist1.category_name = "未分类";
                        productListBean.list.add(sPlist1);

                        if (productListBean.list.size() > 0) {
                            productListBean.list.get(0).blo = true;
                        }
                        productListLeftAdapter.setNewData(productListBean.list);
                    }
                    break;
                case 2:
                    //商品列表
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ProductListRightBean productListRightBean = (ProductListRightBean) responseBody.obj;
                        // A fresh goods list leaves sort mode: pxandbj returns to true and the
                        // label to 排序, and the rows take the server order.
                        productListRightAdapter.pxandbj = true;
                        tvPx.setText("排序");
                        productListRightAdapter.setNewData(productListRightBean.list);

                        // Example: spname 推荐 with 5 goods gives 推荐(5).
                        tvFenleiname.setText(spname+"("+productListRightBean.list.size()+")");
                    }
                    break;
                case 3:
                    //删除
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("删除成功");
                        // Reloads the goods of the selected category so the deleted row
                        // disappears.
                        goodsList();
                    }
                    break;
                case 4:
                    //保存排序
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("保存成功");
                    }
                    break;
            }
        }
    };

    public void delGoods(String goods_id) {
        // Removes one goods item of this store. No result class is given, and the reply on message
        // 3 triggers a goods reload.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/delGoods";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店id
        clientParams.extras.put("goods_id", goods_id);//商品id
        new NetTask(handler.obtainMessage(3), clientParams).execute();
    }


    //提交商品排序
    public void goodsSort() {
        // Nothing is sent for an empty list. Otherwise one GoodsArr per row is built in adapter
        // order from the row's id and goods_sort, and the whole list goes as one JSON string in
        // sort_arr, so two rows give a two-element array.
        if (productListRightAdapter.getData().size() != 0) {
            List<GoodsArr> goodsArr = new ArrayList<>();
            for (ProductListRightBean.RightList rightList : productListRightAdapter.getData()) {
                GoodsArr goodsArr1 = new GoodsArr();
                goodsArr1.goods_id = rightList.id;
                goodsArr1.goods_sort = rightList.goods_sort;
                goodsArr.add(goodsArr1);
            }

            showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            ClientParams clientParams = new ClientParams();
            clientParams.getMethod = "api/orderWork/goodsSort";
            clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店id
            clientParams.extras.put("sort_arr", CommonUtils.gson.toJson(goodsArr));//商品排序
            new NetTask(handler.obtainMessage(4), clientParams).execute();
        }

    }

    /**
     * Request-only shape for one sort_arr entry, filled by goodsSort.
     */
    public class GoodsArr {
        @Expose
        public String goods_id;
        @Expose
        public String goods_sort;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists each time the screen returns to the front, back on the 推荐 row
        // that the category reload selects.
        spname = "推荐";
        category_id = "";
        is_recommend = "1";
        orderDetail();
        goodsList();
    }
}
