/*
 * Feeds a ListView of stores from a list the adapter owns. getView reuses rows through a
 * ViewHolder kept in each row's tag and fills the row's name and address from the DataBean at that
 * position. Callers replace the list with setData or append to it with setLoadMoreData; both
 * notify the list so it redraws.
 */
package com.melrora.shouyintai.activityme.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表：门店名称（有简称用简称）和省市区加详细地址。
 * 列表归适配器自己所有，只经 setData / setLoadMoreData 修改
 */
public class StoreManageAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;

    public StoreManageAdapter(Context mContext) {
        this.mContext = mContext;
        this.beanList = new ArrayList<>();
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
        // Ids are positions, so they shift whenever setData replaces the rows; they are not store
        // ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is free for reuse, so the layout is inflated and its two
        // TextViews are cached in the tag; recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_store_manage, null);
            viewHolder.tv_store_manage_name = (TextView) convertView.findViewById(R.id.tv_store_manage_name);
            viewHolder.tv_store_manage_address = (TextView) convertView.findViewById(R.id.tv_store_manage_address);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_store_manage_name.setText(TextUtils.isEmpty(dataBean.store_short_name) ? dataBean.store_name : dataBean.store_short_name);
        // Null parts become empty strings, so a store with province A, no city, area C and address
        // D shows ACD, with no separator and no literal null.
        viewHolder.tv_store_manage_address.setText(text(dataBean.province_name) + text(dataBean.city_name)
                + text(dataBean.area_name) + text(dataBean.store_address));
        return convertView;
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * 当前显示的全部门店
     */
    public List<StoreManageBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, not a copy; changes made through it are not followed by
        // notifyDataSetChanged.
        return beanList;
    }

    /**
     * 替换为新列表（刷新、首次加载）
     */
    public void setData(List<StoreManageBean.DataBean> data) {
        beanList.clear();
        if (data != null) {
            beanList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加下一页
     */
    public void setLoadMoreData(List<StoreManageBean.DataBean> data) {
        if (data != null) {
            beanList.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_store_manage_name;//门店名称
        TextView tv_store_manage_address;//门店地址
    }
}
