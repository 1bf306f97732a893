/*
 * Fills one member list row per MemberListBean with the avatar, name, grade label, formatted phone
 * and consumption count. The row container linItem is registered as a clickable child, so the
 * screen holding this adapter reacts to taps through the adapter's item-child click listener.
 */
package com.melrora.shouyintai.activityme.member.list.details.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberListBean;
import com.melrora.shouyintai.utils.CommonUtils;

public class MemberListAdapter extends BaseQuickAdapter<MemberListBean,BaseViewHolder> {

    Context context;
    public MemberListAdapter(Context context,@LayoutRes int layoutResId) {
        super(layoutResId);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {
        // Registered on every bind because rows are recycled; the item-child click listener then
        // receives the position of the tapped row.
        helper.addOnClickListener(R.id.linItem);
        ImageView iv_me_icon=helper.getView(R.id.iv_me_icon);
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_dengji=helper.getView(R.id.tv_dengji);
        TextView tv_phone=helper.getView(R.id.tv_phone);
        TextView tv_xf_cishu=helper.getView(R.id.tv_xf_cishu);
        // Glide loads the mb_logo address into the avatar, and the load is tied to the lifecycle
        // of the context passed to the constructor.
        Glide.with(context)
                .load(item.mb_logo)
                .into(iv_me_icon);
        tv_name.setText(item.mb_name);
        tv_phone.setText(CommonUtils.settingphone(item.mb_phone));
        tv_dengji.setText(item.mb_ver);
        // The count is shown as it arrives in the string; e.g. consume_count "3" shows "共消费3次".
        tv_xf_cishu.setText("共消费"+item.consume_count+"次");

    }
}
