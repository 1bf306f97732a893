package com.melrora.shouyintai.activityhome.order.list.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding the goods list; the list starts empty, not null.
 */
public class ProductListRightBean {
    @Expose
    public List<RightList>list=new ArrayList<>();

    public class RightList{
        @Expose
        public String category_id;//": "7", //商品分类id
        @Expose
        public String goods_name;//": "雪思饼干",
        @Expose
        public String goods_picture;//": "7",
        /**
         * Prices and other numbers arrive as strings, such as "50.00", and must be parsed before
         * any arithmetic.
         */
        @Expose
        public String goods_price;//": "50.00",
        @Expose
        public String goods_sort;//": "1",
        @Expose
        public String goods_status;//": "0",
        @Expose
        public String id;//": "12",
        @Expose
        public String is_recommend;//": "1", 是否推荐 1推荐 2不推荐
        @Expose
        public String store_id;//": "8",
        /**
         * Starts at 0 for every item.
         */
        public int isSelect=0;

    }
}
