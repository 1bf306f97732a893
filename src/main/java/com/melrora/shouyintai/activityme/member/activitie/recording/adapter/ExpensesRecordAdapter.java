/*
 * Fills one consumption-record row: the amount with a "￥" prefix, the member name, the phone in
 * parentheses or blank, the creation time, the source description, and a refund line that appears
 * only when pay_status is not "1".
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordBean;

/**
 * 消费记录
 */

public class ExpensesRecordAdapter extends BaseQuickAdapter<ExpensesRecordBean.Record, BaseViewHolder> {
    Context context;

    public ExpensesRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpensesRecordBean.Record item) {
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvPhone=helper.getView(R.id.tv_phone);
        TextView tvJine=helper.getView(R.id.tv_jine);
        TextView tvTime=helper.getView(R.id.tv_time);
        TextView tvYuanyin=helper.getView(R.id.tv_yuanyin);
        TextView tvTuikaun=helper.getView(R.id.tv_tuikaun);
        //消费金额￥

        tvJine.setText( "￥"+item.total_amount);
        tvName.setText(item.mb_name);
        // StringUtils.isEmpty treats both null and "" as empty, so the parentheses appear only
        // when a phone number is present.
        tvPhone.setText((StringUtils.isEmpty(item.phone)?"":("("+item.phone+")")));
        tvTime.setText(item.created_at);
        tvYuanyin.setText(item.ways_source_desc);
        // A pay_status of "1" hides the refund view; any other value, null included, shows the
        // refund amount, e.g. refund_amount "5" gives "已退款5元".
        if ("1".equals(item.pay_status)){
            tvTuikaun.setVisibility(View.GONE);
            tvTuikaun.setText("已退款元");
        }else{
            tvTuikaun.setVisibility(View.VISIBLE);
            tvTuikaun.setText("已退款"+item.refund_amount+"元");
        }

    }
}
