/*
 * Holds membership-card totals and a list of payment records that Gson fills from JSON, with every
 * value kept as a String. The totals are fixed fields, while the list gives one Channel entry per
 * record.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardBean {
    /**
     * consume_count   消费笔数
     * total_amount    总消费金额
     * refund_count    退款笔数
     * refund_amount   退款金额
     * income_amount   净收款
     * income_count    充值笔数
     */
    @Expose
    public String consume_count;
    @Expose
    public String total_amount;
    @Expose
    public String refund_count;
    @Expose
    public String refund_amount;
    @Expose
    public String income_amount;
    @Expose
    public String income_count;

    /**
     * Starts empty, so a response that omits the key still yields an empty list, though an
     * explicit JSON null overwrites it.
     */
    @Expose
    public List<Channel> channel = new ArrayList<>();

    /**
     * Unlike the aggregate counts above, each entry carries one payment's details, such as
     * pay_time, pay_status, phone and amounts.
     */
    public static class Channel {
        @Expose
        public String fee_amount;
        @Expose
        public String created_at;
        @Expose
        public String device_id;
        @Expose
        public String mdiscount_amount;
        @Expose
        public String pay_method;
        @Expose
        public String mb_name;
        @Expose
        public String receipt_amount;
        @Expose
        public String pay_status_desc;
        @Expose
        public String phone;
        @Expose
        public String pay_time;
        /**
         * pay_status and pay_status_desc are separate strings; nothing here keeps the two
         * consistent.
         */
        @Expose
        public String pay_status;
        @Expose
        public String total_amount;
        @Expose
        public String refund_amount;
        @Expose
        public String ways_source;
    }
}
