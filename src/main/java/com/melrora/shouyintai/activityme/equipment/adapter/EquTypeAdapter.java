/*
 * Backs a ListView of device types. Each row shows a type's device name, with a check image only
 * on the row at the constructor's position. It inflates the store row layout and fills that
 * layout's name and check views, reusing them through a ViewHolder kept in the view tag.
 */
package com.melrora.shouyintai.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;

import java.util.List;

public class EquTypeAdapter extends BaseAdapter {

    private Context context;
    private List<EquTypeBean.DataBean> beanList;
    /**
     * Position of the currently chosen type. A value of -1, or any index outside the list, leaves
     * every row unchecked.
     */
    private int positions;

    public EquTypeAdapter(Context context, List<EquTypeBean.DataBean> beanList,int positions) {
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

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EquTypeBean.DataBean bean = beanList.get(position);
        viewHolder.tv_store_name.setText(bean.device_name);

        // Visibility is set in both branches so a recycled row does not keep the check of the item
        // it showed before.
        if (positions==position){
            viewHolder.iv_Store_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_Store_select.setVisibility(View.GONE);
        }


        return convertView;
    }

    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_Store_select;
    }
}
