/*
 * Drives the left-hand list of the product-choice screen, drawing one row per
 * ChooseProductListBean. Each bound row reads the bean's blo flag to choose its look, and marks
 * only the first position with an extra icon. Taps on the relative_item child are registered with
 * the adapter, so the host's item-child click listener receives them.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean.ChooseProductListBean;

import java.util.List;

/**
 * The row layout id comes from the caller, so this adapter can inflate any layout that contains
 * the four ids used in convert.
 */
public class ChooseProductLeftAdapter extends BaseQuickAdapter<ChooseProductListBean,BaseViewHolder>{
    Context context;
    public ChooseProductLeftAdapter(Context microappActivity, int page_chooseproduct_left) {
        super(page_chooseproduct_left);
        context = microappActivity;
    }

    @Override
    @NonNull
    public List<ChooseProductListBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseProductListBean item) {
        // Registers the child view with BaseQuickAdapter, so the click is reported through the
        // item-child listener and not as a whole-row click.
        helper.addOnClickListener(R.id.relative_item);
        ImageView imageLeft = helper.getView(R.id.image_left);
        ImageView imageTubiao = helper.getView(R.id.image_tubiao);
        LinearLayout linearBj = helper.getView(R.id.linear_bj);
        // When blo is true, the left marker is shown on a white background. When it is false, the
        // marker is removed from layout and the row turns label_orange.
        if (item.blo){
            imageLeft.setVisibility(View.VISIBLE);
            linearBj.setBackgroundResource(R.color.white);
        }else {
            imageLeft.setVisibility(View.GONE);
            linearBj.setBackgroundResource(R.color.label_orange);
        }
        // The icon depends only on position, so after an insert at position 0 the old first row
        // keeps its icon until it is bound again.
        if (helper.getAdapterPosition()==0){
            imageTubiao.setVisibility(View.VISIBLE);
        }else {
            imageTubiao.setVisibility(View.GONE);
        }

    }
}
