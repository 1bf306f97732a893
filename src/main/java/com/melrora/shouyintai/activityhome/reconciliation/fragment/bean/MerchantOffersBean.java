package com.melrora.shouyintai.activityhome.reconciliation.fragment.bean;

import com.google.gson.annotations.Expose;

/**
 * All figures are kept as the server's strings and are null when a key is absent, so check and
 * parse them before summing.
 */
public class MerchantOffersBean {

    /**
     * total_amount      订单总收入
     * integral_amount   积分抵扣总额
     * cz_total_amount   会员总储值
     * cz_s_amount       会员总赠送
     * discount_amount   会员折扣
     * dis_amount        优惠金额（包括抹零金额）
     * cz_amount         会员充值实收
     * order_amount      订单实收
     * coupon_amount     优惠券抵扣
     */

    @Expose
    public String total_amount;
    @Expose
    public String integral_amount;
    @Expose
    public String cz_total_amount;
    @Expose
    public String cz_s_amount;
    @Expose
    public String discount_amount;
    @Expose
    public String dis_amount;
    @Expose
    public String cz_amount;
    @Expose
    public String order_amount;
    @Expose
    public String coupon_amount;
}
