/*
 * Lets the user manage a store's product categories: it lists them, adds new ones from an inline
 * footer form and uploads the current row order. Each request method shows a loading dialog and
 * builds ClientParams with the store_id from the launching intent. It then hands NetTask a message
 * from handler, and the message's what code names the operation. The handler hides the dialog and,
 * after a successful add, delete or edit, reloads the list from the server. Leaving through the
 * back key or the back button returns RESULT_OK.
 */
package com.melrora.shouyintai.activityhome.order.classification;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.classification.adapter.ClassificationSettingsAdapter;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassificationSettingsActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.linear_fenleimingcheng)
    LinearLayout linearFenleimingcheng;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;

    /**
     * Owns the category rows and the footer form. Its pd flag is flipped by tv_paixu and decides
     * when the order is uploaded.
     */
    ClassificationSettingsAdapter classificationSettingsAdapter;
    /**
     * These are the footer add button and the input row it reveals. Both are looked up in initView
     * and swapped back after a successful add.
     */
    TextView tvTianjia;
    LinearLayout linearTianjia;

    /**
     * Created on the thread that builds the activity, the main thread, so replies are handled
     * where view and adapter updates are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the dialog closes on every reply, including failed ones.
            hideLoadingDialog();
            ResponseBody response = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Each case acts only when dataStatus returns false. When it returns true,
                    // nothing follows that call.
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ProductListLeftBean productListBean = (ProductListLeftBean) response.obj;
                        // Only the first row is marked with blo, and only when the list is
                        // non-empty, which keeps get(0) off an empty list.
                        if (productListBean.list.size() > 0)
                            productListBean.list.get(0).blo = true;
                        classificationSettingsAdapter.setNewData(productListBean.list);
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ToastUtils.showShort("添加成功");
                        // Reloads the list so the new category appears, then folds the footer back
                        // to its add button.
                        orderDetail();
                        tvTianjia.setVisibility(View.VISIBLE);
                        linearTianjia.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ToastUtils.showShort("删除成功");
                        orderDetail();
                    }
                    break;
                case 4:
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ToastUtils.showShort("修改成功");
                        orderDetail();
                    }
                    break;

                // A saved order does not reload the list, because the rows already show the order
                // that was uploaded.
                case 5:
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ToastUtils.showShort("保存成功");
                    }
                    break;

            }
        }
    };

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("分类设置");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classificationSettingsAdapter = new ClassificationSettingsAdapter(this, R.layout.adapter_classificationsetting);
        recyclerView.setAdapter(classificationSettingsAdapter);

        // Inflated without a parent because the adapter attaches it as a footer below all category
        // rows.
        View footerView = getLayoutInflater().inflate(R.layout.adapter_classificationsetting_footer, null);
        tvTianjia = (TextView) footerView.findViewById(R.id.tv_tianjia);

        linearTianjia = (LinearLayout) footerView.findViewById(R.id.linear_tianjia);

        final EditText edtName = (EditText) footerView.findViewById(R.id.edt_name);
        TextView tvBaocun = (TextView) footerView.findViewById(R.id.tv_baocun);
        classificationSettingsAdapter.addFooterView(footerView);

        tvTianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTianjia.setVisibility(View.GONE);
                linearTianjia.setVisibility(View.VISIBLE);
            }
        });

        tvBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so a name made only of spaces is rejected as empty.
                String categoryName=edtName.getText().toString().trim();
                if (StringUtils.isEmpty(categoryName))
                {
                    ToastUtils.showShort("请输入分类名称");
                }
                else {
                    addCategory(categoryName);
                    // The field is cleared as soon as the request is sent, before the server
                    // answers, so a failed add loses the typed name.
                    edtName.setText("");
                }
            }
        });

        // Loads the categories once the views and the footer are wired.
        orderDetail();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release and does the same as the back button: it sets
        // RESULT_OK and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.setResult(RESULT_OK);
            this.finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_paixu:
                // Each press flips pd. The press that makes it true uploads the current order and
                // relabels the button, while the other press only relabels it.
                classificationSettingsAdapter.pd = !classificationSettingsAdapter.pd;
                if (classificationSettingsAdapter.pd) {
                    tvPaixu.setText("排序");
                    categorySort();
                } else {
                    tvPaixu.setText("保存");
                }

                // Redraws every row so each one picks up the new pd state.
                classificationSettingsAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_bass_back:
                this.setResult(RESULT_OK);
                this.finish();
                break;
        }
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classificationsettings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler, which stay null and inactive before
        // this call.
        ButterKnife.bind(this);
    }

    /**
     * Fetches the category list for the store. The reply is handled by case 1, which casts
     * response.obj to ProductListLeftBean, the class passed here.
     */
    public void orderDetail() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/categoryList";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1), params, ProductListLeftBean.class).execute();
    }

    /**
     * Creates a category with the given name. No result class is passed, and case 2 reads only the
     * reply's status.
     */
    public void addCategory(String categoryName) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_pay_type_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/addCategory";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("category_name", categoryName);
        new NetTask(handler.obtainMessage(2), params).execute();
    }

    /**
     * Deletes the category categoryId, and case 3 reloads the list on success.
     */
    public void delCategory(String categoryId) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/delCategory";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("category_id", categoryId);
        new NetTask(handler.obtainMessage(3), params).execute();
    }

    /**
     * Renames the category categoryId to category_name, and case 4 reloads the list on success.
     */
    public void editCategory(String categoryId, String category_name) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editCategory";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("category_id", categoryId);
        params.extras.put("category_name", category_name);
        new NetTask(handler.obtainMessage(4), params).execute();
    }

    /**
     * Uploads every category's position, in adapter order, as a JSON string in sort_arr. For rows
     * with id 3 and sort 1 and with id 7 and sort 2, it sends
     * [{"category_id":"3","sort":"1"},{"category_id":"7","sort":"2"}]. The sort values are sent as
     * the rows hold them, and nothing here renumbers them.
     */
    public void categorySort() {

        List<SortArr> list = new ArrayList<>();

        for (ProductListLeftBean.SPlist sPlist : classificationSettingsAdapter.getData()) {

            SortArr sortArr=new SortArr();
            sortArr.category_id=sPlist.id;
            sortArr.sort=sPlist.sort;
            list.add(sortArr);
        }

        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/categorySort";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("sort_arr", CommonUtils.gson.toJson(list));
        new NetTask(handler.obtainMessage(5), params).execute();
    }

    /**
     * One entry of sort_arr. Both fields are strings because they are copied directly from the
     * row's id and sort.
     */
    public class SortArr {

        @Expose
        public String category_id;
        @Expose
        public String sort;
    }
}
