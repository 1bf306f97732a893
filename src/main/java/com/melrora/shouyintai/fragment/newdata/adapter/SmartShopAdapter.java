/*
 * Binds ShangPin items to rows inflated from the layout given to the constructor; convert sets no
 * views, so each row shows that layout exactly as inflated.
 */
package com.melrora.shouyintai.fragment.newdata.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.fragment.newdata.bean.ShangPin;

public class SmartShopAdapter extends BaseQuickAdapter<ShangPin, BaseViewHolder> {

    Context context;

    public SmartShopAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangPin item) {
    }
}
