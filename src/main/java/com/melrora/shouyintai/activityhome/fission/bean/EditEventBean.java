/*
 * Gson model for an event edit payload: a type flag, a time string and three activity tiers. Every
 * field is a String, so JSON numbers arrive as text and a missing key leaves the field null.
 */
package com.melrora.shouyintai.activityhome.fission.bean;

import com.google.gson.annotations.Expose;

public class EditEventBean {
    @Expose
    public String is_type;
    @Expose
    public String fa_time;

    /**
     * The tiers are typed MemberFissionBean.activeOne, so they also accept that class's min_money,
     * use_scenes and use_range keys.
     */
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
