/*
 * Backs a ListView for picking one staff member. Each row shows the member's name, and the check
 * image appears only on the row whose index equals the position given to the constructor. Rows are
 * recycled through a ViewHolder kept in each view's tag, so getView inflates the row layout only
 * when no recycled view is passed in.
 */
package com.melrora.shouyintai.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;

import java.util.List;

public class EquStaffAdapter extends BaseAdapter {

    private Context context;
    private List<StoreStaffBean.DataBean> beanList;
    /**
     * Index of the row to mark as chosen. It is set once in the constructor and compared with each
     * row's position in getView, so a value such as -1, or any index past the end of the list,
     * leaves every check image hidden.
     */
    private int positions;

    public EquStaffAdapter(Context context, List<StoreStaffBean.DataBean> beanList,int positions) {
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
            convertView = View.inflate(context, R.layout.listview_equ_staff, null);
            viewHolder.tv_staff_name = (TextView) convertView.findViewById(R.id.tv_staff_name);
            viewHolder.iv_staff_select = (ImageView) convertView.findViewById(R.id.iv_staff_select);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreStaffBean.DataBean bean = beanList.get(position);
        viewHolder.tv_staff_name.setText(bean.name);

        // Visibility is set in both branches because a recycled row may still show the check from
        // the item it displayed before.
        if (positions==position){
            viewHolder.iv_staff_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_staff_select.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_staff_name;
        ImageView iv_staff_select;
    }
}
