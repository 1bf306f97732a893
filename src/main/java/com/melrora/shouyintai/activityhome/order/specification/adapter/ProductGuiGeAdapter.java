/*
 * Shows a list of specification beans in two layouts: item type 1 is a selectable card and type 2
 * is an add entry. Selection is single-choice and is stored as the string "1" or "0" in each
 * bean's is_selected. A tap toggles the tapped row: it clears every flag, marks the row when it
 * was not already selected, and writes the result into the activity through xzGuiGe, attrName and
 * the visibility of linXiaceneirong. A full notifyDataSetChanged then rebinds every row so that
 * their styling follows the new flags.
 */
package com.melrora.shouyintai.activityhome.order.specification.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.specification.ProductSpecificationsActivity;
import com.melrora.shouyintai.activityhome.order.specification.bean.ProductGuiGeBean;

import java.util.List;

public class ProductGuiGeAdapter extends BaseMultiItemQuickAdapter<ProductGuiGeBean, BaseViewHolder> {


    /**
     * Used both to read colours and to push selection state back into the activity's fields.
     */
    ProductSpecificationsActivity activity;

    /**
     * The raw List goes to super unchecked, so its elements must be ProductGuiGeBean; item types 1
     * and 2 are mapped to their layouts here.
     */
    public ProductGuiGeAdapter(ProductSpecificationsActivity activity,List data) {
        super(data);
        this.activity = activity;

        addItemType(1, R.layout.adapter_commoditycategory);
        addItemType(2, R.layout.adapter_commoditycategory_add);
    }

    @Override
    protected void convert( final BaseViewHolder helper, final ProductGuiGeBean item) {

        // Registers R.id.relative as a child-click view, so taps on it reach whatever item-child
        // click listener is set on this adapter.
        helper.addOnClickListener(R.id.relative);

        // Any item type other than 1 takes the add-entry branch below.
        if (1 == item.getItemType()) {
            TextView tvGoodsname = (TextView) helper.getView(R.id.tv_goodsname);
            tvGoodsname.setText(item.attr_name);
            RelativeLayout relaBeijing = (RelativeLayout) helper.getView(R.id.rela_beijing);
            RelativeLayout relaDuigou = (RelativeLayout) helper.getView(R.id.rela_duigou);
            // Because of the string comparison, a null or any value other than "1" is drawn as
            // unselected.
            if ("1".equals(item.is_selected)) {
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                relaDuigou.setVisibility(View.VISIBLE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.querenshoukuan));
            } else {
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                relaDuigou.setVisibility(View.GONE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.black));

            }
            // The listener reads the row's position when the click happens, not the bound item, so
            // it acts on the row's current place in the data.
            relaBeijing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected card clears every flag, which leaves nothing selected,
                    // and hides the lower section.
                    if ("1".equals(getData().get(helper.getAdapterPosition()).is_selected)) {

                        for (int i=0;i<getData().size();i++){
                            getData().get(i).is_selected      = "0";
                        }
                        activity.linXiaceneirong.setVisibility(View.GONE);

                    } else {
                        // xzGuiGe gets the position before the flags are reset.
                        activity.xzGuiGe(helper.getAdapterPosition());

                        // Clearing every flag and then setting only the tapped one keeps at most
                        // one "1". For example, with A="1" and B="0", tapping B sets A to "0",
                        // sets B to "1" and makes attrName B's attr_name.
                        for (int i=0;i<getData().size();i++){
                            getData().get(i).is_selected      = "0";
                        }
                        activity.attrName = getData().get(helper.getAdapterPosition()).attr_name;
                        getData().get(helper.getAdapterPosition()).is_selected      = "1";
                        activity.linXiaceneirong.setVisibility(View.VISIBLE);
                    }
                    // Rebinds every row so that the cleared rows lose their selected background
                    // and tick as well.
                    notifyDataSetChanged();

                }
            });

        } else {
            RelativeLayout rela_tjfl = (RelativeLayout) helper.getView(R.id.rela_tjfl);
            TextView tvTianjia = (TextView) helper.getView(R.id.tv_tianjia);
            tvTianjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // attrName is emptied first, so it stays empty when this tap deselects the
                    // entry and is overwritten only in the selecting branch.
                    activity.attrName = "";
                    if ("1".equals(getData().get(helper.getAdapterPosition()).is_selected)) {

                        for (int i=0;i<getData().size();i++){
                            getData().get(i).is_selected      = "0";
                        }
                        activity.linXiaceneirong.setVisibility(View.GONE);

                    } else {
                        activity.xzGuiGe(helper.getAdapterPosition());

                        for (int i=0;i<getData().size();i++){
                            getData().get(i).is_selected      = "0";
                        }
                        activity.attrName = getData().get(helper.getAdapterPosition()).attr_name;
                        getData().get(helper.getAdapterPosition()).is_selected      = "1";
                        activity.linXiaceneirong.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();



                }
            });

            // The add entry shows its own selected and unselected styles from the same is_selected
            // flag.
            if ("1".equals(item.is_selected)) {
                rela_tjfl.setBackgroundResource(R.drawable.but_shangpin_fenlei_off);
                tvTianjia.setTextColor(activity.getResources().getColor(R.color.xinjian));
            } else {
                rela_tjfl.setBackgroundResource(R.drawable.but_shangpin_fenlei_add);
                tvTianjia.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            }
        }

    }

    @Override
    @NonNull
    public List<ProductGuiGeBean> getData() {
        return super.getData();
    }
}
