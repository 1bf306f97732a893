/*
 * Fills one member row for each MemberFissionListBean. BaseQuickAdapter calls convert whenever a
 * row is bound, and convert writes the avatar, name, grade, phone, last purchase time and invite
 * count into that row's views.
 */
package com.melrora.shouyintai.activityhome.fission.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.bean.MemberFissionListBean;
import com.melrora.shouyintai.utils.CommonUtils;

public class MemberFissionListAdapter extends BaseQuickAdapter<MemberFissionListBean, BaseViewHolder> {
    Context context;

    /**
     * layoutResId is the row layout passed to BaseQuickAdapter; context is kept for the Glide
     * loads in convert.
     */
    public MemberFissionListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberFissionListBean item) {
        // Registers linItem for child clicks, so taps reach the adapter's item-child click
        // listener rather than a handler here.
        helper.addOnClickListener(R.id.linItem);
        ImageView ivMeIcon = helper.getView(R.id.iv_me_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDengji = helper.getView(R.id.tv_dengji);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvXfShijian = helper.getView(R.id.tv_xf_shijian);
        TextView tvYqShuliang = helper.getView(R.id.tv_yq_shuliang);

        Glide.with(context).load(item.mb_logo).into(ivMeIcon);

        tvName.setText(item.mb_name);
        tvPhone.setText(CommonUtils.settingphone(item.mb_phone));
        tvDengji.setText(item.member_grade);
        // StringUtils.isEmpty is true for both null and "", so either case shows 无 (none) after
        // the label.
        if (StringUtils.isEmpty(item.order_time)) {
            tvXfShijian.setText("最近消费:无");
        } else {
            tvXfShijian.setText("最近消费:" + item.order_time);
        }
        // invite_number is concatenated as it is, so a null value shows as the text null.
        tvYqShuliang.setText("邀请好友:" + item.invite_number + "位");

    }
}
