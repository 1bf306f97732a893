/*
 * Single-layout adapter for system notification rows that shows time, title and introduction from
 * each MessageNotificationBean. It starts no screen itself; it only registers view_item so that
 * taps reach the item-child click listener the owner sets on the adapter.
 */
package com.melrora.shouyintai.activityhome.message.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.message.bean.MessageNotificationBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<MessageNotificationBean, BaseViewHolder> {
    Context context;

    public SystemNotificationAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotificationBean item) {
        // Registered on every bind, because recycled holders are rebound for new rows.
        helper.addOnClickListener(R.id.view_item);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_connect = (TextView) helper.getView(R.id.tv_connect);
        tv_time.setText(item.created_at);
        tv_title.setText(item.title);
        tv_connect.setText(item.introduction);
    }

    @NonNull
    @Override
    public List<MessageNotificationBean> getData() {
        return super.getData();
    }
}
