/*
 * Shows the second-level categories (Child entries) as list rows and colors each row by its
 * is_selected flag. Row-container clicks are registered as child clicks on this adapter. A
 * selected row gets f2f2f2 and the highlight text color, and an unselected row gets f7f7f7. These
 * shades are the reverse of the top-level adapter's, where the selected background is f7f7f7.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.storemanagement.bean.ChooseCategoryBean;

import java.util.List;

public class ChooseCategoryTwoAdapter extends BaseQuickAdapter<ChooseCategoryBean.Child, BaseViewHolder> {

    /**
     * Resolves color resources for the text color.
     */
    Context context;
    public ChooseCategoryTwoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCategoryBean.Child item) {
        helper.addOnClickListener(R.id.linItem);
        TextView tvName = helper.getView(R.id.tv_name);
        if (item.is_selected) {
            tvName.setBackgroundResource(R.color.f2f2f2);
            tvName.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            tvName.setBackgroundResource(R.color.f7f7f7);
            tvName.setTextColor(context.getResources().getColor(R.color.login_other));
        }
        tvName.setText(item.name);
    }

    @NonNull
    @Override
    public List<ChooseCategoryBean.Child> getData() {
        // Same list as the base adapter, annotated @NonNull.
        return super.getData();
    }
}
