/*
 * Binds each ShouYinChaJianBean to one row of the given layout, showing its code and cashier name;
 * the activity feeds it pages through setNewData and addData.
 */
package com.melrora.shouyintai.activityme.setting.shouyinchajian.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.shouyinchajian.bean.ShouYinChaJianBean;

public class ShouYinChaJianAdapter extends BaseQuickAdapter<ShouYinChaJianBean, BaseViewHolder> {
    Context context;

    public ShouYinChaJianAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouYinChaJianBean item) {
        TextView code = (TextView) helper.getView(R.id.code);
        TextView name = (TextView) helper.getView(R.id.name);
        code.setText(item.secret_key);
        name.setText(item.merchant_name);

    }
}
