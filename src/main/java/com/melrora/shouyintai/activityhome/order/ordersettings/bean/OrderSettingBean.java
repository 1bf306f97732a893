/*
 * Gson model for the order settings reply; @Expose marks each string field for Gson when expose
 * filtering is on.
 */
package com.melrora.shouyintai.activityhome.order.ordersettings.bean;

import com.google.gson.annotations.Expose;

public class OrderSettingBean {
    @Expose
    public String is_auto_shop_order;//是否自动接单
    @Expose
    public String is_auto_delivery_order;//是否自动接单
    @Expose
    public String is_auto_self_order;//是否自动接单
    @Expose
    public String auto_cancel_waitpay_order_time;//待支付订单超时时间
    @Expose
    public String auto_cancel_missed_order_time;//未接单订单超时时间
}
