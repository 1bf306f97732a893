/*
 * Holds a collected-money summary that Gson fills from JSON: overall counts and amounts as
 * strings, plus breakdowns per payment channel and per pay type. Every value is a String, so
 * callers must parse amounts themselves before doing any arithmetic.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CollectMoneyBean {

    @Expose
    public String income_count;
    @Expose
    public String refund_amount;
    @Expose
    public String net_amount; //收款净额
    @Expose
    public String fee_amount;
    @Expose
    public String income_amount;
    @Expose
    public String total_amount;
    @Expose
    public String refund_count;
    @Expose
    public String single_amount; //总消费单笔收款
    /**
     * Starts empty, so a response without this key leaves an empty list; an explicit null in the
     * JSON still replaces it.
     */
    @Expose
    public List<Channel> channel = new ArrayList<>();
    /**
     * Same defaulting as channel; each entry is a PayType.
     */
    @Expose
    public List<PayType> pay_type = new ArrayList<>();

    /**
     * One entry per device_id, with its income, refund and total figures, alongside the channel
     * breakdown.
     */
    public static class PayType {
        @Expose
        public String income_amount;
        @Expose
        public String device_id;
        @Expose
        public String income_count;
        @Expose
        public String device_desc;
        @Expose
        public String device_icon;
        @Expose
        public String refund_amount;
        @Expose
        public String total_amount;
        @Expose
        public String refund_count;
    }

    public static class Channel {

        //ways_source  支付通道编号
        //ways_source_desc: 支付通道名称
        //ways_source_icon:  支付通道图标
        //income_count     支付通道总笔数
        //income_amount    支付通道总金额
        //refund_count    支付通道退款总笔数
        //refund_amount   支付通道退款总金额
        //total_amount   支付通道净收款（收款-退款）

        @Expose
        public String income_amount;
        @Expose
        public String income_count;
        @Expose
        public String refund_amount;
        @Expose
        public String refund_count;
        @Expose
        public String total_amount;
        /**
         * The channel's id; the desc and icon fields beside it carry its display name and image.
         */
        @Expose
        public String ways_source;
        @Expose
        public String ways_source_desc;
        @Expose
        public String ways_source_icon;
    }
}
