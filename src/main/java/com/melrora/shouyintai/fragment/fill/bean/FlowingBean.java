/*
 * Holds one page of transaction records as returned in a response body. It extends
 * BaseResponseBody and is Serializable, so it and each DataBean can be written with Java
 * serialization.
 */
package com.melrora.shouyintai.fragment.fill.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 列表数据
 */
public class FlowingBean  extends BaseResponseBody implements Serializable {

    /**
     * The records handed to FlowingAdapter through setData or setLoadMoreData, where each element
     * becomes one row.
     */
    public List<DataBean> data;
    public int l;
    public String message;
    public int p;
    public int status;
    public int t;


    public static class DataBean  implements Serializable {

        public int id;
        public String merchant_id;
        public String store_id;
        public String store_name;
        /**
         * FlowingAdapter compares device_id with "member_cz" to pick the row icon before any other
         * check.
         */
        public String device_id;
        public String trade_no;
        public String out_trade_no;
        public String total_amount;
        public String coupon_amount;
        public String shop_price;
        public int user_id;
        public String status;
        public String pay_time;
        public String new_amount;
        public String coupon_type;
        /**
         * Numeric status, while pay_status_desc is the text the row actually shows.
         */
        public int pay_status;
        public String pay_status_desc;
        public String remark;
        public String is_settlement_user;
        public int shop_count;
        public String buyer_logon_id;
        public String buyer_id;
        public String updated_at;
        public String created_at;
        public String payment_method;
        public String ways_source;
        public String ways_source_desc;
        public String receipt_amount;
        public int service_rate;
        public String merchant_name;
        public int settlement_amount;
        public String cost_rate;
        public int ways_type;
        public String ways_type_desc;
        public String refund_no;
        /**
         * Kept as a String and compared with "1" when FlowingAdapter chooses the row icon.
         */
        public String blend_type;
        public String new_way_source_desc;
    }
}
