package com.melrora.shouyintai.activityflowing.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 流水详情 (api/merchant/order_info style reply). The details screen shows the amounts as text and
 * the collection-code screens poll pay_status (1已支付，2未支付，3交易关闭，4已关闭，5已付款待上传小票).
 */
public class FlowDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        /** 渠道订单号, the key the collection-code screen polls with. */
        public String other_no;
        public String store_id;
        public String store_name;
        public String merchant_name;
        /** "member_cz" marks a member recharge. */
        public String device_id;
        /** "member" marks a member-balance payment. */
        public String ways_source;
        public String ways_source_desc;
        public String total_amount;
        public String shop_price;
        public String actual_amount;
        public String receipt_amount;
        public String refund_money;
        public String discount_money;
        /** 充值赠送金额 for member recharges. */
        public String cz_s_money;
        /** "1" when part of the payment came from the member balance (blend_money). */
        public String blend_type;
        public String blend_money;
        public String fee_amount;
        public int pay_status;
        public String pay_status_desc;
        public String pay_time;
        public String remark;
    }
}
