/*
 * Holds a parsed response for the exclusive-coupon list. It carries three counts by coupon state,
 * which the fragment passes to its activity, and one page of coupon rows. Every field is a String
 * marked @Expose, so Gson includes it when configured to honor that annotation; codes and numbers
 * stay as text and the adapter prints them as they are.
 */
package com.melrora.shouyintai.activityme.member.coupon.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCouponBean {
    @Expose
    public String processing;//正在进行中的优惠券数
    @Expose
    public String not_start;//未开始的优惠券数
    @Expose
    public String over;//停止的优惠券数
    /**
     * Starts empty rather than null, so the fragment's size check works on an instance whose list
     * was never filled.
     */
    @Expose
    public List<EXlist> list = new ArrayList<>();

    public   class EXlist {
        @Expose
        public String id;
        @Expose
        public String store_id;//商家ID
        @Expose
        public String activity_title;//标题
        @Expose
        public String valid_period;//有效期数
        @Expose
        public String coupon_status;//优惠券状态(1未开始2进行中3已结束)
        @Expose
        public String use_sill;//使用门槛
        @Expose
        public String coupon_amount;//优惠券面额
        @Expose
        public String start_time;//开始时间
        @Expose
        public String end_time;//结束时间
        @Expose
        public String for_people;//目标人群(1已入会会员2潜在流失会员3高价值会员4附近会员5待提升会员)
        @Expose
        public String receive_num;//已领取人数
        @Expose
        public String use_num;//已使用人数
        @Expose
        public String created_at;//创建时间
        @Expose
        public String updated_at;//修改时间
    }

}
