/*
 * Holds point rules decoded by Gson: spending rules (xf), deduction rules (dk) and sign-up point
 * rules (new_mb). Each is a list of entries whose values are kept as Strings, which the reader
 * must parse. The lists start empty, so an absent key leaves an empty list rather than null.
 */
package com.melrora.shouyintai.activityme.member.point.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PointBean {

    @Expose
    public List<Xf> xf = new ArrayList<>();//消费规则
    @Expose
    public List<Dk> dk = new ArrayList<>();//抵扣规则
    @Expose
    public List<NewMb> new_mb = new ArrayList<>();//注册积分规则

    public static class Xf {
        @Expose
        public String xf;//消费金额
        @Expose
        public String xf_s_jf;//积分
        @Expose
        public String xf_desc;//规则描述
    }

    public static class Dk {
        @Expose
        public String dk_jf_m;
        @Expose
        public String dk_rmb;
        @Expose
        public String dk_desc;
    }

    public static class NewMb {
        @Expose
        public String new_mb_s_jf;//积分
        @Expose
        public String new_mb_desc;//规则描述
    }

}
