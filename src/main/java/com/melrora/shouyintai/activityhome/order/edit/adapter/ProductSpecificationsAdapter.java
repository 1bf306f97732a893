/*
 * Lists product specifications with two row types. Type-1 rows show their registered layout with
 * nothing bound by this adapter, and every other row fills its spec value, price and stock text
 * from the bean.
 */
package com.melrora.shouyintai.activityhome.order.edit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.edit.bean.ProductSpecificationsBean;

import java.util.List;

public class ProductSpecificationsAdapter extends BaseMultiItemQuickAdapter<ProductSpecificationsBean, BaseViewHolder> {

    Context context;

    public ProductSpecificationsAdapter(Context context, List data) {
        super(data);
        this.context = context;

        addItemType(1, R.layout.adapter_productspecifications_one);
        addItemType(2, R.layout.adapter_productspecifications_two);


    }


    @Override
    protected void convert(final BaseViewHolder helper, final ProductSpecificationsBean item) {


        // The check is negated, so only type-1 rows are left as inflated. These ids are looked up
        // in the row's own layout, which for type 2 is adapter_productspecifications_two.
        if (1 != item.getItemType()) {


            TextView tvGuige = helper.getView(R.id.tv_guige);
            TextView tvJiage = helper.getView(R.id.tv_jiage);
            TextView tvKucun = helper.getView(R.id.tv_kucun);

            tvGuige.setText(item.value);
            tvJiage.setText(item.goods_price);
            tvKucun.setText(item.goods_stock);
        }


    }

    @Override
    @NonNull
    public List<ProductSpecificationsBean> getData() {
        return super.getData();
    }
}
