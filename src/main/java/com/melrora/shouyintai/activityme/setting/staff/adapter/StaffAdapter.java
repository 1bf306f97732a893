/*
 * Feeds a list of staff records into a ListView. Each row shows a name, a role label chosen from
 * the type field, a phone number and a store name, plus delete and edit buttons. Delete passes the
 * row's merchant_id to the owning StaffActivity's deteleStaff, while edit opens EditStaffActivity
 * with the row's details as extras. The list is held by reference, not copied, so the caller's
 * changes to it appear the next time the list redraws.
 */
package com.melrora.shouyintai.activityme.setting.staff.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.staff.StaffActivity;
import com.melrora.shouyintai.activityme.store.editstaff.EditStaffActivity;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;

import java.util.List;

public class StaffAdapter extends BaseAdapter {
    private Context context;
    private List<StoreStaffBean.DataBean> beanList;
StaffActivity activity;

    public StaffAdapter(StaffActivity activity, Context context, List<StoreStaffBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        this.activity=activity;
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

    /**
     * Reuses convertView when the list recycles a row. A new view is inflated only when none is
     * given; its child views are looked up once and kept in a ViewHolder stored as the view's tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_store_staff, null);
            viewHolder.tv_staff_name = convertView.findViewById(R.id.tv_staff_name);
            viewHolder.iv_staff_type = convertView.findViewById(R.id.iv_staff_type);
            viewHolder.relaDelete=convertView.findViewById(R.id.relaDelete);
            viewHolder.tv_zhiwei=convertView.findViewById(R.id.tv_zhiwei);
            viewHolder.tv_phone=convertView.findViewById(R.id.tv_phone);
            viewHolder.tv_mendian=convertView.findViewById(R.id.tv_mendian);
            viewHolder.relaBianJi=convertView.findViewById(R.id.relaBianJi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StoreStaffBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_staff_name.setText(dataBean.name);
        // Calling equals on the "1" literal avoids a null check: type "1" gives the first label,
        // and any other value, null included, gives the second.
        if ("1".equals(dataBean.type)) {
            viewHolder.tv_zhiwei.setText("店长");
        } else {
            viewHolder.tv_zhiwei.setText("收银员");
        }
        viewHolder.tv_phone.setText("手机号："+dataBean.phone);
        viewHolder.tv_mendian.setText("所属门店："+dataBean.store_name);

        // Listeners are set again on every bind so they capture this position's dataBean;
        // otherwise a recycled row would act on the record it showed before.
        viewHolder.relaDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns merchant_id into its String form, whatever its declared type.
                activity.deteleStaff(dataBean.merchant_id+"");
            }
        });
        viewHolder.relaBianJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, EditStaffActivity.class);
                intent.putExtra("phone",dataBean.phone);
                intent.putExtra("name",dataBean.name);
                intent.putExtra("store_id",dataBean.store_id);
                intent.putExtra("merchant_id",dataBean.merchant_id);
                // Uses the same rule as the role label above, so the edit screen receives the
                // label the row shows.
                intent.putExtra("typename",("1".equals(dataBean.type) ? "店长" : "收银员"));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_staff_name;
        ImageView iv_staff_type;
        RelativeLayout relaDelete;
        TextView tv_zhiwei,tv_phone,tv_mendian;
        RelativeLayout relaBianJi;
    }
}
