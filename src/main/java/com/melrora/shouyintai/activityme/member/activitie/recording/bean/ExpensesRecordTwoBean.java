/*
 * Holds one parsed page of the merchant order account reply. The counts and totals are kept as
 * strings, and the rows are Channel entries in list. ExpensesRecordTwoFragment casts its network
 * reply to this type and pages through list twenty rows at a time.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ExpensesRecordTwoBean {
    @Expose
    public String pay_num;//收款笔数

    @Expose
    public String refund_num;//退款笔数

    @Expose
    public String pay_money;//收款总额

    @Expose
    public String refund_money;//退款总额

    @Expose
    public String pay_shi_money;//实收付款

    @Expose
    public String total_amount;//充值总额

    @Expose
    public String refund_amount;//退款总额

    @Expose
    public String income_amount;//实际总收益

    @Expose
    public String pay_member_num;//支付会员人数

    @Expose
    public String income_count;//收益统计

    @Expose
    public String consume_count;//会员充值统计

    @Expose
    public String refund_count;//退款统计

    /**
     * Starts empty, so a bean made by its constructor has no null list. An empty list tells the
     * fragment to clear the rows on the first page, or to stop loading more on a later one.
     */
    @Expose
    public List<Channel> list = new ArrayList<>();

    /**
     * Declared static, unlike the Record classes in the other beans, so a Channel can be created
     * without an enclosing ExpensesRecordTwoBean.
     */
    public static class Channel {
        @Expose
        public String mb_name;//用户名称

        @Expose
        public String phone;//手机号码

        @Expose
        public String ways_source_desc;//支付渠道

        @Expose
        public String pay_status_desc;//交易状态

        @Expose
        public String pay_time;//交易时间

        @Expose
        public String created_at;

        @Expose
        public String receipt_amount;

        @Expose
        public String fee_amount;

        @Expose
        public String mdiscount_amount;

        @Expose
        public String device_id;

        @Expose
        public String ways_source;

        @Expose
        public String refund_amount;

        @Expose
        public String pay_method;//支付方式

        @Expose
        public String pay_status;

        @Expose
        public String total_amount;
    }
}
