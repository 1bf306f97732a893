/*
 * Android screen for choosing or editing one product specification group: a group name plus rows
 * of value, price and stock. It returns that group to the screen that opened it. On start it
 * requests sale attributes from "api/orderWork/getSaleAttrs", and the handler turns the reply into
 * a grid of groups and a list of value rows for the selected group. If the caller passed an
 * earlier result in the "guige" extra, the handler restores that selection first. The name field
 * feeds attrName through a TextWatcher. Saving reads the grid's selection flags and the value
 * rows, then writes JSON (or the "空" marker when nothing is selected) back to the caller with
 * RESULT_OK.
 */
package com.melrora.shouyintai.activityhome.order.specification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.specification.adapter.ProductGuiGeAdapter;
import com.melrora.shouyintai.activityhome.order.specification.adapter.ProductSpecificationsAdapter;
import com.melrora.shouyintai.activityhome.order.specification.bean.GuiGeShangChuanBean;
import com.melrora.shouyintai.activityhome.order.specification.bean.ProductGuiGeBean;
import com.melrora.shouyintai.activityhome.order.specification.bean.ProductSpecificationsBean;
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
 * The presenter is null, so the network call is made directly with NetTask, and its reply comes
 * back through the Handler field.
 */
public class ProductSpecificationsActivity extends BaseAvtivity {


    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.relative_tianjia)
    RelativeLayout relativeTianjia;
    @BindView(R.id.recycler_spsz)
    RecyclerView recyclerSpsz;
    @BindView(R.id.edt_mingcheng)
    EditText edtMingcheng;
    @BindView(R.id.but_baocun)
    Button butBaocun;

    @BindView(R.id.lin_baocun)
    LinearLayout linBaocun;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    /**
     * Lower panel that holds the name field and the value rows. It is hidden when no group is
     * flagged as selected, when the caller passed "空", or after a delete.
     */
    @BindView(R.id.lin_xiaceneirong)
    public LinearLayout linXiaceneirong;

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    /**
     * Holds the value rows of the group now shown. The handler and xzGuiGe replace its list with
     * setNewData, and saving reads every row from it.
     */
    ProductSpecificationsAdapter productSpecificationsAdapter;

    public ProductSpecificationsActivity() {
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productspecifications;
    }

    @Override
    public void initView() {

        fullScreen();
        setStatusBarMode(ProductSpecificationsActivity.this);
        tvBaseTitle.setText("商品规格");
        // Vertical scrolling is switched off in both layout managers, so neither list scrolls
        // vertically on its own.
        recyclerSpsz.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter starts empty; rows arrive only when the handler or xzGuiGe calls setNewData.
        productSpecificationsAdapter = new ProductSpecificationsAdapter(this, R.layout.adapter_productspecifications);

        recyclerView.setAdapter(productSpecificationsAdapter);

        // The name field starts with quxiaoJD applied. A tap calls huoquJD and clears the tvXiugai
        // label; isShouldHideInput puts "修改" back when a touch lands outside the field.
        CommonUtils.quxiaoJD(edtMingcheng);
        edtMingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvXiugai.setText("");
                CommonUtils.huoquJD(edtMingcheng);
            }
        });


        // The request is asynchronous, so commodityCategoryAdapter stays null until message 1 is
        // handled. The delete and save buttons check for that null.
        getSaleAttrs();




        edtMingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, trimmed. setText calls in the handler and in xzGuiGe also
                // pass through here, so attrName follows whichever group is shown.
                attrName = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. If the focused view is an EditText and the touch falls
        // outside it, the keyboard is hidden, and the event still goes to super so the touched
        // view gets its tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds come from getLocationInWindow, and the edges are excluded. Example: a field at
        // left 40, top 200, 300 wide and 80 high counts as hit only when 40 < x < 340 and 200 < y
        // < 280.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // Only edtMingcheng gets the label and focus changes. Any other EditText, such as
                // one inside a value row, only decides whether the keyboard is hidden.
                if (v.getId() == edtMingcheng.getId()) {
                    tvXiugai.setText("");
                    CommonUtils.huoquJD(v);
                }
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                if (v.getId() == edtMingcheng.getId()) {
                    tvXiugai.setText("修改");
                    CommonUtils.quxiaoJD(v);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_xiugai, R.id.relative_tianjia, R.id.tv_shanchu, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:   //返回
                finish();
                break;
            case R.id.tv_xiugai:  //修改
                CommonUtils.huoquJD(edtMingcheng);
                tvXiugai.setText("");
                break;
            case R.id.relative_tianjia: //添加
                // Appends one blank value row. There is no upper limit on the number of rows.
                ProductSpecificationsBean.SaleAttrs.AttrValue productSpecificationsBean = new ProductSpecificationsBean.SaleAttrs.AttrValue();
                productSpecificationsAdapter.addData(productSpecificationsBean);
                productSpecificationsAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_shanchu:
                // Before the first reply there is no grid, so delete does nothing.
                if (commodityCategoryAdapter == null) {
                    break;
                }
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
                normalDialog.setMessage("确定删除该规格选项吗?");
                normalDialog.setPositiveButton("删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the grid items' is_selected flags are cleared. The value
                                // rows and attrName are left alone, but a save after this finds no
                                // selected group and returns the "空" marker.
                                for (int i = 0; i < commodityCategoryAdapter.getData().size(); i++) {
                                    commodityCategoryAdapter.getData().get(i).is_selected = "0";
                                }
                                linXiaceneirong.setVisibility(View.GONE);
                                commodityCategoryAdapter.notifyDataSetChanged();
                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                normalDialog.show();
                break;
            case R.id.but_baocun:
                if (commodityCategoryAdapter == null) {
                    break;
                }
                GuiGeShangChuanBean guiGeShangChuanBean = new GuiGeShangChuanBean();


                // bol records whether any grid item is flagged "1". A blank name, or a row whose
                // value or price is blank after trimming, shows a toast and returns without
                // finishing, so the user can correct it.
                boolean bol = false;
                for (int i = 0; i < commodityCategoryAdapter.getData().size(); i++) {
                    if ("1".equals(commodityCategoryAdapter.getData().get(i).is_selected)) {
                        bol = true;

                        if (StringUtils.isEmpty(attrName)) {
                            ToastUtils.showShort("请填写名称");
                            return;
                        }
                        guiGeShangChuanBean.attr_name = attrName;
                        guiGeShangChuanBean.is_system = commodityCategoryAdapter.getData().get(i).is_system;
                        for (int j = 0; j < productSpecificationsAdapter.getData().size(); j++) {
                            ProductSpecificationsBean.SaleAttrs.AttrValue attrValue = new ProductSpecificationsBean.SaleAttrs.AttrValue();
                            // Each row is copied into a fresh AttrValue. goods_stock is copied
                            // without any check, so it may be empty.
                            attrValue.id = productSpecificationsAdapter.getData().get(j).id;
                            if (StringUtils.isEmpty(productSpecificationsAdapter.getData().get(j).value.trim())) {
                                ToastUtils.showShort("请填写规格");
                                return;
                            }
                            if (StringUtils.isEmpty(productSpecificationsAdapter.getData().get(j).goods_price.trim())) {
                                ToastUtils.showShort("请填写价格");
                                return;
                            }


                            attrValue.value = productSpecificationsAdapter.getData().get(j).value;
                            attrValue.goods_price = productSpecificationsAdapter.getData().get(j).goods_price;
                            attrValue.goods_stock = productSpecificationsAdapter.getData().get(j).goods_stock;
                            guiGeShangChuanBean.attr_value.add(attrValue);
                        }
                    }
                }
                // The launching intent is reused as the result, so its other extras go back with
                // it and only "guige" is overwritten.
                Intent intent = getIntent();

                if (bol) {
                    intent.putExtra("guige", CommonUtils.gson.toJson(guiGeShangChuanBean));
                } else {
                    // "空" tells the next opening of this screen to clear every selection and hide
                    // the lower panel.
                    intent.putExtra("guige", "空");
                }


                setResult(RESULT_OK, intent);
                finish();


                break;
        }
    }

    /**
     * Current group name. It is set by the TextWatcher and by the selected-group loop in the
     * handler, and read when saving.
     */
    public String attrName = "";
    ProductSpecificationsBean productSpecificationsBean;
    /**
     * Null until the first reply is handled. A new instance is created for each reply.
     */
    ProductGuiGeAdapter commodityCategoryAdapter;

    /**
     * The Handler is created along with the activity on the main thread, so handleMessage runs
     * there and may change views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is closed before the status check, so it also closes when the
            // reply is rejected.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:

                    // When dataStatus returns true, handling stops here and neither list is built.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message))
                        return;
                    productSpecificationsBean = (ProductSpecificationsBean) responseBody.obj;
                    // Fewer than four groups get one blank group with one blank row added at the
                    // end, which becomes the grid's last cell. Example: 2 groups from the server
                    // become 3, and the blank third one is given item type 2. With 4 or more
                    // groups nothing is added, and the last server group takes type 2.
                    if (productSpecificationsBean.sale_attrs.size() < 4) {
                        ProductSpecificationsBean.SaleAttrs saleAttrs = new ProductSpecificationsBean.SaleAttrs();
                        saleAttrs.id = "";
                        saleAttrs.is_system = "";
                        saleAttrs.attr_name = "";
                        saleAttrs.is_selected = "";
                        ProductSpecificationsBean.SaleAttrs.AttrValue attrValue = new ProductSpecificationsBean.SaleAttrs.AttrValue();
                        attrValue.id = "";
                        attrValue.value = "";
                        attrValue.goods_price = "";
                        attrValue.goods_stock = "";
                        saleAttrs.attr_value.add(attrValue);

                        productSpecificationsBean.sale_attrs.add(saleAttrs);
                    }

                    // The extra is null or empty on a first visit, "空" after a save with no
                    // selection, and otherwise JSON from an earlier save.
                    String str = getIntent().getStringExtra("guige");


                    // bol stays true only if no group is flagged "1". When several are flagged,
                    // attrName ends up as the last one's name.
                    boolean bol = true;
                    for (int i = 0; i < productSpecificationsBean.sale_attrs.size(); i++) {
                        if ("1".equals(productSpecificationsBean.sale_attrs.get(i).is_selected)) {
                            attrName = productSpecificationsBean.sale_attrs.get(i).attr_name;
                            bol = false;
                        }
                    }

                    if (bol) {
                        linXiaceneirong.setVisibility(View.GONE);
                    }


                    if ("空".equals(str)) {
                        for (int i = 0; i < productSpecificationsBean.sale_attrs.size(); i++) {
                            productSpecificationsBean.sale_attrs.get(i).is_selected = "0";
                        }

                        linXiaceneirong.setVisibility(View.GONE);
                    }


                    // Restores an earlier save. All flags are cleared first, then the group with
                    // the same name is selected and given the saved rows. If no name matches, the
                    // last group takes them. Example: groups A, B and a padded blank, with saved
                    // name X; X matches none, so at i = 2 the blank group becomes X and is
                    // selected.
                    if (!StringUtils.isEmpty(str)
                            && !"空".equals(str)) {
                        GuiGeShangChuanBean guiGeShangChuanBean = CommonUtils.gson.fromJson(str, GuiGeShangChuanBean.class);

                        for (int i = 0; i < productSpecificationsBean.sale_attrs.size(); i++) {
                            productSpecificationsBean.sale_attrs.get(i).is_selected = "0";
                        }

                        for (int i = 0; i < productSpecificationsBean.sale_attrs.size(); i++) {
                            if (productSpecificationsBean.sale_attrs.get(i).attr_name
                                    .equals(guiGeShangChuanBean.attr_name)) {

                                productSpecificationsBean.sale_attrs.get(i).attr_name = guiGeShangChuanBean.attr_name;
                                productSpecificationsBean.sale_attrs.get(i).is_selected = "1";
                                productSpecificationsBean.sale_attrs.get(i).attr_value = guiGeShangChuanBean.attr_value;

                                break;
                            } else if (i == productSpecificationsBean.sale_attrs.size() - 1) {
                                productSpecificationsBean.sale_attrs.get(i).attr_name = guiGeShangChuanBean.attr_name;
                                productSpecificationsBean.sale_attrs.get(i).is_selected = "1";
                                productSpecificationsBean.sale_attrs.get(i).attr_value = guiGeShangChuanBean.attr_value;
                                break;
                            }
                        }
                    }
                    // One ProductGuiGeBean is built per group, in the same order as sale_attrs.
                    // The last gets item type 2 and the others type 1; otherwise both branches
                    // copy the same fields and share the same attr_value list.
                    List<ProductGuiGeBean> list = new ArrayList<>();
                    for (int i = 0; i < productSpecificationsBean.sale_attrs.size(); i++) {


                        ProductGuiGeBean productGuiGeBean = new ProductGuiGeBean();

                        if (i == productSpecificationsBean.sale_attrs.size() - 1) {
                            productGuiGeBean.setItemType(2);

                            productGuiGeBean.id = productSpecificationsBean.sale_attrs.get(i).id;
                            productGuiGeBean.is_system = productSpecificationsBean.sale_attrs.get(i).is_system;
                            productGuiGeBean.attr_name = productSpecificationsBean.sale_attrs.get(i).attr_name;
                            productGuiGeBean.is_selected = productSpecificationsBean.sale_attrs.get(i).is_selected;

                            productGuiGeBean.attr_value = productSpecificationsBean.sale_attrs.get(i).attr_value;


                            // A selected group fills the name field and the value rows. If several
                            // are selected, the last one processed wins.
                            if ("1".equals(productSpecificationsBean.sale_attrs.get(i).is_selected)) {
                                edtMingcheng.setText(productSpecificationsBean.sale_attrs.get(i).attr_name);
                                productSpecificationsAdapter.setNewData(productSpecificationsBean.sale_attrs.get(i).attr_value);
                            }
                        } else {
                            productGuiGeBean.setItemType(1);


                            productGuiGeBean.id = productSpecificationsBean.sale_attrs.get(i).id;
                            productGuiGeBean.is_system = productSpecificationsBean.sale_attrs.get(i).is_system;
                            productGuiGeBean.attr_name = productSpecificationsBean.sale_attrs.get(i).attr_name;
                            productGuiGeBean.is_selected = productSpecificationsBean.sale_attrs.get(i).is_selected;

                            productGuiGeBean.attr_value = productSpecificationsBean.sale_attrs.get(i).attr_value;
                            if ("1".equals(productSpecificationsBean.sale_attrs.get(i).is_selected)) {

                                edtMingcheng.setText(productSpecificationsBean.sale_attrs.get(i).attr_name);
                                productSpecificationsAdapter.setNewData(productSpecificationsBean.sale_attrs.get(i).attr_value);
                            }
                        }
                        list.add(productGuiGeBean);
                    }
                    // The grid is replaced on each reply, and only from here on do delete and save
                    // act.
                    commodityCategoryAdapter = new ProductGuiGeAdapter(ProductSpecificationsActivity.this, list);
                    recyclerSpsz.setAdapter(commodityCategoryAdapter);
                    break;


            }
        }
    };

    /**
     * 获取商品规格
     */
    public void getSaleAttrs() {
        // Shown here and closed at the start of handleMessage.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/getSaleAttrs";

        // store_id is always added. goods_id is sent only when the caller supplied a non-empty
        // value.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));

        if (!StringUtils.isEmpty(getIntent().getStringExtra("goods_id"))) {
            params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));
        }

        // obtainMessage(1) sets what to 1, which routes the reply into case 1 of the handler, with
        // the ResponseBody read from obj.
        new NetTask(handler.obtainMessage(1), params, ProductSpecificationsBean.class).execute();
    }

    /**
     * 规格分类切换
     */
    public void xzGuiGe(int position) {
        // position indexes sale_attrs directly. This works because the grid list is built in the
        // same order, padded group included. Selection flags are not changed here.
        edtMingcheng.setText(productSpecificationsBean.sale_attrs.get(position).attr_name);
        productSpecificationsAdapter.setNewData(productSpecificationsBean.sale_attrs.get(position).attr_value);
    }
}
