/*
 * Draws one attribute value per cell of the grid that CommodityAttributesAdapter builds for each
 * attribute, and sets only the value text.
 */
package com.melrora.shouyintai.activityhome.order.edit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityEditorBean;

import java.util.List;

public class CommodityAttributesTwoAdapter extends BaseQuickAdapter<CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue, BaseViewHolder> {

    Context context;

    public CommodityAttributesTwoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }


    @Override
    protected void convert(final BaseViewHolder helper, final CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue item) {


        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.value);

    }

    @Override
    @NonNull
    public List<CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue> getData() {
        return super.getData();
    }
}
