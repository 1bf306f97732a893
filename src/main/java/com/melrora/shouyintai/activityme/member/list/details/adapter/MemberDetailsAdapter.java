/*
 * Binds each consumption record of a member to one list row: the paid amount with a yuan sign and
 * a refund mark, the creation time and the payment source description. The row layout comes from
 * the constructor, and the views are looked up by id on every convert call.
 */
package com.melrora.shouyintai.activityme.member.list.details.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberDetailsBean;

public class MemberDetailsAdapter extends BaseQuickAdapter<MemberDetailsBean.Record,BaseViewHolder> {
    Context context;

    public MemberDetailsAdapter(Context context,@LayoutRes int layoutResId) {
        super(layoutResId);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberDetailsBean.Record item) {
        TextView tv_jine=helper.getView(R.id.tv_jine);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_ssje=helper.getView(R.id.tv_ssje);
        // Calling equals on the constant keeps a null pay_status from throwing; e.g. total_money
        // "12.00" with pay_status "6" shows "￥12.00(已退款)", and any other status shows just
        // "￥12.00".
        tv_jine.setText("￥"+item.total_money+("6".equals(item.pay_status)?"(已退款)":""));
        tv_time.setText(item.created_at);
        tv_ssje.setText(item.ways_source_desc);
    }
}
