/*
 * Binds one consumption record of the Channel type to a list row: a "￥"-prefixed amount, the
 * member name, the phone in parentheses when present, the creation time and the source
 * description. A refund line is shown with its amount unless pay_status is "1".
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordTwoBean;

/**
 * 消费记录列表
 */

public class ExpensesRecordTwoAdapter extends BaseQuickAdapter<ExpensesRecordTwoBean.Channel, BaseViewHolder> {
    Context context;

    public ExpensesRecordTwoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpensesRecordTwoBean.Channel item) {
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvPhone=helper.getView(R.id.tv_phone);
        TextView tvJine=helper.getView(R.id.tv_jine);
        TextView tvTime=helper.getView(R.id.tv_time);
        TextView tvYuanyin=helper.getView(R.id.tv_yuanyin);
        TextView tvTuikaun=helper.getView(R.id.tv_tuikaun);
        //消费金额￥

        tvJine.setText( "￥"+item.total_amount);
        tvName.setText(item.mb_name);
        // StringUtils.isEmpty is true for null or "", so a missing phone leaves the view blank
        // instead of showing "()" or "(null)".
        tvPhone.setText((StringUtils.isEmpty(item.phone)?"":("("+item.phone+")")));
        tvTime.setText(item.created_at);
        tvYuanyin.setText(item.ways_source_desc);
        // Only the exact string "1" hides the refund line; null and all other status values make
        // it visible with refund_amount filled in.
        if ("1".equals(item.pay_status)){
            tvTuikaun.setVisibility(View.GONE);
            tvTuikaun.setText("已退款元");
        }else{
            tvTuikaun.setVisibility(View.VISIBLE);
            tvTuikaun.setText("已退款"+item.refund_amount+"元");
        }
    }
}
