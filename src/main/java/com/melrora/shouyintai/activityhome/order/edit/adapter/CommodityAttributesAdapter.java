/*
 * Binds a list of GoodsAttr items. Each row shows the attribute name above a non-scrolling
 * three-column grid of that attribute's values, and CommodityAttributesTwoAdapter draws those
 * values.
 */
package com.melrora.shouyintai.activityhome.order.edit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityEditorBean;

import java.util.List;

public class CommodityAttributesAdapter extends BaseQuickAdapter<CommodityEditorBean.GoodsDetail.GoodsAttr, BaseViewHolder> {

    Context context;

    public CommodityAttributesAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }


    @Override
    protected void convert(final BaseViewHolder helper, final CommodityEditorBean.GoodsDetail.GoodsAttr item) {

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.attr_name);


        final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Vertical scrolling is turned off for the inner grid so that drags go to the outer list.
        // Three values fill each grid row, so five values take two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous attribute's values.
        final CommodityAttributesTwoAdapter commodityAttributesTwoAdapter = new CommodityAttributesTwoAdapter(context, R.layout.adapter_commodityattributes_two);
        recyclerView.setAdapter(commodityAttributesTwoAdapter);
        commodityAttributesTwoAdapter.setNewData(item.attr_value);


    }

    @Override
    @NonNull
    public List<CommodityEditorBean.GoodsDetail.GoodsAttr> getData() {
        return super.getData();
    }
}
