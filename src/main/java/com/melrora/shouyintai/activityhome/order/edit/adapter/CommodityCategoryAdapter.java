/*
 * Shows category tiles in CommodityEditorActivity, keeping selection in each bean's is_selected
 * string, plus a second tile kind that opens ClassificationSettingsActivity. addItemType maps type
 * 1 to the category layout and type 2 to the add layout, and convert branches on the same type. A
 * selection change edits the adapter's data list in place and redraws the whole list, so any later
 * reader of getData() sees the chosen category.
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
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorActivity;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityCategoryBean;

import java.util.List;

public class CommodityCategoryAdapter extends BaseMultiItemQuickAdapter<CommodityCategoryBean, BaseViewHolder> {
    CommodityEditorActivity activity;

    public CommodityCategoryAdapter(CommodityEditorActivity activity, List data) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.adapter_commoditycategory);
        addItemType(2, R.layout.adapter_commoditycategory_add);

    }

    @Override
    protected void convert(final BaseViewHolder helper, CommodityCategoryBean item) {
        // Registers R.id.relative with BaseQuickAdapter's item-child click callback, so a listener
        // set with setOnItemChildClickListener receives taps on it.
        helper.addOnClickListener(R.id.relative);

        if (1 == item.getItemType()) {
            TextView tvGoodsname = helper.getView(R.id.tv_goodsname);
            tvGoodsname.setText(item.category_name);
            final RelativeLayout relaBeijing = helper.getView(R.id.rela_beijing);
            final RelativeLayout relaDuigou = helper.getView(R.id.rela_duigou);

            // Only the exact string "1" counts as selected. "0", null or any other value gives the
            // unselected background, a hidden check mark and black text.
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
                    // The position is read when the tap happens, not captured at bind, so it
                    // matches the row's current place. Tapping a selected tile clears all flags,
                    // and tapping any other tile clears all flags and marks that tile. For
                    // example, [A=1, B=0] becomes [A=0, B=1] after tapping B, and tapping B again
                    // gives [A=0, B=0].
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
                    // Forwards the store_id extra this activity was started with. The result comes
                    // back to the activity's onActivityResult under request code 1110.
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
