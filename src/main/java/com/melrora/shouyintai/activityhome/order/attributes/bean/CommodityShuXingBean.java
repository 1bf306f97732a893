/*
 * Wraps one attribute as an entry in a multi-type list for the BaseRecyclerViewAdapterHelper
 * adapter. getItemType returns the stored itemType, which chooses the row layout, and attr_value
 * reuses CommodityAttributesBean.Attrs.AttrValue for the values.
 */
package com.melrora.shouyintai.activityhome.order.attributes.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CommodityShuXingBean implements MultiItemEntity {
    public static final int ITEM_ONE = 1;
    public static final int ITEM_TWO = 2;
    /**
     * Defaults to 0 until setItemType is called, and 0 matches neither ITEM_ONE nor ITEM_TWO.
     */
    private int itemType;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Expose
    public String id;
    @Expose
    public String attr_name;
    @Expose
    public String is_selected;
    @Expose
    public String is_system;


    @Expose
    public List<CommodityAttributesBean.Attrs.AttrValue> attr_value = new ArrayList<>();


    @Override
    public int getItemType() {
        return itemType;
    }
}
