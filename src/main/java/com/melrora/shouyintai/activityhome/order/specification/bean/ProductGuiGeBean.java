/*
 * Models one specification attribute row when a product's specifications are being chosen: its id,
 * name, system and selected flags, and value list. By implementing MultiItemEntity it lets a
 * multi-type list adapter choose a row layout from getItemType, which returns whatever setItemType
 * stored.
 */
package com.melrora.shouyintai.activityhome.order.specification.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择时的实体类
 */

public class ProductGuiGeBean implements MultiItemEntity{
    @Expose
    public String id;
    @Expose
    public String is_system;
    @Expose
    public String attr_name;
    @Expose
    public String is_selected;
    @Expose
    public List<ProductSpecificationsBean.SaleAttrs.AttrValue> attr_value = new ArrayList<>();

    private int itemType;

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }

    /**
     * The level values a caller passes to setItemType to mark a first-level or second-level row.
     */
    public static final int ITEM_ONE = 1;// 第一级
    public static final int ITEM_TWO = 2;// 第二级

    @Override
    public int getItemType() {
        return itemType;
    }
}
