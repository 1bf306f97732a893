/*
 * Holds a shop's coupon statistics, every figure as a String; each field is marked @Expose so Gson
 * still maps it when the Gson instance is built to require that annotation.
 */
package com.melrora.shouyintai.activityhome.drainage.bean;

import com.google.gson.annotations.Expose;

/**
 * 店铺优惠券统计数据
 */
public class ShopCouponsBean {
    @Expose
    public String coupon_use_count;//使用数
    @Expose
    public String get_num;//领取数
    @Expose
    public String over;//过期数
    @Expose
    public String no_proceed;//未开始
    @Expose
    public String proceed;//进行中
    @Expose
    public String order_num;//订单数
    @Expose
    public String use_rate;//使用率
    @Expose
    public String turnover;//营业额
    @Expose
    public String unit_price;//客单价
}
