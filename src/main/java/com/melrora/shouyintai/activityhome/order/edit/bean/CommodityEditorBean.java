/*
 * Models a goods-editing payload around a single GoodsDetail. It carries the item's fields as
 * strings, its category list, one sale attribute whose values hold per-value count, price and
 * stock, and a list of display attributes whose values hold only a selection flag. Each list
 * starts as an empty ArrayList, so it is non-null unless overwritten with null. Every field
 * carries Gson's @Expose, which only takes effect when the Gson instance is built to exclude
 * unmarked fields.
 */
package com.melrora.shouyintai.activityhome.order.edit.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CommodityEditorBean {

    @Expose
    public GoodsDetail goods_detail;
    public static class GoodsDetail {

        @Expose
        public String id;
        @Expose
        public String store_id;
        @Expose
        public String goods_name;
        @Expose
        public String category_id;
        @Expose
        public String goods_description;
        @Expose
        public String goods_price;
        @Expose
        public String goods_picture;
        @Expose
        public String goods_stock;
        @Expose
        public String is_sku;
        @Expose
        public String is_recommend;
        @Expose
        public String goods_status;

        @Expose
        public List<Categorys> categorys = new ArrayList<>();
        public static class Categorys {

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

        }

        @Expose
        public GoodSaleAttr goods_sale_attr;
        /**
         * Declared without static, so outside GoodsDetail an instance can only be created through
         * an existing GoodsDetail, unlike the static GoodsAttr below; its own AttrValue is
         * likewise tied to an enclosing GoodSaleAttr.
         */
        public class GoodSaleAttr {

            @Expose
            public String id;
            @Expose
            public String attr_name;
            @Expose
            public String is_selected;
            @Expose
            public String is_system;

            @Expose
            public List<AttrValue> attr_value = new ArrayList<>();
            public class AttrValue {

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
            }
        }

        @Expose
        public List<GoodsAttr> goods_attr = new ArrayList<>();
        public static class GoodsAttr {

            @Expose
            public String id;
            @Expose
            public String attr_name;
            @Expose
            public String is_selected;
            @Expose
            public String is_system;

            @Expose
            public List<AttrValue> attr_value = new ArrayList<>();
            /**
             * Shares its simple name with GoodSaleAttr.AttrValue but is a separate static type
             * holding only id, value and is_selected, so code using either must qualify which one
             * it means.
             */
            public static class AttrValue {

                @Expose
                public String id;
                @Expose
                public String value;
                @Expose
                public String is_selected;
            }
        }
    }
}
