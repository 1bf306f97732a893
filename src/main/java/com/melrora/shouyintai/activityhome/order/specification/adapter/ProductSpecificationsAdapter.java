/*
 * Shows an editable list of attribute values, each row holding a specification name, a price and a
 * stock count. Every keystroke in a row's EditTexts is written straight back into the matching
 * bean in getData, so the adapter's data always holds the entered text. The minus icon removes its
 * row from the data. Rows are kept out of recycling so that the watchers added in convert belong
 * to one row only.
 */
package com.melrora.shouyintai.activityhome.order.specification.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.specification.bean.ProductSpecificationsBean;

import java.util.List;

public class ProductSpecificationsAdapter extends BaseQuickAdapter<ProductSpecificationsBean.SaleAttrs.AttrValue, BaseViewHolder> {

    Context context;

    public ProductSpecificationsAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert( final BaseViewHolder helper, ProductSpecificationsBean.SaleAttrs.AttrValue item) {
        // A non-recyclable holder is never rebound, so each set of EditTexts gets exactly one set
        // of watchers instead of piling up watchers from earlier binds.
        helper.setIsRecyclable(false);
        EditText edtGuige = (EditText) helper.getView(R.id.edt_guige);
        EditText edtJiage = (EditText) helper.getView(R.id.edt_jiage);
        EditText edtKucun = (EditText) helper.getView(R.id.edt_kucun);

        // The text is set before the watchers are attached, so loading the bean's values does not
        // trigger a write-back.
        edtGuige.setText(item.value);
        edtJiage.setText(item.goods_price);
        edtKucun.setText(item.goods_stock);

        edtGuige.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is looked up on each change, so after rows above are removed the
                // edit still lands on this row's current bean.
                getData().get(helper.getAdapterPosition()).value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtJiage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Price is stored as the raw text, without parsing; an empty field stores "".
                getData().get(helper.getAdapterPosition()).goods_price = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtKucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stock is likewise kept as unparsed text.
                getData().get(helper.getAdapterPosition()).goods_stock = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImageView imgJian = (ImageView) helper.getView(R.id.imgJian);

        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = helper.getAdapterPosition();
                // The click is ignored when the holder no longer maps to a data position, for
                // example while a removal is still being laid out.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // remove drops the bean from the data; the full refresh that follows rebinds every
                // row against the shortened list.
                remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    @NonNull
    public List<ProductSpecificationsBean.SaleAttrs.AttrValue> getData() {
        return super.getData();
    }
}
