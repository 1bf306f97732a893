package com.melrora.shouyintai.activityhome.authorize.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 预授权订单详情 (api/deposit/pay_order_info). The detail screen hands data to its view; the fields
 * are the figures that screen shows (amounts, way, status, store, staff, times, order numbers).
 */
public class AuthorizeDetailBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String store_id;
        public String store_name;
        /** 收银员 */
        public String merchant_name;
        /** 授权订单号, sent back as out_order_no to cancel or pay. */
        public String out_order_no;
        /** 支付订单号, sent back as out_trade_no to refund. */
        public String out_trade_no;
        public String ways_source;
        public String ways_source_desc;
        /** 授权金额 */
        public String amount;
        /** 已转支付金额 */
        public String pay_amount;
        /** 已退款金额 */
        public String refund_amount;
        /** 授权状态: 1已授权，2已完成，3已撤销 */
        public int deposit_status;
        public String deposit_status_desc;
        /** 授权时间 */
        public String deposit_time;
        public String pay_time;
        public String refund_time;
        public String remark;
    }
}
