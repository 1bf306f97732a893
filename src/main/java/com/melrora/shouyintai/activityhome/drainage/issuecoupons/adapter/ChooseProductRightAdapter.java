/*
 * Drives the right-hand list of the product-choice screen. The public pxandbj flag switches every
 * row between an edit panel and a move panel with up/down arrows. The arrow images depend on each
 * row's position in getData(). The edit label opens CommodityEditorActivity from the stored
 * context.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean.ChooseProductListBean;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorActivity;

import java.util.List;

public class ChooseProductRightAdapter extends BaseQuickAdapter<ChooseProductListBean,BaseViewHolder>{
    Context context;
    /**
     * Shared by all rows, not kept per item. Changing it shows up only when rows are bound again,
     * such as after notifyDataSetChanged.
     */
    public boolean pxandbj = true;
    public ChooseProductRightAdapter(Context microappActivity, int page_chooseproduct_right_qingdan) {
        super(page_chooseproduct_right_qingdan);
        context = microappActivity;
    }

    @Override
    @NonNull
    public List<ChooseProductListBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseProductListBean item) {
        // Keeps this holder out of the recycle pool, so a row view is not reused at another
        // position with stale arrows or panels.
        helper.setIsRecyclable(false);
        LinearLayout linBianji = helper.getView(R.id.lin_bianji);
        LinearLayout linYidong = helper.getView(R.id.lin_yidong);
        ImageView imgUp = helper.getView(R.id.img_up);
        ImageView imgDown = helper.getView(R.id.img_down);
        TextView tvBianji = helper.getView(R.id.tv_bianji);
        // INVISIBLE, not GONE, keeps the hidden panel's space, so both modes keep the same row
        // width.
        if (pxandbj){
            linBianji.setVisibility(View.VISIBLE);
            linYidong.setVisibility(View.INVISIBLE);
        }else {
            linBianji.setVisibility(View.INVISIBLE);
            linYidong.setVisibility(View.VISIBLE);
        }
        // Example with 3 rows: position 0 gets listicon_up_def, position 2 gets
        // listicon__down_def, and position 1 gets both plain arrows. With a single row, only the
        // first branch runs, so its down arrow stays plain.
        if (helper.getAdapterPosition()==0){
            imgUp.setBackgroundResource(R.drawable.listicon_up_def);
            imgDown.setBackgroundResource(R.drawable.listicon_down);
        }else if (helper.getAdapterPosition()==getData().size()-1){
            imgUp.setBackgroundResource(R.drawable.listicon_up);
            imgDown.setBackgroundResource(R.drawable.listicon__down_def);
        }else {
            imgUp.setBackgroundResource(R.drawable.listicon_up);
            imgDown.setBackgroundResource(R.drawable.listicon_down);
        }
        // A new listener is set on each bind. It starts the editor with no extras, so the editor
        // does not know which row was tapped.
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CommodityEditorActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
