/*
 * Adapter for OrderReplacementDishesBean rows that binds no item data: convert only marks each
 * holder as non-recyclable, so views are not reused. getData returns the base list and adds a
 * @NonNull contract.
 */
package com.melrora.shouyintai.activityhome.order.printer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.activityhome.order.printer.bean.OrderReplacementDishesBean;

import java.util.List;

public class OrderReplacementDishesAdapter extends BaseQuickAdapter<OrderReplacementDishesBean, BaseViewHolder> {

    Context context;

    public OrderReplacementDishesAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderReplacementDishesBean item) {
        // A non-recyclable holder is not reused for other positions.
        helper.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public List<OrderReplacementDishesBean> getData() {
        return super.getData();
    }
}
