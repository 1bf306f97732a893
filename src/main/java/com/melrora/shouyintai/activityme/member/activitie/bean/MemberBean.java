/*
 * Holds one recharge rule as strings: an amount and a gift amount, both empty by default, and
 * r_type set to "1". The jine and songjine accessors read and write r_amount and r_s_amount
 * directly.
 */
package com.melrora.shouyintai.activityme.member.activitie.bean;

import com.google.gson.annotations.Expose;

public class MemberBean {
    @Expose
    public String r_amount="";
    @Expose
    public String r_s_amount="";
    @Expose
    public String r_type="1";
    public String getJine() {
        return r_amount;
    }

    public void setJine(String jine) {
        this.r_amount = jine;
    }

    public String getSongjine() {
        return r_s_amount;
    }

    public void setSongjine(String songjine) {
        this.r_s_amount = songjine;
    }
}
