/*
 * Binds each left-column category entry to a row: its name, a marker and background colour driven
 * by its blo flag, and an extra icon on the first row only. Taps on relative_item are not handled
 * here but passed on through the adapter's child-click listener.
 */
package com.melrora.shouyintai.activityhome.order.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;

import java.util.List;

public class ProductListLeftAdapter extends BaseQuickAdapter<ProductListLeftBean.SPlist, BaseViewHolder> {

    Context context;

    public ProductListLeftAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListLeftBean.SPlist item) {

        // BaseQuickAdapter reports taps on relative_item through its OnItemChildClickListener, so
        // whoever sets that listener decides what a tap does.
        helper.addOnClickListener(R.id.relative_item);
        ImageView image_left = helper.getView(R.id.image_left);
        ImageView image_tubiao = helper.getView(R.id.image_tubiao);
        LinearLayout linear_bj = helper.getView(R.id.linear_bj);

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.category_name);

        // Both branches set visibility and background, so a reused row cannot keep the white
        // background of the entry it showed before.
        if (item.blo) {
            image_left.setVisibility(View.VISIBLE);
            linear_bj.setBackgroundResource(R.color.white);
        } else {
            image_left.setVisibility(View.GONE);
            linear_bj.setBackgroundResource(R.color.label_orange);
        }

        // Only the row at adapter position 0 shows image_tubiao; the else branch hides it again on
        // any other row.
        if (helper.getAdapterPosition() == 0) {
            image_tubiao.setVisibility(View.VISIBLE);
        } else {
            image_tubiao.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public List<ProductListLeftBean.SPlist> getData() {
        return super.getData();
    }
}
