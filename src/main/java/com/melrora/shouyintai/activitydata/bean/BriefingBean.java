/*
 * Carries the reply of the business briefing request: status and message say whether it worked,
 * and data holds the figures. DataBean repeats the same seven figures (total, count, refund,
 * refund count, get, fee, receipt) for the overall total and for each payment channel, so adding a
 * channel means adding seven fields with its prefix.
 */
package com.melrora.shouyintai.activitydata.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 营业简报 (api/merchant/order_count). Every figure is text: the screen shows amounts as given
 * ("0.00") and parses the counts with Integer.parseInt. Channels: alipay, weixin, jd, unqr
 * (银联扫码), un (银联刷卡), hbfq (花呗分期); the unprefixed fields are the totals.
 */
public class BriefingBean extends BaseResponseBody {

    /**
     * BriefingPresenter treats 1 as success and passes data on; any other value sends message to
     * the error display instead.
     */
    public int status;
    public String message;
    /**
     * Read only when status is 1.
     */
    public DataBean data;

    public static class DataBean {

        public String total_amount;
        /**
         * Counts arrive as text such as "12"; Integer.parseInt turns that into 12 but throws
         * NumberFormatException on null or non-numeric text.
         */
        public String total_count;
        public String refund_amount;
        public String refund_count;
        public String get_amount;
        public String fee_amount;
        public String receipt_amount;

        public String alipay_total_amount;
        public String alipay_total_count;
        public String alipay_refund_amount;
        public String alipay_refund_count;
        public String alipay_get_amount;
        public String alipay_fee_amount;
        public String alipay_receipt_amount;

        public String weixin_total_amount;
        public String weixin_total_count;
        public String weixin_refund_amount;
        public String weixin_refund_count;
        public String weixin_get_amount;
        public String weixin_fee_amount;
        public String weixin_receipt_amount;

        public String jd_total_amount;
        public String jd_total_count;
        public String jd_refund_amount;
        public String jd_refund_count;
        public String jd_get_amount;
        public String jd_fee_amount;
        public String jd_receipt_amount;

        public String unqr_total_amount;
        public String unqr_total_count;
        public String unqr_refund_amount;
        public String unqr_refund_count;
        public String unqr_get_amount;
        public String unqr_fee_amount;
        public String unqr_receipt_amount;

        public String un_total_amount;
        public String un_total_count;
        public String un_refund_amount;
        public String un_refund_count;
        public String un_get_amount;
        public String un_fee_amount;
        public String un_receipt_amount;

        public String hbfq_total_amount;
        public String hbfq_total_count;
        public String hbfq_refund_amount;
        public String hbfq_refund_count;
        public String hbfq_get_amount;
        public String hbfq_fee_amount;
        public String hbfq_receipt_amount;

        /** 打印编号, kept for the receipt. */
        public String print_id;
    }
}
