/*
 * Binds each points Record to a row, filling tv_jine with a signed jf value, tv_time with
 * created_at and tv_name with jf_desc.
 */
package com.melrora.shouyintai.activityme.member.list.details.points.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberDetailsBean;

public class PointsDetailsAdapter extends BaseQuickAdapter<MemberDetailsBean.Record, BaseViewHolder> {
    Context context;

    public PointsDetailsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MemberDetailsBean.Record item) {

        TextView tvJine = helper.getView(R.id.tv_jine);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvName = helper.getView(R.id.tv_name);

        // Only type "101" gets a minus sign; any other type, null included, gets a plus, so jf
        // "50" shows as "-50" or "+50".
        if ("101".equals(item.type)) {
            tvJine.setText("-" + item.jf);
        } else {
            tvJine.setText("+" + item.jf);
        }

        tvTime.setText(item.created_at);
        tvName.setText(item.jf_desc);
    }
}
