/*
 * Supplies the rows of a store list, showing each store's short name. A mark appears on the one
 * row whose index was passed to the constructor. The adapter has no setter for that index, so the
 * marked row stays fixed for the adapter's lifetime.
 */
package com.melrora.shouyintai.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;

import java.util.List;

public class CollectStoreAdapter extends BaseAdapter {

    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the marked row. A value outside 0 to size-1 marks no row at all.
     */
    private int storePositon;

    public CollectStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList, int coll_position) {
        this.mContext = context;
        this.beanList = beanList;
        storePositon = coll_position;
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
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Views are inflated and looked up only for a new row. Recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_collect_store, null);
            viewHolder.tv_coll_name = convertView.findViewById(R.id.tv_coll_name);
            viewHolder.iv_coll_select = convertView.findViewById(R.id.iv_coll_select);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StoreManageBean.DataBean dataBean = beanList.get(position);

        // Both branches set visibility, so a recycled row does not keep the mark from its earlier
        // position.
        if(storePositon == position){
            viewHolder.iv_coll_select.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_coll_select.setVisibility(View.GONE);
        }

        viewHolder.tv_coll_name.setText(dataBean.store_short_name);

        return convertView;
    }

    class ViewHolder {

        TextView tv_coll_name;
        ImageView iv_coll_select;

    }
}
