/*
 * Lets the user choose which product attributes and values apply. It loads the store's attributes
 * from api/orderWork/getAttrs and shows each one as a cell in a three-column grid, with one final
 * cell of item type 2. The selected attributes and their values appear in a list below. A previous
 * selection passed in the "shuxing" extra as JSON is merged onto the server data before display.
 * Adapters call xzGuiGe and shanchu to add or drop entries, and the save button returns the chosen
 * attributes as JSON in the same extra, or "空" when none are chosen.
 */
package com.melrora.shouyintai.activityhome.order.attributes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.adapter.CommodityAttributesAdapter;
import com.melrora.shouyintai.activityhome.order.attributes.adapter.CommodityShuXingAdapter;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityAttributesBean;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityShangChuanBean;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityShuXingBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityAttributesActivity extends BaseAvtivity {

    @BindView(R.id.recyclerViewShuXing)
    RecyclerView recyclerViewShuXing;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.lin_baocun)
    LinearLayout linBaocun;
    /**
     * Grid of all attributes. It is created in the handler only after a successful response, so it
     * stays null until then.
     */
    CommodityShuXingAdapter commodityCategoryAdapter;
    /**
     * List of the attributes now selected. Its data list is what the save button serializes.
     */
    public CommodityAttributesAdapter commodityAttributesAdapter;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodityattributes;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("商品属性");
        // Both layout managers refuse vertical scrolling, so neither list scrolls by itself.
        recyclerViewShuXing.setLayoutManager(new GridLayoutManager(this, 3) {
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
        // The lower adapter exists before the request starts, so the handler and the callbacks
        // find it set.
        commodityAttributesAdapter = new CommodityAttributesAdapter(this, R.layout.adapter_commodityattributes_diandan);
        recyclerView.setAdapter(commodityAttributesAdapter);
        // Starts the load; the result arrives in handler as message 1.
        getSaleAttrs();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 通用属性、规格
     */
    Handler handler = new Handler() {
        // Runs on the thread that created the activity when NetTask delivers the message. The
        // loading dialog shown by getSaleAttrs is hidden for every message.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Processing goes on only when CommonUtils.dataStatus returns false for the
                    // response's status and message.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        int i, j;
                        CommodityAttributesBean commodityAttributesBean = (CommodityAttributesBean) responseBody.obj;
                        // Every attribute gets one empty AttrValue appended after its values. The
                        // save loop stops one short of the end, so this trailing entry is never
                        // written out.
                        for (i = 0; i < commodityAttributesBean.attrs.size(); i++) {
                            commodityAttributesBean.attrs.get(i).attr_value.add(new CommodityAttributesBean.Attrs.AttrValue());
                        }
                        String shuxing = getIntent().getStringExtra("shuxing");
                        // When a saved selection is present (anything but empty or "空"), all
                        // server selection flags on attributes and values are reset to "0" so that
                        // only the saved choice applies below. Without one, the server's flags
                        // stand.
                        if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {
                            for (int position = 0; position < commodityAttributesBean.attrs.size(); position++) {
                                commodityAttributesBean.attrs.get(position).is_selected = "0";
                                for (int j2 = 0; j2 < commodityAttributesBean.attrs.get(position).attr_value.size(); j2++) {
                                    commodityAttributesBean.attrs.get(position).attr_value.get(j2).is_selected = "0";
                                }
                            }
                        }
                        List<CommodityShuXingBean> list = new ArrayList<>();
                        // The grid gets one cell per attribute plus a final cell of item type 2;
                        // three attributes give four cells. Each type-1 cell is given the bean's
                        // own attr_value list rather than a new one.
                        for (i = 0; i < commodityAttributesBean.attrs.size() + 1; i++) {
                            CommodityShuXingBean commodityShuXing = new CommodityShuXingBean();
                            if (i == commodityAttributesBean.attrs.size()) {
                                commodityShuXing.setItemType(2);
                            } else {
                                commodityShuXing.setItemType(1);
                                commodityShuXing.id = commodityAttributesBean.attrs.get(i).id;
                                commodityShuXing.is_system = commodityAttributesBean.attrs.get(i).is_system;
                                commodityShuXing.is_selected = commodityAttributesBean.attrs.get(i).is_selected;
                                commodityShuXing.attr_name = commodityAttributesBean.attrs.get(i).attr_name;
                                commodityShuXing.attr_value = commodityAttributesBean.attrs.get(i).attr_value;
                            }
                            list.add(commodityShuXing);
                        }
                        commodityCategoryAdapter = new CommodityShuXingAdapter(CommodityAttributesActivity.this, list);
                        recyclerViewShuXing.setAdapter(commodityCategoryAdapter);
                        if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {
                            // Saved attributes are matched to server ones by attr_name, and values
                            // within a match by value; each hit sets is_selected to "1". Example:
                            // server attributes A and B, saved [B with value x, C]. B and its
                            // value x become selected, while C matches nothing, so it is rebuilt
                            // from the saved data with its own trailing empty value and appended.
                            List<CommodityShangChuanBean> list1 = CommonUtils.gson.fromJson(shuxing, new TypeToken<ArrayList<CommodityShangChuanBean>>() {
                            }.getType());
                            for (i = 0; i < list1.size(); i++) {
                                boolean bol = true;
                                for (j = 0; j < commodityAttributesBean.attrs.size(); j++) {
                                    if (commodityAttributesBean.attrs.get(j).attr_name.equals(list1.get(i).attr_name)) {
                                        bol = false;
                                        commodityAttributesBean.attrs.get(j).is_selected = "1";
                                        for (int m = 0; m < list1.get(i).attr_value.size(); m++) {
                                            for (int k = 0; k < commodityAttributesBean.attrs.get(j).attr_value.size(); k++) {
                                                if (list1.get(i).attr_value.get(m).value.equals(commodityAttributesBean.attrs.get(j).attr_value.get(k).value)) {
                                                    commodityAttributesBean.attrs.get(j).attr_value.get(k).is_selected = "1";
                                                }
                                            }
                                        }
                                    }
                                }
                                if (bol) {
                                    CommodityAttributesBean.Attrs attrs = new CommodityAttributesBean.Attrs();
                                    attrs.id = list1.get(i).id;
                                    attrs.attr_name = list1.get(i).attr_name;
                                    attrs.is_selected = "1";
                                    attrs.is_system = list1.get(i).is_system;
                                    for (j = 0; j < list1.get(i).attr_value.size(); j++) {
                                        CommodityAttributesBean.Attrs.AttrValue attrValue = new CommodityAttributesBean.Attrs.AttrValue();
                                        attrValue.id = list1.get(i).attr_value.get(j).id;
                                        attrValue.is_selected = list1.get(i).attr_value.get(j).is_selected;
                                        attrValue.value = list1.get(i).attr_value.get(j).value;
                                        attrs.attr_value.add(attrValue);
                                    }
                                    attrs.attr_value.add(new CommodityAttributesBean.Attrs.AttrValue());
                                    commodityAttributesBean.attrs.add(attrs);
                                }
                            }
                            // Selection flags are copied back to the grid by index for every cell
                            // except the final type-2 cell. Attributes appended above lie past the
                            // grid's end, so they show in the lower list but get no grid cell. In
                            // the example, the grid keeps A, B and the extra cell, with B marked.
                            for (i = 0; i < commodityCategoryAdapter.getData().size() - 1; i++) {
                                commodityCategoryAdapter.getData().get(i).is_selected = commodityAttributesBean.attrs.get(i).is_selected;
                            }
                            commodityCategoryAdapter.notifyDataSetChanged();
                        }
                        // The lower list receives every attribute whose is_selected is "1", in
                        // bean order, with appended ones last.
                        List<CommodityAttributesBean.Attrs> list1 = new ArrayList<>();
                        for (final CommodityAttributesBean.Attrs attrs : commodityAttributesBean.attrs) {
                            if ("1".equals(attrs.is_selected)) {
                                list1.add(attrs);
                            }
                        }
                        commodityAttributesAdapter.setNewData(list1);
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.but_baocun, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_baocun:
                // With nothing selected, the activity returns RESULT_OK with "空" in shuxing, the
                // same marker the handler treats as no saved selection.
                if (commodityAttributesAdapter.getData().size() == 0) {
                    Intent intent = getIntent();
                    intent.putExtra("shuxing", "空");
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                List<CommodityShangChuanBean> list = new ArrayList<>();
                // Each selected attribute becomes a CommodityShangChuanBean. Only values flagged
                // "1" are copied, and the bound size()-1 leaves out the trailing empty value. An
                // attribute with no value chosen is still written, with an empty value list.
                for (int i = 0; i < commodityAttributesAdapter.getData().size(); i++) {
                    CommodityShangChuanBean commodityShangChuanBean = new CommodityShangChuanBean();
                    commodityShangChuanBean.id = commodityAttributesAdapter.getData().get(i).id;
                    commodityShangChuanBean.attr_name = commodityAttributesAdapter.getData().get(i).attr_name;
                    commodityShangChuanBean.is_selected = commodityAttributesAdapter.getData().get(i).is_selected;
                    commodityShangChuanBean.is_system = commodityAttributesAdapter.getData().get(i).is_system;
                    for (int j = 0; j < commodityAttributesAdapter.getData().get(i).attr_value.size() - 1; j++) {
                        if ("1".equals(commodityAttributesAdapter.getData().get(i).attr_value.get(j).is_selected)) {
                            CommodityShangChuanBean.AttrValue attrValue = new CommodityShangChuanBean.AttrValue();
                            attrValue.id = commodityAttributesAdapter.getData().get(i).attr_value.get(j).id;
                            attrValue.is_selected = commodityAttributesAdapter.getData().get(i).attr_value.get(j).is_selected;
                            attrValue.value = commodityAttributesAdapter.getData().get(i).attr_value.get(j).value;
                            commodityShangChuanBean.attr_value.add(attrValue);
                        }
                    }
                    list.add(commodityShangChuanBean);
                }
                // The starting intent is reused as the result, so its other extras, such as
                // store_id, go back along with the new shuxing JSON.
                Intent intent = getIntent();
                intent.putExtra("shuxing", CommonUtils.gson.toJson(list));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public void getSaleAttrs() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/getAttrs";
        // store_id is always sent; goods_id is added only when the starting intent carries a
        // non-empty one.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        if (!StringUtils.isEmpty(getIntent().getStringExtra("goods_id"))) {
            params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));
        }
        // Message 1 is taken from handler up front and given to NetTask along with the expected
        // response class.
        new NetTask(handler.obtainMessage(1), params, CommodityAttributesBean.class).execute();
    }

    /**
     * xuanze 1 appends attrs to the selected list. Any other value removes the first entry whose
     * non-null attr_name equals attrs.attr_name, so an attrs with a null name removes nothing. In
     * both cases the list is redrawn.
     */
    public void xzGuiGe(int xuanze, CommodityAttributesBean.Attrs attrs) {
        if (xuanze == 1) {
            commodityAttributesAdapter.getData().add(attrs);
        } else {
            for (int i = 0; i < commodityAttributesAdapter.getData().size(); i++) {
                if (attrs.attr_name != null && commodityAttributesAdapter.getData().get(i).attr_name != null) {
                    if (commodityAttributesAdapter.getData().get(i).attr_name.equals(attrs.attr_name)) {
                        commodityAttributesAdapter.getData().remove(i);
                        break;
                    }
                }
            }
        }
        commodityAttributesAdapter.notifyDataSetChanged();
    }

    /**
     * Clears is_selected on every grid cell whose attr_name equals arrt, skipping cells with no
     * name, then redraws the grid. The lower list is left unchanged.
     */
    public void shanchu(String arrt) {
        for (int i = 0; i < commodityCategoryAdapter.getData().size(); i++) {
            if (commodityCategoryAdapter.getData().get(i).attr_name != null) {
                if (commodityCategoryAdapter.getData().get(i).attr_name.equals(arrt)) {
                    commodityCategoryAdapter.getData().get(i).is_selected = "0";
                }
            }
        }
        commodityCategoryAdapter.notifyDataSetChanged();
    }
}
