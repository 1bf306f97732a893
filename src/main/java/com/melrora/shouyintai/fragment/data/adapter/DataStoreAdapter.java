/*
 * Supplies store rows to a list view. Each row shows the store's short name and its logo, and a
 * check mark appears only on the row whose index equals the position given at construction. Rows
 * are inflated from listview_data_store once and then reused through a ViewHolder kept in the
 * row's tag.
 */
package com.melrora.shouyintai.fragment.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;

import java.util.List;

public class DataStoreAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list itself; it must be non-null because getCount and getView read it
     * directly.
     */
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the marked row, set only in the constructor. A value outside 0 to size minus 1,
     * such as -1, marks no row.
     */
    private int storePositon;

    public DataStoreAdapter(Context context, List<StoreManageBean.DataBean> dataList, int coll_position) {
        mContext = context;
        beanList = dataList;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its holder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_data_store, null);
            viewHolder.tv_coll_name = (TextView) convertView.findViewById(R.id.tv_coll_name);
            viewHolder.iv_coll_select = (ImageView) convertView.findViewById(R.id.iv_coll_select);
            viewHolder.img_tx = (ImageView) convertView.findViewById(R.id.img_tx);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StoreManageBean.DataBean dataBean = beanList.get(position);
        // Both branches set the visibility because a recycled row may still show the mark from its
        // earlier position. For example, with storePositon 2, row 2 becomes VISIBLE, and a row
        // reused for position 5 goes back to GONE.
        if (storePositon == position) {
            viewHolder.iv_coll_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_coll_select.setVisibility(View.GONE);
        }
        viewHolder.tv_coll_name.setText(dataBean.store_short_name);

        // The default head icon is also loaded through Glide, so it replaces any logo that a
        // recycled row still shows or is still loading.
        if (!StringUtils.isEmpty(dataBean.logo)) {
            Glide.with(mContext).load(dataBean.logo).into(viewHolder.img_tx);
        }else {
            Glide.with(mContext).load(R.drawable.icon_user_head).into(viewHolder.img_tx);
        }

        return convertView;
    }

    /**
     * Caches a row's three child views so that getView can skip repeated lookups on reused rows.
     */
    class ViewHolder{
        TextView tv_coll_name;
        ImageView iv_coll_select, img_tx;
    }
}
