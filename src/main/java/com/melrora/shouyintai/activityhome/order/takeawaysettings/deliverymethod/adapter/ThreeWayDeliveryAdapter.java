/*
 * Shows each delivery company's name, its status text in parentheses and an on/off switch in a
 * list row. Switch changes are written back into the adapter's data list, so the caller can read
 * the updated is_open flags through getData.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.bean.DeliverySettingInfoBean;

import java.util.List;

public class ThreeWayDeliveryAdapter extends BaseQuickAdapter<DeliverySettingInfoBean.DeliveryCompanys,BaseViewHolder> {
    Context context;


    public ThreeWayDeliveryAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverySettingInfoBean.DeliveryCompanys item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_zhuangtai = helper.getView(R.id.tv_zhuangtai);
        Switch switch_isOpen = helper.getView(R.id.switch_is);

        tv_name.setText(item.logistics_name);
        tv_zhuangtai.setText("(" + item.status_desc + ")");
        switch_isOpen.setChecked(item.is_open);
        // Set on every bind, replacing the listener from an earlier row shown in this holder. It
        // finds the item by the holder's current adapter position rather than capturing item, so a
        // toggle updates whichever entry the row shows at that moment.
        switch_isOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getData().get(helper.getAdapterPosition()).is_open = isChecked;
            }
        });
    }

    @NonNull
    @Override
    public List<DeliverySettingInfoBean.DeliveryCompanys> getData() {
        return super.getData();
    }
}
