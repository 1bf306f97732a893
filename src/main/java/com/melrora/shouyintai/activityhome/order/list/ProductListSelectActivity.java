/*
 * Lets the user pick goods from a store's catalogue, with categories on the left and that
 * category's goods on the right, then returns the picked ids and names to the caller. Ids and
 * names already picked arrive as JSON array extras, and the same extras are written back on
 * confirm with RESULT_OK. Each server call runs through NetTask and replies to the handler with a
 * message code: 1 categories, 2 goods, 3 delete, 4 sort. A category click sets spname, category_id
 * and is_recommend before goodsList() reads them. The lists field holds the picks across category
 * switches, and goodsRequestSeq lets only the newest goods reply through.
 */
package com.melrora.shouyintai.activityhome.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.list.adapter.ProductListLeftSelectAdapter;
import com.melrora.shouyintai.activityhome.order.list.adapter.ProductListRightSelectAdapter;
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

public class ProductListSelectActivity extends BaseAvtivity {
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
    @BindView(R.id.but_xuanze)
    Button butXuanze;

    /**
     * spname labels the right-hand header, and category_id and is_recommend are sent by
     * goodsList(); the defaults make the first load ask for recommended goods with an empty
     * category.
     */
    String spname = "推荐", category_id = "", is_recommend = "1";

    ProductListLeftSelectAdapter productListLeftAdapter;
    ProductListRightSelectAdapter productListRightAdapter;


    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productlist_select;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("商品列表");

        recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        productListLeftAdapter = new ProductListLeftSelectAdapter(this, R.layout.adapter_productlist_left);
        recyclerLeft.setAdapter(productListLeftAdapter);

        // Marks only the tapped row, then sets the request fields. Position 0 is the entry with no
        // id that handler case 1 puts first, so it asks for recommended goods with an empty
        // category. Any other row sends its own id with is_recommend "0", so the entry appended
        // last asks for category "0".
        productListLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < productListLeftAdapter.getData().size(); i++) {
                    productListLeftAdapter.getData().get(i).blo = false;
                }
                productListLeftAdapter.getData().get(position).blo = true;
                productListLeftAdapter.notifyDataSetChanged();
                spname = productListLeftAdapter.getData().get(position).category_name;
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


        recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        productListRightAdapter = new ProductListRightSelectAdapter(this, R.layout.adapter_productlist_right_select);
        recyclerRight.setAdapter(productListRightAdapter);
        String strId = getIntent().getStringExtra("strId");

        // The caller may pass ids it already selected, as a JSON array of strings, with their
        // names in strName in the same order.
        if (!StringUtils.isEmpty(strId)) {
            List<String> datescenes = CommonUtils.gson.fromJson(getIntent().getStringExtra("strId"), new TypeToken<List<String>>() {
            }.getType());
            String strName = getIntent().getStringExtra("strName");
            // Names are optional and matched to ids by index. With strId ["a","b"] and strName
            // ["x"], "b" gets a null name until a goods reply holding id "b" fills it in handler
            // case 2.
            List<String> names = StringUtils.isEmpty(strName) ? new ArrayList<String>() : CommonUtils.gson.<List<String>>fromJson(strName, new TypeToken<List<String>>() {
            }.getType());
            if (datescenes.size() != 0) {
                for (int i = 0; i < datescenes.size(); i++) {
                    GoodsList goodsList = new GoodsList();
                    goodsList.goods_id = datescenes.get(i);
                    goodsList.goods_name = i < names.size() ? names.get(i) : null;
                    lists.add(goodsList);
                }
            }
        }
        // Both requests start at once; each shows the loading dialog and each reply hides it.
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


    @OnClick({R.id.ll_bass_back, R.id.but_xuanze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_xuanze:
                // Builds both JSON arrays by hand. Ids are written as they stand, while names pass
                // through Gson, so they get quotes and escapes and a null name becomes null. Ids
                // 12 and 34 with names "A" and null give "[12,34]" and "[\"A\",null]"; an empty
                // selection gives "[]" for both.
                StringBuffer strId = new StringBuffer();
                StringBuffer strName = new StringBuffer();
                strId.append("[");
                strName.append("[");
                for (int i = 0; i < lists.size(); i++) {
                    if (i != 0) {
                        strId.append(",");
                        strName.append(",");
                    }
                    strId.append(lists.get(i).goods_id);
                    strName.append(CommonUtils.gson.toJson(lists.get(i).goods_name));
                }
                strId.append("]");
                strName.append("]");
                // Reuses the launching intent, so the result also carries the caller's other
                // extras, such as store_id.
                Intent intent = getIntent();
                intent.putExtra("strId", strId.toString());
                intent.putExtra("strName", strName.toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Bound to the looper of the thread that builds the activity. Each message first hides the
     * loading dialog and casts obj to ResponseBody; each case acts only when
     * CommonUtils.dataStatus returns false.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                // Adds a leading entry with only a name and a trailing entry with id "0" around
                // the server's categories, then marks the first row. This matches the default
                // is_recommend "1" used by the first goods load.
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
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
                    // Drops any goods reply that is not from the latest request. If two category
                    // taps send requests 2 and 3 and reply 2 arrives last, it is ignored and the
                    // list keeps category 3.
                    if (msg.arg1 != goodsRequestSeq) {
                        break;
                    }
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ProductListRightBean productListRightBean = (ProductListRightBean) responseBody.obj;
                        productListRightAdapter.pxandbj = true;
                        // Flags rows whose id is already picked and copies the server's name into
                        // the matching pick. This replaces names from the caller, or nulls, with
                        // current ones. The cost is rows times picks.
                        if (lists.size() != 0) {
                            for (int i = 0; i < productListRightBean.list.size(); i++) {
                                for (int j = 0; j < lists.size(); j++) {
                                    if (lists.get(j).goods_id.equals(productListRightBean.list.get(i).id)) {
                                        productListRightBean.list.get(i).isSelect = 1;
                                        lists.get(j).goods_name = productListRightBean.list.get(i).goods_name;
                                    }
                                }
                            }

                        }
                        productListRightAdapter.setNewData(productListRightBean.list);
                        // The header shows the current category label and the row count for that
                        // category only, while the button counts picks across all categories.
                        tvFenleiname.setText(spname + "(" + productListRightBean.list.size() + ")");
                        butXuanze.setText("选择" + lists.size() + "件商品");
                    }
                    break;
                case 3:
                    // After a delete, the goods list reloads with the current category fields.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("删除成功");
                        goodsList();
                    }
                    break;
                case 4:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("保存成功");
                    }
                    break;
            }
        }
    };


    /**
     * 分类列表
     */
    public void orderDetail() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/categoryList";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1), params, ProductListLeftBean.class).execute();

    }

    /**
     * 商品列表
     */
    public void goodsList() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/goodsList";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("category_id", category_id);
        params.extras.put("is_recommend", is_recommend);
        goodsRequestSeq++;
        new NetTask(handler.obtainMessage(2, goodsRequestSeq, 0), params, ProductListRightBean.class).execute();
    }

    /**
     * 删除商品
     */
    public void delGoods(String goods_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/delGoods";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("goods_id", goods_id);
        new NetTask(handler.obtainMessage(3), params).execute();
    }

    /**
     * 商品排序接口
     */
    public void goodsSort() {
        if (productListRightAdapter.getData().size() != 0) {
            List<GoodsArr> list = new ArrayList<GoodsArr>();
            for (ProductListRightBean.RightList rightList : productListRightAdapter.getData()
                    ) {
                GoodsArr goodsArr = new GoodsArr();
                goodsArr.goods_id = rightList.id;
                goodsArr.goods_sort = rightList.goods_sort;
                list.add(goodsArr);
            }
            showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            ClientParams params = new ClientParams();
            params.getMethod = "api/orderWork/goodsSort";
            params.extras.put("store_id", getIntent().getStringExtra("store_id"));
            params.extras.put("sort_arr", CommonUtils.gson.toJson(list));
            new NetTask(handler.obtainMessage(4), params).execute();
        }

    }


    /**
     * 选中、取消
     */
    public void xuanzhong(int position) {
        if (productListRightAdapter.getData().get(position).isSelect == 1) {
            productListRightAdapter.getData().get(position).isSelect = 0;
            productListRightAdapter.notifyDataSetChanged();
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).goods_id.equals(productListRightAdapter.getData().get(position).id)) {
                    lists.remove(i);
                    break;
                }
            }
        } else {
            productListRightAdapter.getData().get(position).isSelect = 1;
            productListRightAdapter.notifyDataSetChanged();
            GoodsList goodsList = new GoodsList();
            goodsList.goods_id = productListRightAdapter.getData().get(position).id;
            goodsList.goods_name = productListRightAdapter.getData().get(position).goods_name;
            lists.add(goodsList);
        }
        butXuanze.setText("选择" + lists.size() + "件商品");
    }

    /**
     * Current picks, in the order they were made. Switching category replaces only the right
     * adapter's rows, so picks from other categories stay here.
     */
    List<GoodsList> lists = new ArrayList<GoodsList>();

    /**
     * Number of the latest goods request; only its reply is shown.
     */
    private int goodsRequestSeq = 0;

    /**
     * One element of the sort_arr array sent by goodsSort().
     */
    public class GoodsArr {
        @Expose
        public String goods_id;
        @Expose
        public String goods_sort;
    }

    /**
     * One pick: goods_name may be null until a goods reply containing this id supplies it.
     */
    public class GoodsList {
        @Expose
        public String goods_id;
        @Expose
        public String goods_name;
    }
}
