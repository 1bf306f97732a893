/*
 * Holds one store category's values as strings, plus a row type that a multi-type list adapter
 * reads through getItemType to pick a layout; the type stays 0 until setItemType stores another
 * value.
 */
package com.melrora.shouyintai.activityhome.order.edit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

public class CommodityCategoryBean implements MultiItemEntity{

    @Expose
    public String id;
    @Expose
    public String store_id;
    @Expose
    public String category_name;
    @Expose
    public String sort;
    @Expose
    public String is_selected;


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
