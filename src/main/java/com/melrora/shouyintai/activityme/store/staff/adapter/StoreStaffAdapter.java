/*
 * Binds a list of staff records to list rows and reuses each row's child views through a holder
 * kept as the row's tag. Each row shows the staff member's name, role label, phone and store.
 * Tapping delete passes the record's merchant id to the owning StoreStaffActivity. Tapping edit
 * starts EditStaffActivity with the record's fields as extras. The list is stored by reference,
 * not copied, so changes the caller makes to it appear in the rows once the adapter is refreshed.
 */
package com.melrora.shouyintai.activityme.store.staff.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.editstaff.EditStaffActivity;
import com.melrora.shouyintai.activityme.store.staff.StoreStaffActivity;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;

import java.util.List;

public class StoreStaffAdapter extends BaseAdapter {

    private List<StoreStaffBean.DataBean> beanList;
private Context context;
    public StoreStaffAdapter(StoreStaffActivity activity, Context context, List<StoreStaffBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        this.activity = activity;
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
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }
    /**
     * This is the screen that carries out delete requests from the rows.
     */
    StoreStaffActivity activity;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its children looked up. A recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_store_staff, null);
            viewHolder.tv_staff_name = convertView.findViewById(R.id.tv_staff_name);
            viewHolder.iv_staff_type = convertView.findViewById(R.id.iv_staff_type);
            viewHolder.relaDelete = convertView.findViewById(R.id.relaDelete);
            viewHolder.tv_zhiwei = convertView.findViewById(R.id.tv_zhiwei);
            viewHolder.tv_phone = convertView.findViewById(R.id.tv_phone);
            viewHolder.tv_mendian = convertView.findViewById(R.id.tv_mendian);
            viewHolder.relaBianJi = convertView.findViewById(R.id.relaBianJi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StoreStaffBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_staff_name.setText(dataBean.name);
        // A type of "1" shows the store-manager label. Any other value, including null, shows the
        // cashier label.
        if ("1".equals(dataBean.type)) {
            viewHolder.tv_zhiwei.setText("店长");
        } else {
            viewHolder.tv_zhiwei.setText("收银员");
        }
        viewHolder.tv_phone.setText("手机号：" + dataBean.phone);
        viewHolder.tv_mendian.setText("所属门店：" + dataBean.store_name);

        // Listeners are set again on every bind. Without this, a recycled row would keep the
        // previous record's handlers.
        viewHolder.relaDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-string prefix turns the id into a String, so a null merchant_id is
                // sent as "null".
                activity.deteleStaff("" + dataBean.merchant_id);

            }
        });
        viewHolder.relaBianJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditStaffActivity.class);
                intent.putExtra("phone", dataBean.phone);
                intent.putExtra("name", dataBean.name);
                intent.putExtra("merchant_id", dataBean.merchant_id);
                intent.putExtra("store_id", dataBean.store_id);
                // The editor receives the role as its display label, not as the "1" or "2" code.
                intent.putExtra("typename", "1".equals(dataBean.type)?"店长":"收银员");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
class ViewHolder {
        TextView tv_staff_name, tv_zhiwei, tv_phone, tv_mendian;
        ImageView iv_staff_type;
        RelativeLayout relaDelete, relaBianJi;

    }
}
