/*
 * Shows store short names from a StoreManageBean list in the listview_store_flowing row layout,
 * marking the selected store in common_APP_bottom and the rest in login_other. The selection is
 * found in one of two ways: by row index when no store id is given, or by matching store_id when
 * one is. The three-argument constructor leaves storeid null, so that adapter always selects by
 * index.
 */
package com.melrora.shouyintai.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;

import java.util.List;

/**
 * 店铺名称列表
 */
public class StoreFlowingAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    private int storePositon;
    /**
     * Package-private and set only by the four-argument constructor; null or empty means selection
     * by position.
     */
    String storeid;


    public StoreFlowingAdapter(Context mContext, List<StoreManageBean.DataBean> beanList
            , int storePositon) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.storePositon = storePositon;
    }

    public StoreFlowingAdapter(Context mContext, List<StoreManageBean.DataBean> beanList
            , int storePositon, String storeid) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.storePositon = storePositon;
        this.storeid = storeid;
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

        StoreManageBean.DataBean dataBean = beanList.get(position);

        // StringUtils.isEmpty is true for both null and "", so either falls back to storePositon.
        // With storeid "5", every row whose store_id equals "5" is coloured and storePositon is
        // ignored.
        if (StringUtils.isEmpty(storeid)) {
            if (storePositon == position)
                viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
            else
                viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));
        } else {
            // equals is called on storeid, which is known to be non-empty here, so a record with a
            // null store_id just compares unequal.
            if (storeid.equals(dataBean.store_id))
                viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
            else
                viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));
        }
        viewHolder.tv_store_name.setText(dataBean.store_short_name);
        return convertView;
    }


    class ViewHolder {
        TextView tv_store_name;
    }
}
