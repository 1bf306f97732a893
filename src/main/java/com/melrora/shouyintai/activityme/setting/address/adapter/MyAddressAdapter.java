/*
 * Shows a fixed set of address rows from the listview_my_address layout. Each row's ll_ress_item
 * area is visible only while guanliType is not 1. The row at morenPosition is drawn with the
 * ress_xuanzhong image and the common_APP_bottom colour, and every other row uses ress_weixuan and
 * common_nodata. Tapping a row's ll_ress_item_moren calls the registered onMorenAddress, records
 * that row as morenPosition and redraws the list, so at most one row is marked at a time.
 */
package com.melrora.shouyintai.activityme.setting.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrora.shouyintai.R;

public class MyAddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * 1 hides ll_ress_item on every row and any other value shows it; it starts at 1, so the area
     * starts hidden.
     */
    private int guanliType = 1;
    /**
     * -1 matches no position, so no row is marked until the first tap.
     */
    private int morenPosition = -1;

    public MyAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count does not depend on any data, and getItem and getItemId carry none, so rows
        // are told apart only by position.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;
        // A fresh row is inflated once and its view lookups are cached in the tag. A recycled row
        // reuses that ViewHolder, so findViewById runs once per inflated view.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_my_address, null);

            viewHolder.tv_ress_item_name = (TextView) convertView.findViewById(R.id.tv_ress_item_name);
            viewHolder.tv_ress_item_phone = (TextView) convertView.findViewById(R.id.tv_ress_item_phone);
            viewHolder.tv_ress_item_details = (TextView) convertView.findViewById(R.id.tv_ress_item_details);
            viewHolder.ll_ress_item = (LinearLayout) convertView.findViewById(R.id.ll_ress_item);
            viewHolder.ll_ress_item_moren = (LinearLayout) convertView.findViewById(R.id.ll_ress_item_moren);
            viewHolder.ll_ress_item_bianji = (LinearLayout) convertView.findViewById(R.id.ll_ress_item_bianji);
            viewHolder.ll_ress_item_detele = (LinearLayout) convertView.findViewById(R.id.ll_ress_item_detele);
            viewHolder.iv_ress_item_moren = (ImageView) convertView.findViewById(R.id.iv_ress_item_moren);
            viewHolder.tv_ress_item_moren = (TextView) convertView.findViewById(R.id.tv_ress_item_moren);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Visibility and marking are set in both branches on every bind, because a recycled view
        // still carries the state its previous row left on it.
        if (guanliType == 1) {
            viewHolder.ll_ress_item.setVisibility(View.GONE);
        } else {
            viewHolder.ll_ress_item.setVisibility(View.VISIBLE);
        }

        if (morenPosition == position) {
            viewHolder.iv_ress_item_moren.setImageResource(R.drawable.ress_xuanzhong);
            viewHolder.tv_ress_item_moren.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            viewHolder.iv_ress_item_moren.setImageResource(R.drawable.ress_weixuan);
            viewHolder.tv_ress_item_moren.setTextColor(context.getResources().getColor(R.color.common_nodata));
        }

        // The listener is replaced on every bind so it captures this row's position. For example,
        // tapping row 3 sets morenPosition to 3, and the redraw gives row 3 ress_xuanzhong and
        // rows 0–2 and 4 ress_weixuan.
        viewHolder.ll_ress_item_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The callback runs before morenPosition changes and is called without a null check,
              // so setOnMorenAddress has to be called before the first tap.
              mOnMorenAddress.myOnMorenAddress();
                morenPosition = position;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Setting the mode redraws every visible row, which applies the new visibility of
     * ll_ress_item.
     */
    public void guanliType(int type) {
        this.guanliType = type;
        notifyDataSetChanged();
    }

    /**
     * Set only through setOnMorenAddress; it is told that a tap happened, but not which row.
     */
    private onMorenAddress mOnMorenAddress;

    public interface onMorenAddress {
        void myOnMorenAddress();
    }

    public void setOnMorenAddress(onMorenAddress mOnMorenAddress) {
        this.mOnMorenAddress = mOnMorenAddress;
    }

    /**
     * Holds the views of one inflated row so rebinding skips the lookups.
     */
    class ViewHolder {
        TextView tv_ress_item_name, tv_ress_item_phone, tv_ress_item_details, tv_ress_item_moren;
        LinearLayout ll_ress_item, ll_ress_item_moren, ll_ress_item_bianji, ll_ress_item_detele;
        ImageView iv_ress_item_moren;

    }
}
