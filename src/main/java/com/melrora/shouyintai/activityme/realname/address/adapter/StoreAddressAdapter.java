/*
 * Shows a list of areas as one text row per item, recycling row views through a holder kept in
 * each row's tag. The adapter keeps the caller's list object, so changes to it show once the list
 * view is told the data changed.
 */
package com.melrora.shouyintai.activityme.realname.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;

import java.util.List;

/**
 * 省、市、区选择列表：每行一个地区名称
 */
public class StoreAddressAdapter extends BaseAdapter {
    private Context context;
    private List<StoreAddressBean.DataBean> dataBeen;

    public StoreAddressAdapter(Context context, List<StoreAddressBean.DataBean> dataBeen) {
        this.context = context;
        this.dataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView have no such check and need a non-null
        // list.
        return dataBeen == null ? 0 : dataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so inflation and lookup run
        // only for new rows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_store_address, null);
            viewHolder.tv_store_address_name = (TextView) convertView.findViewById(R.id.tv_store_address_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_store_address_name.setText(dataBeen.get(position).area_name);
        return convertView;
    }

    class ViewHolder {
        TextView tv_store_address_name;//地区名称
    }
}
