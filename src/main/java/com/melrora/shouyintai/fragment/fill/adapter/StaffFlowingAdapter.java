/*
 * Shows staff names from a StoreStaffBean list in the listview_store_flowing row layout. The row
 * at the chosen index is coloured common_APP_bottom and every other row login_other. The adapter
 * keeps the caller's list reference, so changes to that list appear only after
 * notifyDataSetChanged.
 */
package com.melrora.shouyintai.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;

import java.util.List;

/**
 * 店员名称列表
 */
public class StaffFlowingAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreStaffBean.DataBean> beanList;
    /**
     * Index of the highlighted row, fixed at construction; a value outside the list range, such as
     * -1, highlights no row.
     */
    private int merchantPositon;


    public StaffFlowingAdapter(Context mContext, List<StoreStaffBean.DataBean> beanList
            , int merchantPositon) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.merchantPositon = merchantPositon;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_store_flowing, null);
            viewHolder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StoreStaffBean.DataBean dataBean = beanList.get(position);

        // Both branches set a colour because a recycled row may still carry the highlight from the
        // row it showed before.
        if (merchantPositon == position)
            viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
        else
            viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));

        // The row text is the staff member's name field and nothing else from the record.
        viewHolder.tv_store_name.setText(dataBean.name);
        return convertView;
    }


    class ViewHolder {
        TextView tv_store_name;
    }
}
