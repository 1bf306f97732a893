/*
 * Holds one payment transaction record as plain public fields that Gson fills from JSON. Every
 * field carries @Expose, so Gson still reads it when it is set to skip unannotated fields. No
 * field has a @SerializedName, so the snake_case field names must match the JSON keys exactly.
 */
package com.melrora.shouyintai.jpush.bean;

import com.google.gson.annotations.Expose;

public class FlowBean {

    @Expose
    public int id;
    @Expose
    public int user_id;
    @Expose
    public String store_id;
    @Expose
    public int merchant_id;
    @Expose
    public String company;
    @Expose
    public String merchant_name;
    @Expose
    public String device_id;
    @Expose
    public String out_trade_no;
    @Expose
    public String trade_no;
    @Expose
    public String ways_source;

    @Expose
    public String ways_source_desc;

    @Expose
    public int ways_type;

    @Expose
    public String ways_type_desc;

    /**
     * Money amounts, as well as the rate and the time fields below, are kept as the strings the
     * server sends, so any arithmetic or date handling needs parsing first.
     */
    @Expose
    public String total_amount;

    @Expose
    public String mdiscount_amount;

    @Expose
    public String coupon_amount;

    @Expose
    public String coupon_type;

    @Expose
    public String pay_amount;

    @Expose
    public String shop_price;

    @Expose
    public int shop_count;

    @Expose
    public String receipt_amount;

    @Expose
    public String payment_method;

    @Expose
    public String store_name;

    @Expose
    public String buyer_logon_id;

    @Expose
    public String buyer_id;

    @Expose
    public String rate;

    @Expose
    public String fee_amount;

    @Expose
    public String pay_time;

    @Expose
    public String created_at;

    @Expose
    public String updated_at;

    @Expose
    public String status;

    @Expose
    public String remark;

    /**
     * pay_status is the numeric code and pay_status_desc is its text; ways_type and ways_type_desc
     * pair the same way.
     */
    @Expose
    public int pay_status;

    @Expose
    public String pay_status_desc;

    @Expose
    public String discount_amount;

    @Expose
    public String settlement_amount;

    @Expose
    public String qwx_no;

    @Expose
    public String is_settlement_user;

    @Expose
    public String refund_no;

    @Expose
    public String refund_amount;

    @Expose
    public String notify_url;

    @Expose
    public String cost_rate;

    @Expose
    public String other_no;

    @Expose
    public String buyer_pay_amount;

    @Expose
    public String config_id;
}
