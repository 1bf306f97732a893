/*
 * Binds input-tip suggestions (Tip) into list rows, showing the tip's name and then its district
 * followed directly by its address, and registers each row's lin_click view so that taps reach the
 * adapter's child-click listener.
 */
package com.melrora.shouyintai.map.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class GDMapSearchAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    Context context;

    public GDMapSearchAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Tip item) {

        helper.addOnClickListener(R.id.lin_click);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_dizhi = helper.getView(R.id.tv_dizhi);

        tv_name.setText(item.getName());
        // The strings are joined with no separator, so a district "A" and an address "B" display
        // as "AB".
        tv_dizhi.setText(item.getDistrict() + item.getAddress());

    }

    @NonNull
    @Override
    public List<Tip> getData() {
        return super.getData();
    }

}
