/*
 * Binds each category entry to a row showing its category_name and a checked or unchecked icon,
 * and lets a tap on the row flip that entry's blo flag. The flag lives on the item objects
 * themselves, so the selection is read back later through getData rather than kept in the adapter.
 */
package com.melrora.shouyintai.activityme.equipment.details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;

import java.util.List;

public class CommodityGroupingAdapter extends BaseQuickAdapter<ProductListLeftBean.SPlist, BaseViewHolder> {


    Context context;

    public CommodityGroupingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final ProductListLeftBean.SPlist item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.imageView);
        tv_name.setText(item.category_name);
        if (item.blo) {
            imageView.setBackgroundResource(R.drawable.icon_check_sel);
        } else {
            imageView.setBackgroundResource(R.drawable.icon_check_def);
        }
        helper.getView(R.id.relative_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the item in place and then refreshing every row makes convert run
                // again, which redraws the icon from the new flag value; without the refresh the
                // icon would stay as it was.
                item.blo=!item.blo;
                notifyDataSetChanged();
            }
        });
    }
    @NonNull
    @Override
    public List<ProductListLeftBean.SPlist> getData() {
        return super.getData();
    }

}
