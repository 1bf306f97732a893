/*
 * Holds a real-time snapshot: current and past counts, a gender and age breakdown, unfamiliar and
 * regular customer counts and a trend series in 30-minute steps. Unlike the other trend types
 * here, its RangeTrend keeps total_count as a float, so chart code can use it without parsing.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class RealTimeDataBean {


    @Expose
    public String current_count;//: 6,
    @Expose
    public String past_count;//: 5,
    @Expose
    public GroupByGender groupByGender;//: {},
    @Expose
    public String stranger_count_num;//: "6",
    @Expose
    public String regular_count_num;//: "0"

    @Expose
    public List<RangeTrend> range_trend=new ArrayList<>();//30分钟

    public static class RangeTrend {//30分钟

        @Expose
        public String time;//: "0", 图表时间
        @Expose
        public float total_count;//: 人流量
        @Expose
        public String unexposed_count;//: 不暴露个数
    }

    /**
     * An inner class, unlike the static RangeTrend, so creating one in code needs an enclosing
     * RealTimeDataBean instance.
     */
    public class GroupByGender {

        @Expose
        public String male_count_num;//数字 男性人数
        @Expose
        public String female_count_num;//数字   女性人数
        @Expose
        public String age0;//数字   小朋友
        @Expose
        public String age1;//数字   青少年
        @Expose
        public String age2;//数字   年轻
        @Expose
        public String age3;//数字   中年
        @Expose
        public String age4;//数字   老年
        @Expose
        public String age5;//数字   游客
        @Expose
        public String age6;//数字
        @Expose
        public String age7;//数字
    }

}
