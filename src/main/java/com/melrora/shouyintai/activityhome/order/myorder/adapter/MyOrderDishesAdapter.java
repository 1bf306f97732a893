/*
 * Binds one goods line of an order inside the nested order list, showing its image (loaded with
 * Glide), name, quantity, price and an attribute text. The attribute text joins the value of the
 * sale_attrs JSON object with each value in the attrs JSON array. Both are parsed with the shared
 * Gson instance from CommonUtils.
 */
package com.melrora.shouyintai.activityhome.order.myorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.adapter.ScanCodeOrderDishesAdapter;
import com.melrora.shouyintai.activityhome.order.myorder.bean.MyOrderBean;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

public class MyOrderDishesAdapter extends BaseQuickAdapter<MyOrderBean.ListOrder.OrderGoods,BaseViewHolder> {

    Context context;

    public MyOrderDishesAdapter( Context context , int layoutResId ) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderBean.ListOrder.OrderGoods item) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another goods item.
        helper.setIsRecyclable(false);

        ImageView img_tp = helper.getView(R.id.img_tp);
        //商品名称
        TextView tv_mingzi = helper.getView(R.id.tv_mingzi);
        //规格
        TextView tv_type = helper.getView(R.id.tv_type);

        //数量
        TextView tv_shuliang = helper.getView(R.id.tv_shuliang);
        //金额
        TextView tv_jine = helper.getView(R.id.tv_jine);



        //图片
        Glide.with(context)
                .load(item.goods_picture)
                .into(img_tp);
        //商品名称
        tv_mingzi.setText(item.goods_name);


        // Visibility follows the raw JSON strings, not the text built below, so a present string
        // whose values are all empty still shows the row with empty text.
        if (TextUtils.isEmpty(item.sale_attrs) && TextUtils.isEmpty(item.attrs)){
            tv_type.setVisibility(View.GONE);
        }else {
            tv_type.setVisibility(View.VISIBLE);
        }


        //规格
        ScanCodeOrderDishesAdapter.SaleAttrs sale_attrs = CommonUtils.gson.fromJson(item.sale_attrs, ScanCodeOrderDishesAdapter.SaleAttrs.class);
        // Gson returns null for null or empty input, and the null checks below rely on that; the
        // array form needs a TypeToken to keep the list's element type.
        List<ScanCodeOrderDishesAdapter.SaleAttrs> fromJson = CommonUtils.gson.fromJson(item.attrs, new TypeToken<List<ScanCodeOrderDishesAdapter.SaleAttrs>>(){}.getType());

        StringBuffer type = new StringBuffer();
        if (sale_attrs !=null){
            if (!StringUtils.isEmpty(sale_attrs.attr_value)) {
                type.append(sale_attrs.attr_value);
            }

        }
        // Extra attrs follow the sale_attrs value, separated by spaces. Example: "Large" plus
        // ["Spicy"] gives "Large Spicy".
        if (fromJson != null) {
            for (int i = 0; i < fromJson.size(); i++) {
                type.append(type.length() > 0 ? " " : "").append(fromJson.get(i).attr_value);
            }
        }
        tv_type.setText(type.toString());


        // The quantity is prefixed with a multiplication sign, so num 2 reads ×2; the price is
        // shown as received.
        tv_shuliang.setText("×"+item.num);
        tv_jine.setText(item.goods_price);

    }

    @NonNull
    @Override
    public List<MyOrderBean.ListOrder.OrderGoods> getData() {
        return super.getData();
    }
}
