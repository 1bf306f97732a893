/*
 * Binds one goods line inside an order row: the name, a spec line built from two JSON strings, the
 * quantity with a leading ×, and the price. sale_attrs holds one object and attrs holds an array;
 * both are parsed with CommonUtils.gson into SaleAttrs to read attr_value.
 */
package com.melrora.shouyintai.activityhome.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.bean.ScanCodeOrderBean;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

public class ScanCodeOrderDishesAdapter extends BaseQuickAdapter<ScanCodeOrderBean.ListOrder.OrderGoods, BaseViewHolder> {
    Context context;

    public ScanCodeOrderDishesAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScanCodeOrderBean.ListOrder.OrderGoods item) {
        // Marks the holder non-recyclable, so each goods row keeps its own views instead of being
        // reused for another item.
        helper.setIsRecyclable(false);
        TextView tv_mingzi = helper.getView(R.id.tv_mingzi);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_shuliang = helper.getView(R.id.tv_shuliang);
        TextView tv_jine = helper.getView(R.id.tv_jine);

        tv_mingzi.setText(item.goods_name);
        // The spec line is hidden only when both JSON strings are null or empty.
        if (TextUtils.isEmpty(item.sale_attrs) && TextUtils.isEmpty(item.attrs)) {
            tv_type.setVisibility(View.GONE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }
        // Gson returns null for a null or empty string, and the null checks below cover that case
        // for each field.
        SaleAttrs saleAttrs = CommonUtils.gson.fromJson(item.sale_attrs, SaleAttrs.class);
        List<SaleAttrs> list = CommonUtils.gson.fromJson(item.attrs, new TypeToken<List<SaleAttrs>>() {
        }.getType());
        StringBuffer sb = new StringBuffer();
        // The attrs values follow the sale_attrs value, separated by spaces. For
        // example, "大" plus ["微辣","加冰"] gives "大 微辣 加冰".
        if (saleAttrs != null) {
            if (!StringUtils.isEmpty(saleAttrs.attr_value)) {
                sb.append(saleAttrs.attr_value);
            }
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A space is added only when sb already holds text, so no leading space appears
                // when sale_attrs gave nothing.
                sb.append(sb.length() > 0 ? " " : "").append(list.get(i).attr_value);
            }
        }
        tv_type.setText(sb.toString());
        tv_shuliang.setText("×" + item.num);
        tv_jine.setText(item.goods_price);
    }

    @NonNull
    @Override
    public List<ScanCodeOrderBean.ListOrder.OrderGoods> getData() {
        return super.getData();
    }

    /**
     * Holds only attr_value; Gson ignores any other fields in the JSON.
     */
    public class SaleAttrs {
        @Expose
        public String attr_value;
    }
}
