/*
 * Holds one transaction analysis response: income totals and averages, refund figures, counts per
 * payment channel, customer counts and a per-period trend of income and traffic. Every value,
 * trend points included, is a String, so any arithmetic or charting needs parsing first.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class TransactionAnalysisBean {

    /**
     * Starts empty rather than null, so it can be iterated even when nothing has been assigned to
     * it.
     */
    @Expose
    public List<RangeTrend> range_trend=new ArrayList<>();//交易分析
    @Expose
    public String refund_amount;//退款金额
    @Expose
    public String groupcount_num;//团购劵
    @Expose
    public String jd_count;// 京东
    @Expose
    public String stranger_count_num;// 陌生客
    @Expose
    public String regular_count_num;// 熟客
    @Expose
    public String unqr_count;// 未扫码
    @Expose
    public String past_amount;// 历史总收入
    @Expose
    public String rest_count;// 未结算
    @Expose
    public String average_amount;// 平均每次
    @Expose
    public String weixin_count;//微信
    @Expose
    public String refund_count;// 退款次数
    @Expose
    public String total_amount_avg;//	:1738.23 总收入平均
    @Expose
    public String average_count;
    @Expose
    public String un_count;
    @Expose
    public String alipay_count;// 支付宝
    @Expose
    public String total_amount;//:104294, 总收益
    @Expose
    public String total_count;//;60, 进店交易人数
    @Expose
    public String past_count;//;61, 历史总人数

    public static class RangeTrend {//交易分析
        @Expose
        public String time;//": "0",
        /**
         * total_amount carries two decimals, as in 0.00, while total_count is a whole number, so
         * the two need different parsing.
         */
        @Expose
        public String total_amount;//": "0.00",//收入
        @Expose
        public String total_count;//": "0",   人流量
    }
}
