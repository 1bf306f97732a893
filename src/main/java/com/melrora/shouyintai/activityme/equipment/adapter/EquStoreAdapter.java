/*
 * Backs a ListView for picking one store. Each row shows the store's short name, its logo and a
 * check image that is visible only on the row at the constructor's position. Recycled rows reuse a
 * ViewHolder stored in the view tag, so the three child views are looked up once per inflated row,
 * and Glide loads the logo into the row's image view.
 */
package com.melrora.shouyintai.activityme.equipment.adapter;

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

public class EquStoreAdapter extends BaseAdapter {

    private Context context;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the preselected store. It is compared with each row's position in getView, so a
     * value outside 0 to getCount() - 1 marks no row at all.
     */
    private int positions;

    public EquStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList,int positions) {
        this.context = context;
        this.beanList = beanList;
        this.positions = positions;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_equ_store, null);
            viewHolder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            viewHolder.iv_Store_select = (ImageView) convertView.findViewById(R.id.iv_Store_select);
            viewHolder.img_tx = (ImageView) convertView.findViewById(R.id.img_tx);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean bean = beanList.get(position);
        viewHolder.tv_store_name.setText(bean.store_short_name);

        // Both branches set visibility because a recycled row may carry the check from an earlier
        // item.
        if (positions==position){
            viewHolder.iv_Store_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_Store_select.setVisibility(View.GONE);
        }
        // A null or empty logo falls back to a bundled default head icon. Loading an image in both
        // cases means a recycled row never keeps the previous store's logo.
        if (!StringUtils.isEmpty(bean.logo)) {
            Glide.with(context).load(bean.logo).into(viewHolder.img_tx);

        } else {
            Glide.with(context).load(R.drawable.icon_user_head).into(viewHolder.img_tx);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_Store_select;
        ImageView img_tx;
    }
}
