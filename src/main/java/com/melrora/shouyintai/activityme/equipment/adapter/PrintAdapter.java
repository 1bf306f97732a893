/*
 * Supplies rows for an AdapterView from a list of PrintBean.DataBean, one row per item. getView
 * inflates R.layout.listview_print only for new rows and caches the three TextViews in a
 * ViewHolder stored as the row's tag, so recycled rows skip the lookups.
 */
package com.melrora.shouyintai.activityme.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;

import java.util.List;

/**
 * 设备列表（小票打印机、扫码设备、刷脸设备共用）：设备名称、设备编号、所属门店和收银员
 */
public class PrintAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so after notifyDataSetChanged the rows follow changes the
     * caller makes to this list.
     */
    private List<PrintBean.DataBean> beanList;

    public PrintAdapter(Context context, List<PrintBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // A null list reads as empty, and the AdapterView asks getView only for positions below
        // this count.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_print, null);
            viewHolder.tv_print_name = (TextView) convertView.findViewById(R.id.tv_print_name);
            viewHolder.tv_print_no = (TextView) convertView.findViewById(R.id.tv_print_no);
            viewHolder.tv_print_store = (TextView) convertView.findViewById(R.id.tv_print_store);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PrintBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_print_name.setText(dataBean.device_name);
        viewHolder.tv_print_no.setText(dataBean.device_no);
        // For example, store_name "A" with merchant_name "B" gives "A  B"; a null store_name with
        // "B" gives "  B"; an empty or null merchant_name leaves just the store name.
        String store = dataBean.store_name == null ? "" : dataBean.store_name;
        if (!TextUtils.isEmpty(dataBean.merchant_name)) {
            store = store + "  " + dataBean.merchant_name;
        }
        viewHolder.tv_print_store.setText(store);
        return convertView;
    }

    class ViewHolder {
        TextView tv_print_name;//设备名称
        TextView tv_print_no;//设备编号
        TextView tv_print_store;//门店、收银员
    }
}
