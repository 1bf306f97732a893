/*
 * Renders one JingYingZSBean per item, where each item layout holds four CardViews and the item's
 * type string decides which single card is visible. Every card is sized to the screen width minus
 * 200 pixels. The first and last positions get wider outer margins than the gaps between cards.
 * Taps on ll_item are reported through the base adapter's child-click listener.
 */
package com.melrora.shouyintai.fragment.newhome.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.newhome.bean.JingYingZSBean;
import com.melrora.shouyintai.zxings.utils.ScreenUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RecyclerViewpagerAdapter extends BaseQuickAdapter<JingYingZSBean, BaseViewHolder> {

    Context context;

    public RecyclerViewpagerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JingYingZSBean item) {
        // Registering ll_item here lets BaseQuickAdapter deliver taps to its item-child click
        // listener, so this adapter sets no listener of its own.
        helper.addOnClickListener(R.id.ll_item);
        CardView cardView_hyql = helper.getView(R.id.cardview_hygl);
        CardView cardview_sjxx = helper.getView(R.id.cardview_sjxx);
        CardView cardview_dpyhq = helper.getView(R.id.cardview_dpyhq);
        // This variable holds R.id.cardview_hylb, the card shown when type is not "0", "1" or "2".
        CardView cardview_sjxx_1 = helper.getView(R.id.cardview_hylb);


        // All four cards get the same params, whether visible or not. At a screen width of 1080
        // pixels, each card is 880 wide. The first card gets 30 left and 15 right, the last gets
        // 15 left and 30 right, and middle cards get 15 on each side. Adjacent cards therefore sit
        // 30 apart, matching the outer edges. With a single item, position 0 matches first, so
        // only its left edge gets 30.
        if (helper.getAdapterPosition() == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - 200, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(30, 0, 15, 0);
            cardView_hyql.setLayoutParams(lp);
            cardview_sjxx.setLayoutParams(lp);
            cardview_dpyhq.setLayoutParams(lp);
            cardview_sjxx_1.setLayoutParams(lp);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - 200, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(15, 0, 30, 0);
            cardView_hyql.setLayoutParams(lp);
            cardview_sjxx.setLayoutParams(lp);
            cardview_dpyhq.setLayoutParams(lp);
            cardview_sjxx_1.setLayoutParams(lp);
        }else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - 200, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(15, 0, 15, 0);
            cardView_hyql.setLayoutParams(lp);
            cardview_sjxx.setLayoutParams(lp);
            cardview_dpyhq.setLayoutParams(lp);
            cardview_sjxx_1.setLayoutParams(lp);
        }

        // Calling equals on the literal means a null type matches none of these checks and falls
        // through to cardview_hylb.
        if ("0".equals(item.type)) {
            cardView_hyql.setVisibility(View.VISIBLE);
            cardview_sjxx.setVisibility(View.GONE);
            cardview_dpyhq.setVisibility(View.GONE);
            cardview_sjxx_1.setVisibility(View.GONE);
        } else if ("1".equals(item.type)) {
            cardView_hyql.setVisibility(View.GONE);
            cardview_sjxx.setVisibility(View.VISIBLE);
            cardview_dpyhq.setVisibility(View.GONE);
            cardview_sjxx_1.setVisibility(View.GONE);
        } else if ("2".equals(item.type)) {
            cardView_hyql.setVisibility(View.GONE);
            cardview_sjxx.setVisibility(View.GONE);
            cardview_dpyhq.setVisibility(View.VISIBLE);
            cardview_sjxx_1.setVisibility(View.GONE);
        } else {
            cardView_hyql.setVisibility(View.GONE);
            cardview_sjxx.setVisibility(View.GONE);
            cardview_dpyhq.setVisibility(View.GONE);
            cardview_sjxx_1.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public List<JingYingZSBean> getData() {
        return super.getData();
    }
}
