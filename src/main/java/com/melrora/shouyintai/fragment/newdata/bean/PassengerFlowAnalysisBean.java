/*
 * Holds one passenger flow response: headline totals for all, unfamiliar and regular customers
 * with their change against the previous day, an hourly trend series and per-group detail rows.
 * OrderData rows are the items bound by KeLiuRenShuAdapter, which reads sex, age_range, count,
 * people_perc and regular_perc.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PassengerFlowAnalysisBean {

    /**
     * This list and order_data start empty rather than null, so they can be iterated even when
     * nothing has been assigned to them.
     */
    @Expose
    public List<RangeTrend> range_trend=new ArrayList<>();//顾客流量图表
    @Expose
    public String sum_amount;//总客流
    @Expose
    public String sum_amount_last_avg;//相比上一天上升百分比
    @Expose
    public String stranger_count_num;//陌生客
    @Expose
    public String stranger_amount_last_avg;//陌生客相比上一天上升百分比
    @Expose
    public String regular_count_num;// 熟客
    @Expose
    public String regular_amount_last_avg;//熟客相比上一天上升百分比
    @Expose
    public List<OrderData> order_data=new ArrayList<>();// 客流分析详细

    public static class RangeTrend {//顾客流量图表
        @Expose
        public String time;//: "08:00-09:00",
        @Expose
        public String total_count;//: "1", 总客流
        @Expose
        public String regular_count;//: "0",  熟客
        @Expose
        public String member_count;//: "1",//会员
        @Expose
        public String stranger_count;//: "0",陌生客
        @Expose
        public String unexposed_count;//: 0 未暴露
    }

    public static class OrderData {
        @Expose
        public String sex;//性别，"1" 为男
        @Expose
        public String age_range;//年龄段 "1"~"7"
        @Expose
        public String count;//: 1, 次数
        @Expose
        public String people_perc;//: 0.6666666666666666人群占比
        @Expose
        public String regular_count;//: 1, 熟客
        @Expose
        public String regular_perc;//: 0.5897435897435898 熟客数占比
    }
}
