/*
 * Binds one stored-value record to a list row: a signed amount chosen by pay_status, the member
 * name, the member phone in parentheses when present, the payment time, and a line with the
 * recharge and bonus amounts.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.RrecordingBean;

/**
 * 储值明细列表
 */
public class RrecordingAdapter extends BaseQuickAdapter<RrecordingBean.Record, BaseViewHolder> {
    Context context;

    public RrecordingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RrecordingBean.Record item) {
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvPhone=helper.getView(R.id.tv_phone);
        TextView tvJine=helper.getView(R.id.tv_jine);
        TextView tvTime=helper.getView(R.id.tv_time);
        TextView tvYuanyin=helper.getView(R.id.tv_yuanyin);
        //消费金额￥

        if ("1".equals(item.pay_status)){
            tvJine.setText( "+￥"+item.cz_money);
        }else{
            tvJine.setText( "-￥"+10);
        }

        tvName.setText(item.mb_name);
        // A null or empty mb_phone leaves the view blank.
        tvPhone.setText((StringUtils.isEmpty(item.mb_phone)?"":("("+item.mb_phone+")")));
        tvTime.setText(item.pay_time);
        // For example cz_money "100" and cz_s_money "20" give "充值￥100送￥20"; null fields are
        // concatenated as "null".
        tvYuanyin.setText("充值￥"+item.cz_money+"送￥"+item.cz_s_money);

    }
}
