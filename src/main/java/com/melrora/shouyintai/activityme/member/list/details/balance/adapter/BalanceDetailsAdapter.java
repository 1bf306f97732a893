/*
 * Binds one points record per row: the signed points value, the creation time and the description.
 * The sign is chosen from the record's type alone.
 */
package com.melrora.shouyintai.activityme.member.list.details.balance.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberDetailsBean;

public class BalanceDetailsAdapter extends BaseQuickAdapter<MemberDetailsBean.Record,BaseViewHolder> {

    Context context;
    public BalanceDetailsAdapter(Context context,@LayoutRes int layoutResId) {
        super(layoutResId);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberDetailsBean.Record item) {
        TextView tv_jine=helper.getView(R.id.tv_jine);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_name=helper.getView(R.id.tv_name);
        // Type "101" is shown as a deduction; e.g. jf "50" shows "-50" for type "101" and "+50"
        // for any other type, null included, since equals is called on the constant.
        if ("101".equals(item.type)){
            tv_jine.setText("-"+item.jf);
        }else {
            tv_jine.setText("+"+item.jf);
        }

        tv_time.setText(item.created_at);
        tv_name.setText(item.jf_desc);

    }
}
