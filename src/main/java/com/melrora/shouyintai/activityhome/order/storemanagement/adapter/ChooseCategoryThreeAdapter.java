/*
 * Shows the third-level categories (ChildTwo entries) as list rows and styles each row by its
 * is_selected flag. Clicks on the row container are registered as child clicks, so any listener
 * for those clicks on this adapter handles them. The adapter only reads the flag, so a change
 * appears after the row is rebound.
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

public class ChooseCategoryThreeAdapter extends BaseQuickAdapter<ChooseCategoryBean.Child.ChildTwo, BaseViewHolder> {

    /**
     * Needed only to turn color resource ids into actual colors.
     */
    Context context;
    public ChooseCategoryThreeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCategoryBean.Child.ChildTwo item) {
        helper.addOnClickListener(R.id.linItem);
        TextView tvName = helper.getView(R.id.tv_name);
        // Both branches set the same f2f2f2 background, so selection at this level shows only
        // through the text color.
        if (item.is_selected) {
            tvName.setBackgroundResource(R.color.f2f2f2);
            tvName.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            tvName.setBackgroundResource(R.color.f2f2f2);
            tvName.setTextColor(context.getResources().getColor(R.color.login_other));
        }
        tvName.setText(item.name);
    }

    @NonNull
    @Override
    public List<ChooseCategoryBean.Child.ChildTwo> getData() {
        // Passes through the base adapter's list; only the @NonNull annotation is added.
        return super.getData();
    }
}
