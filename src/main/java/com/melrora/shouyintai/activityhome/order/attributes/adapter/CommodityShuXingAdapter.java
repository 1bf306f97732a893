/*
 * Lists attribute presets as toggleable tiles (item type 1), plus an add entry (item type 2), and
 * keeps the activity's chosen spec groups in step with those toggles. Each toggle flips the bean's
 * is_selected and calls activity.xzGuiGe with 1 to select or 0 to deselect, passing a new Attrs
 * built from the tapped item. The number of groups already in activity.commodityAttributesAdapter
 * caps selection at five. At that count, type 1 tiles can still be deselected but not selected,
 * and the add entry ignores taps and is drawn in its off style.
 */
package com.melrora.shouyintai.activityhome.order.attributes.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.CommodityAttributesActivity;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityAttributesBean;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityShuXingBean;

import java.util.List;

/**
 * 类描述：商品属性
 */
public class CommodityShuXingAdapter extends BaseMultiItemQuickAdapter<CommodityShuXingBean, BaseViewHolder> {

    /**
     * Owning screen. Its commodityAttributesAdapter is read for the five-group limit, and its
     * xzGuiGe receives every toggle.
     */
    CommodityAttributesActivity activity;

    /**
     * Type 1 maps to the normal attribute tile layout and type 2 to the add entry. Each bean's
     * getItemType decides which layout it gets.
     */
    public CommodityShuXingAdapter(CommodityAttributesActivity context, List data) {
        super(data);
        activity = context;
        //数据类型
        addItemType(1, R.layout.adapter_commoditycategory);
        addItemType(2, R.layout.adapter_commoditycategory_add);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommodityShuXingBean item) {

        // Registers this child view for the library's item-child-click callback on both item
        // types. The tile click handling below is separate from that callback.
        helper.addOnClickListener(R.id.relative);

        if (1 == item.getItemType()) {
            //正常状态
            TextView tvGoodsname = helper.getView(R.id.tv_goodsname);
            tvGoodsname.setText(item.attr_name);

            RelativeLayout relaBeijing = helper.getView(R.id.rela_beijing);
            RelativeLayout relaDuigou = helper.getView(R.id.rela_duigou);

            // Selected state comes only from is_selected being exactly "1". It sets the
            // background, check mark and text colour together.
            if ("1".equals(item.is_selected)) {
                //选中
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                relaDuigou.setVisibility(View.VISIBLE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.querenshoukuan));
            } else {
                //未选中
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                relaDuigou.setVisibility(View.GONE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.black));
            }

            if ("1".equals(item.is_selected)) {
                //选中
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                relaDuigou.setVisibility(View.VISIBLE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.querenshoukuan));
            } else {
                //未选中
                relaBeijing.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                relaDuigou.setVisibility(View.GONE);
                tvGoodsname.setTextColor(activity.getResources().getColor(R.color.black));
            }

            relaBeijing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(item.is_selected)) {
                        item.is_selected = "0";
                        // The new Attrs shares the item's attr_value list by reference, so changes
                        // made through either one show in both.
                        CommodityAttributesBean.Attrs attrs = new CommodityAttributesBean.Attrs();
                        attrs.attr_name = item.attr_name;
                        attrs.attr_value = item.attr_value;
                        activity.xzGuiGe(0, attrs);
                    } else {
                        // Deselecting is always allowed above. Selecting stops here when five
                        // groups already exist; the tap then changes nothing and no refresh runs.
                        if (activity.commodityAttributesAdapter.getData().size() == 5) {
                            return;
                        } else {
                            item.is_selected = "1";
                            CommodityAttributesBean.Attrs attrs = new CommodityAttributesBean.Attrs();
                            attrs.attr_name = item.attr_name;
                            attrs.attr_value = item.attr_value;
                            activity.xzGuiGe(1, attrs);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            //添加状态
            RelativeLayout rela_tjfl = helper.getView(R.id.rela_tjfl);
            TextView tvTianjia = helper.getView(R.id.tv_tianjia);

            rela_tjfl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At five groups the add entry does nothing, even when it is already selected.
                    if (activity.commodityAttributesAdapter.getData().size() == 5) {

                    } else {
                        if ("1".equals(item.is_selected)) {
                            item.is_selected = "0";
                            CommodityAttributesBean.Attrs attrs = new CommodityAttributesBean.Attrs();
                            attrs.attr_name = item.attr_name;
                            // Unlike type 1, the group sent to the activity carries a single blank
                            // AttrValue instead of the item's own values.
                            attrs.attr_value.add(new CommodityAttributesBean.Attrs.AttrValue());
                            activity.xzGuiGe(0, attrs);
                        } else {
                            item.is_selected = "1";
                            CommodityAttributesBean.Attrs attrs = new CommodityAttributesBean.Attrs();
                            attrs.attr_name = item.attr_name;
                            attrs.attr_value.add(new CommodityAttributesBean.Attrs.AttrValue());
                            activity.xzGuiGe(1, attrs);
                        }
                        notifyDataSetChanged();
                    }
                }
            });

            // The style is chosen at bind time from the group count. It only changes when this
            // adapter is rebound, for example after one of its own notifyDataSetChanged calls.
            if (activity.commodityAttributesAdapter.getData().size() == 5) {
                rela_tjfl.setBackgroundResource(R.drawable.but_shangpin_fenlei_off);
                tvTianjia.setTextColor(activity.getResources().getColor(R.color.xinjian));
            } else {
                rela_tjfl.setBackgroundResource(R.drawable.but_shangpin_fenlei_add);
                tvTianjia.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            }
        }
    }

    @NonNull
    @Override
    public List<CommodityShuXingBean> getData() {
        return super.getData();
    }
}
