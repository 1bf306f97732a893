/*
 * Gson model for the poster screen: a type flag, a time, a fission_code and three activity tiers.
 * The tiers are typed MemberFissionBean.activeOne, so they carry that class's full field set,
 * including min_money and use_range keys.
 */
package com.melrora.shouyintai.activityhome.fission.bean;

import com.google.gson.annotations.Expose;

public class PosterBean {

    /**
     * Like every field here, is_type is a String, so Gson stores a JSON number or boolean for it
     * as text.
     */
    @Expose
    public String is_type;
    @Expose
    public String fa_time;
    /**
     * fission_code is left null when the payload has no such key.
     */
    @Expose
    public String fission_code;

    @Expose
    public MemberFissionBean.activeOne active_one;
    @Expose
    public MemberFissionBean.activeOne active_two;
    @Expose
    public MemberFissionBean.activeOne active_three;

    /**
     * Holds an active_name, an acquire_condition_one and two coupon entries suffixed _one and
     * _two, each with type, name, discount, money and number strings.
     */
    public class activeOne {
        @Expose
        public String active_name;
        @Expose
        public String acquire_condition_one;
        @Expose
        public String coupon_type_one;
        @Expose
        public String discount_one;
        @Expose
        public String coupon_money_one;
        @Expose
        public String coupon_name_one;
        @Expose
        public String number_one;
        @Expose
        public String coupon_type_two;
        @Expose
        public String coupon_name_two;
        @Expose
        public String discount_two;
        @Expose
        public String coupon_money_two;
        @Expose
        public String number_two;
    }

    /**
     * Same fields as activeOne.
     */
    public class activeTwo {
        @Expose
        public String active_name;
        @Expose
        public String acquire_condition_one;
        @Expose
        public String coupon_type_one;
        @Expose
        public String discount_one;
        @Expose
        public String coupon_money_one;
        @Expose
        public String coupon_name_one;
        @Expose
        public String number_one;
        @Expose
        public String coupon_type_two;
        @Expose
        public String coupon_name_two;
        @Expose
        public String discount_two;
        @Expose
        public String coupon_money_two;
        @Expose
        public String number_two;
    }


    /**
     * Same fields again.
     */
    public class activeThree {
        @Expose
        public String active_name;
        @Expose
        public String acquire_condition_one;
        @Expose
        public String coupon_type_one;
        @Expose
        public String discount_one;
        @Expose
        public String coupon_money_one;
        @Expose
        public String coupon_name_one;
        @Expose
        public String number_one;
        @Expose
        public String coupon_type_two;
        @Expose
        public String coupon_name_two;
        @Expose
        public String discount_two;
        @Expose
        public String coupon_money_two;
        @Expose
        public String number_two;
    }
}
