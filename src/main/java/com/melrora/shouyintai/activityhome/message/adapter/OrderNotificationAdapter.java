/*
 * Single-layout adapter for order notification rows, showing time, order number, paid total and
 * ordered goods. The layout resource comes from the caller and must contain tv_time, tv_ddh,
 * tv_shishou and tv_shangpin. The constructor takes no data, so rows are supplied later through
 * the library's list methods.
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

public class OrderNotificationAdapter extends BaseQuickAdapter<MessageNotificationBean, BaseViewHolder> {

    Context context;

    public OrderNotificationAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotificationBean item) {

        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_ddh = (TextView) helper.getView(R.id.tv_ddh);
        TextView tv_shishou = (TextView) helper.getView(R.id.tv_shishou);
        TextView tv_shangpin = (TextView) helper.getView(R.id.tv_shangpin);
        tv_time.setText(item.created_at);
        // Same text formats as the ITEM_TWO branch of MessageNotificationAdapter, e.g. number
        // "A01" gives 点单号A01.
        tv_ddh.setText("点单号"+item.scan_code_order_number);
        tv_shishou.setText("合计实收"+item.scan_code_order_money+"元");
        tv_shangpin.setText("下单商品 "+item.scan_code_order_goods);
    }

    @NonNull
    @Override
    public List<MessageNotificationBean> getData() {
        return super.getData();
    }
}
