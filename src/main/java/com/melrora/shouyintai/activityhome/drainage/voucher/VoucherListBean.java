/*
 * Holds a voucher list response as Gson parses it: a list of Vlist entries, each with an optional
 * nested Store. Every scalar field is a String, so amounts, counts and times reach callers as
 * text, and callers must parse them. @Expose marks each field for inclusion when the Gson instance
 * only considers exposed fields.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class VoucherListBean {
    @Expose
    public List<Vlist> list = new ArrayList<>();

    /**
     * Vlist and Store are inner classes, not static ones, so code outside VoucherListBean must
     * create them through an outer instance, as in bean.new Vlist().
     */
    public class Vlist {
        @Expose
        public String id;
        @Expose
        public String coupon_title;
        @Expose
        public String provide_num;
        @Expose
        public String coupon_use_count;
        @Expose
        public String type;
        @Expose
        public String status;
        @Expose
        public String coupon_amount;
        @Expose
        public String full_money;
        @Expose
        public String dis_money;
        @Expose
        public String timelimit;
        @Expose
        public String valid_period;
        @Expose
        public String use_scenes;
        @Expose
        public String use_range;
        @Expose
        public String use_range_goods;
        @Expose
        public String use_range_text;
        @Expose
        public String use_sill;
        @Expose
        public String activity_title;
        @Expose
        public String coupon_status;
        @Expose
        public String start_time;
        @Expose
        public String end_time;
        @Expose
        public String for_people;
        @Expose
        public String receive_num;
        @Expose
        public String coupon_num;
        @Expose
        public String use_num;
        @Expose
        public String remain_num;
        /**
         * Nested object that stays null when the entry carries no store key.
         */
        @Expose
        public Store store;
        @Expose
        public String is_mb_cou;
        @Expose
        public String get_num;
        @Expose
        public String get_money;
        @Expose
        public String qrcode;

        public class Store {
            @Expose
            public String store_name;
            @Expose
            public String area_name;
            @Expose
            public String city_name;
            @Expose
            public String province_name;
            @Expose
            public String store_address;
            @Expose
            public String logo;
            @Expose
            public String store_id;
        }
    }
}
