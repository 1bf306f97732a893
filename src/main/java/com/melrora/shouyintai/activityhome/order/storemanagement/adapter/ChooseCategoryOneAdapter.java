/*
 * Shows the top-level categories as list rows and styles each row by its item's is_selected flag.
 * A selected row gets a light grey background and highlight text color. Other rows get a white
 * background and a muted text color. The adapter only reads the flag, so a change made elsewhere
 * appears once the row is bound again.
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

public class ChooseCategoryOneAdapter extends BaseQuickAdapter<ChooseCategoryBean, BaseViewHolder> {

    /**
     * Used only to resolve color resources into text colors in convert.
     */
    Context context;
    public ChooseCategoryOneAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCategoryBean item) {
        // Taps on the row container arrive as item-child clicks on this adapter, not as plain item
        // clicks.
        helper.addOnClickListener(R.id.linItem);
        TextView tvName = helper.getView(R.id.tv_name);
        if (item.is_selected) {
            tvName.setBackgroundResource(R.color.f7f7f7);
            tvName.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            tvName.setBackgroundResource(R.color.white);
            tvName.setTextColor(context.getResources().getColor(R.color.login_other));
        }
        tvName.setText(item.name);
    }

    @NonNull
    @Override
    public List<ChooseCategoryBean> getData() {
        // Returns the base adapter's list unchanged; the override only adds the @NonNull
        // annotation.
        return super.getData();
    }
}
