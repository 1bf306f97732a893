/*
 * Holds one sale-attribute value with its count, price and stock fields as strings, plus a row
 * type for a multi-type list adapter; getItemType returns whatever setItemType last stored, or 0
 * before any call.
 */
package com.melrora.shouyintai.activityhome.order.edit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

public  class ProductSpecificationsBean implements MultiItemEntity {

    @Expose
    public String id;
    @Expose
    public String value;
    @Expose
    public String goods_num;
    @Expose
    public String goods_price;
    @Expose
    public String is_stock;
    @Expose
    public String goods_stock;

    private int itemType;



    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static final int ITEM_ONE = 1;
    public static final int ITEM_TWO = 2;

    @Override
    public int getItemType() {
        return itemType;
    }
}
