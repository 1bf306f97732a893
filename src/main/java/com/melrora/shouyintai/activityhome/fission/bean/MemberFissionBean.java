/*
 * Gson model for the member fission home data: count strings, a type flag and time, three activity
 * tiers and a member list. PosterBean and EditEventBean type their tiers with this file's
 * activeOne, so a key added to activeOne reaches all three models.
 */
package com.melrora.shouyintai.activityhome.fission.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MemberFissionBean {
    /**
     * Every value is a String, so Gson keeps numeric counts as text. Any arithmetic needs a parse
     * first, and a parse fails on null or non-numeric text.
     */
    @Expose
    public String is_type;
    @Expose
    public String fission_issueCount;
    @Expose
    public String fission_ticketCount;
    @Expose
    public String fission_couponCount;
    @Expose
    public String fission_receiveCount;
    @Expose
    public String fa_time;
    @Expose
    public String memberCount;
    @Expose
    public String member_totalCount;


    /**
     * All three tiers use activeOne, the only tier class here with min_money_one and
     * min_money_two.
     */
    @Expose
    public activeOne active_one;
    @Expose
    public activeOne active_two;
    @Expose
    public activeOne active_three;

    /**
     * Gson builds this class through its no-argument constructor, which runs this initializer. A
     * missing member_list key therefore leaves an empty list, while an explicit JSON null replaces
     * it with null.
     */
    @Expose
    public List<MemberList> member_list = new ArrayList<>();


    /**
     * One member row; it has the same fields as MemberFissionListBean plus mb_ver.
     */
    public class MemberList {
        @Expose
        public String mb_name;
        @Expose
        public String member_grade;
        @Expose
        public String invite_number;
        @Expose
        public String mb_phone;
        @Expose
        public String mb_logo;
        @Expose
        public String order_time;
        @Expose
        public String created_at;
        @Expose
        public String mb_ver;
    }


    /**
     * Settings for one tier: acquire_condition_one plus two coupon entries. Each entry has type,
     * name, discount, money, number, min_money, use_scenes and three use_range strings.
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
        public String min_money_one;
        @Expose
        public String use_scenes_one;
        @Expose
        public String use_range_one;
        @Expose
        public String use_range_text_one;
        @Expose
        public String use_range_goods_one;//使用范围商品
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
        @Expose
        public String min_money_two;
        @Expose
        public String use_scenes_two;
        @Expose
        public String use_range_two;
        @Expose
        public String use_range_text_two;
        @Expose
        public String use_range_goods_two;//使用范围商品
    }

    /**
     * Like activeOne but without the min_money fields.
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
        public String use_scenes_one;
        @Expose
        public String use_range_one;
        @Expose
        public String use_range_text_one;
        @Expose
        public String use_range_goods_one;//使用范围商品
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
        @Expose
        public String use_scenes_two;
        @Expose
        public String use_range_two;
        @Expose
        public String use_range_text_two;
        @Expose
        public String use_range_goods_two;//使用范围商品
    }


    /**
     * Same fields as activeTwo.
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
        public String use_scenes_one;
        @Expose
        public String use_range_one;
        @Expose
        public String use_range_text_one;
        @Expose
        public String use_range_goods_one;//使用范围商品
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
        @Expose
        public String use_scenes_two;
        @Expose
        public String use_range_two;
        @Expose
        public String use_range_text_two;
        @Expose
        public String use_range_goods_two;//使用范围商品
    }
}
