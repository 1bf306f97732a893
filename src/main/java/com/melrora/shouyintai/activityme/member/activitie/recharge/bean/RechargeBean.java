/*
 * Plain holder for recharge and consumer figures, all kept as strings, with every field marked
 * @Expose for Gson.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge.bean;

import com.google.gson.annotations.Expose;

public class RechargeBean {

    @Expose
    public String in_consumer;
    @Expose
    public String not_in_consumer;
    @Expose
    public String recharge_count;
    @Expose
    public String consumer_count;

    @Expose
    public String recharge_amount;
}
