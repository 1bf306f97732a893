/*
 * Shows one rounded image per HuoDongBean, loaded by Glide from the item's src.
 */
package com.melrora.shouyintai.fragment.newhome.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.newhome.bean.HuoDongBean;
import com.melrora.shouyintai.view.RoundImageView;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class HuoDongAdapter extends BaseQuickAdapter<HuoDongBean, BaseViewHolder> {

    Context context;
    public HuoDongAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDongBean item) {
        // The view is restyled on every bind with type 1 and border radius 4. Glide then loads
        // item.src into it, with the request bound to the stored context.
        RoundImageView roundImageView = helper.getView(R.id.roundImageView);
        roundImageView.setType(1);
        roundImageView.setBorderRadius(4);
        //根据图片路劲，设置图片
        Glide.with(context).load(item.src).into(roundImageView);
    }

    @NonNull
    @Override
    public List<HuoDongBean> getData() {
        return super.getData();
    }
}
