/*
 * Gson model for a member detail reply: a total string, a member summary and a list of records.
 * Each field carries @Expose so a Gson instance that skips unannotated fields still maps it.
 */
package com.melrora.shouyintai.activityme.member.list.details.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailsBean {

    @Expose
    public String integral;
    @Expose
    public Member member;
    @Expose
    public List<Record> record=new ArrayList<>();

    public class Member{
        @Expose
        public String mb_id;
        @Expose
        public String mb_name;
        @Expose
        public String mb_phone;
        @Expose
        public String mb_logo;
        @Expose
        public String mb_jf;
        @Expose
        public String mb_time;
        @Expose
        public String mb_money;
    }

    /**
     * One list row: jf, type and jf_desc feed BalanceDetailsAdapter, while total_money, pay_status
     * and ways_source_desc feed MemberDetailsAdapter.
     */
    public class Record{
        @Expose
        public String jf;
        @Expose
        public String type;
        @Expose
        public String jf_desc;
        @Expose
        public String money;
        @Expose
        public String pay_status;
        @Expose
        public String ways_source_desc;
        @Expose
        public String total_money;
        @Expose
        public String created_at;
    }
}
