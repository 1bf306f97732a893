/*
 * Holds a product's sale attributes as parsed JSON. Each SaleAttrs entry names an attribute and
 * its selected and system flags, and lists AttrValue entries that carry a value with its own price
 * and stock. Default field values mean a key missing from the JSON reads as an empty string or
 * list, not null.
 */
package com.melrora.shouyintai.activityhome.order.specification.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格
 */

public class ProductSpecificationsBean {
    @Expose
    public List<SaleAttrs> sale_attrs = new ArrayList<>();

    public static class  SaleAttrs{
        @Expose
        public String id = "";
        @Expose
        public String is_system = "";
        @Expose
        public String attr_name = "";
        @Expose
        public String is_selected = "";
        @Expose
        public List<AttrValue> attr_value = new ArrayList<>();

        /**
         * One concrete value of an attribute. Its id has no initializer, so unlike the other
         * fields it is null when the JSON omits it.
         */
        public static class AttrValue{
            @Expose
            public String id;//规格Id
            @Expose
            public String value = "";//属性值
            @Expose
            public String goods_price = "";//商品价格
            @Expose
            public String goods_stock = "";//商品库存
        }
    }
}
