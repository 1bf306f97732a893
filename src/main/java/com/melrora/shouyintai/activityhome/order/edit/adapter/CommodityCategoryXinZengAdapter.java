/*
 * Shows category tiles for CommodityEditorXinZengActivity and renders a separate add tile that
 * launches ClassificationSettingsActivity. Each tap leaves at most one tile selected through the
 * is_selected string on each bean. addItemType maps type 1 to the category layout and type 2 to
 * the add layout, and convert picks its branch by the same type. A tap rewrites the flags in the
 * adapter's own list and refreshes every row.
 */
package com.melrora.shouyintai.activityhome.order.edit.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.classification.ClassificationSettingsActivity;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorXinZengActivity;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityCategoryBean;

import java.util.List;

public class CommodityCategoryXinZengAdapter extends BaseMultiItemQuickAdapter<CommodityCategoryBean, BaseViewHolder> {
    CommodityEditorXinZengActivity activity;

    public CommodityCategoryXinZengAdapter(CommodityEditorXinZengActivity activity, List data) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.adapter_commoditycategory);
        addItemType(2, R.layout.adapter_commoditycategory_add);

    }

    @Override
    protected void convert(final BaseViewHolder helper, CommodityCategoryBean item) {
        // Makes R.id.relative report to the adapter's OnItemChildClickListener, which is set
        // outside this class if at all. The tile taps themselves are handled below.
        helper.addOnClickListener(R.id.relative);

        if (1 == item.getItemType()) {
            TextView tvGoodsname = helper.getView(R.id.tv_goodsname);
            tvGoodsname.setText(item.category_name);
            final RelativeLayout relaBeijing = helper.getView(R.id.rela_beijing);
            final RelativeLayout relaDuigou = helper.getView(R.id.rela_duigou);

            // is_selected is compared against the literal "1", so a null flag is treated as not
            // selected.
            if ("1".equals(item.is_selected)) {
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                relaDuigou.setVisibility(View.VISIBLE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.querenshoukuan));
            } else {
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                relaDuigou.setVisibility(View.GONE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.black));
            }

            relaBeijing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // helper.getAdapterPosition() is evaluated at tap time. The branch toggles: if
                    // the tapped tile is on, every flag becomes "0". Otherwise every flag becomes
                    // "0" and the tapped one becomes "1", so with three tiles [0,1,0], tapping the
                    // first yields [1,0,0].
                    if ("1".equals(getData().get(helper.getAdapterPosition()).is_selected)) {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).is_selected = "0";
                        }
                    } else {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).is_selected = "0";
                        }
                        getData().get(helper.getAdapterPosition()).is_selected = "1";
                    }
                    // All rows are rebound because the tile that was selected before, anywhere in
                    // the list, must also redraw.
                    notifyDataSetChanged();
                }
            });
        } else {
            TextView tvTianjia = helper.getView(R.id.tv_tianjia);
            tvTianjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ClassificationSettingsActivity.class);
                    intent.putExtra("store_id", activity.getIntent().getStringExtra("store_id"));
                    // Passes on the store_id extra from this screen's launching intent. Request
                    // code 1110 lets the activity's onActivityResult recognise the reply.
                    activity.startActivityForResult(intent, 1110);
                }
            });
        }
    }

    @Override
    @NonNull
    public List<CommodityCategoryBean> getData() {
        return super.getData();
    }
}
