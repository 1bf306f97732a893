/*
 * Binds location search results (PoiItem) into list rows showing a title and a province, city and
 * snippet address, and gives one row, chosen by position, the selected pin icon while every other
 * row gets the unselected one. The caller sets that position through itemPag, and taps on each
 * row's lin_click view are routed to the adapter's child-click listener.
 */
package com.melrora.shouyintai.map.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class GDMapAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    Context context;

    public GDMapAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Position of the highlighted row; because it starts at 0, the first row shows as selected
     * until itemPag changes it.
     */
    int pag = 0;

    public void itemPag(int pag) {
        this.pag = pag;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        helper.addOnClickListener(R.id.lin_click);

        ImageView img_dingwei = helper.getView(R.id.img_dingwei);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_dizhi = helper.getView(R.id.tv_dizhi);

        tv_name.setText(item.getTitle());
        tv_dizhi.setText(item.getProvinceName() + item.getCityName() + item.getSnippet());

        if (pag == helper.getAdapterPosition()) {

            img_dingwei.setBackgroundResource(R.drawable.icon_dwxz);

        } else {

            img_dingwei.setBackgroundResource(R.drawable.icon_dwwxz);

        }

    }

    @NonNull
    @Override
    public List<PoiItem> getData() {
        return super.getData();
    }

}
