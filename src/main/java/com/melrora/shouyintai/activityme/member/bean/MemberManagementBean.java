/*
 * Holds the member-management summary as parsed from JSON: member counts, a single member coupon,
 * and the member event settings grouped as integral, recharge and discount. Each field is a public
 * String named after its JSON key, and nested objects map to inner classes, so the object tree
 * mirrors the JSON structure. Every field carries @Expose, which only has an effect when Gson is
 * built to exclude fields that lack it.
 */
package com.melrora.shouyintai.activityme.member.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Counts arrive as strings, not numbers, so callers must parse member_count and the others before
 * doing arithmetic; a key missing from the JSON leaves its field null.
 */
public class MemberManagementBean {
    @Expose
    public String member_count;
    @Expose
    public String member_count_month;
    @Expose
    public String member_coupon_num;
    @Expose
    public MemberCoupon member_coupon;
    @Expose
    public MemberEvents member_events;

    public class MemberEvents{
        @Expose
        public Integral integral;
        @Expose
        public Recharge recharge;
        @Expose
        public Discount discount;

        public class Recharge {
            @Expose
            public String id;
            @Expose
            public String store_id;
            @Expose
            public String integral;
            @Expose
            public String status;
            @Expose
            public String created_at;
            @Expose
            public String updated_at;
            /**
             * Unlike Discount.rule, which is a single String, the recharge rule is a JSON array,
             * and each element becomes a Rule holding its own id and amount strings.
             */
            @Expose
            public List<Rule> rule;

            public class Rule{
                @Expose
                public String id;
                @Expose
                public String r_amount;
                @Expose
                public String r_s_amount;
                @Expose
                public String r_type;
            }
        }

        public class Discount {
            @Expose
            public String id;
            @Expose
            public String store_id;
            @Expose
            public String rule;
            @Expose
            public String status;
            @Expose
            public String money_of;
            @Expose
            public String slimit;
            @Expose
            public String created_at;
            @Expose
            public String updated_at;
        }

        public class Integral {
            @Expose
            public String id;
            @Expose
            public String store_id;
            @Expose
            public String new_mb_s_jf;
            @Expose
            public String xf;
            @Expose
            public String xf_s_jf;
            @Expose
            public String dk_jf_m;
            @Expose
            public String dk_rmb;
            @Expose
            public String status;
            @Expose
            public String created_at;
            @Expose
            public String updated_at;
        }
    }

    /**
     * Times and amounts here, such as start_time, end_time and coupon_amount, stay as the raw
     * strings from JSON; this class does no parsing or checking of them.
     */
    public class MemberCoupon{
        @Expose
        public String id;
        @Expose
        public String store_id;
        @Expose
        public String activity_title;
        @Expose
        public String coupon_amount;
        @Expose
        public String coupon_num;
        @Expose
        public String use_sill;
        @Expose
        public String start_time;
        @Expose
        public String end_time;
        @Expose
        public String for_people;
        @Expose
        public String coupon_status;
        @Expose
        public String created_at;
        @Expose
        public String updated_at;
        @Expose
        public String use_num;
        @Expose
        public String receive_num;
        @Expose
        public String valid_period;
    }

}
