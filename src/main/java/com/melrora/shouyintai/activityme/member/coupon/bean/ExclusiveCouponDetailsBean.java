/*
 * Holds the full record of one exclusive coupon. Compared with a list row, it adds the number of
 * coupons, the usage range with its goods and text, and the usage scenes. All fields are @Expose
 * strings; use_range, for_people and coupon_status hold numeric codes as text, with their meanings
 * given in the field notes.
 */
package com.melrora.shouyintai.activityme.member.coupon.bean;

import com.google.gson.annotations.Expose;

public class ExclusiveCouponDetailsBean {
    @Expose
    public String id;
    @Expose
    public String store_id;//商家ID
    @Expose
    public String activity_title;//标题
    @Expose
    public String coupon_num;//优惠券张数
    @Expose
    public String valid_period;//优惠券有效期
    @Expose
    public String use_range;//使用范围(1商家通用2指定商品)
    @Expose
    public String use_sill;//使用门槛
    @Expose
    public String start_time;//开始时间
    @Expose
    public String end_time;//结束时间
    @Expose
    public String for_people;//目标人群(1已入会会员2潜在流失会员3高价值会员4附近会员5待提升会员)
    @Expose
    public String use_scenes;//使用场景
    @Expose
    public String coupon_status;//优惠券状态(1未开始2进行中3已结束)
    @Expose
    public String coupon_amount;//优惠券面额
    @Expose
    public String use_range_goods;//使用范围商品
    @Expose
    public String use_range_text;//使用范围说明
    @Expose
    public String receive_num;//已领取人数
    @Expose
    public String use_num;//已使用人数
    @Expose
    public String created_at;//创建时间
    @Expose
    public String updated_at;//修改时间
}
