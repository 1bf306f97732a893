/*
 * Plain data holder whose four string fields carry Gson's @Expose mark for JSON mapping.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge.management.bean;

import com.google.gson.annotations.Expose;

public class EventManagementBean {
    @Expose
    public String id;
    @Expose
    public String r_type;
    @Expose
    public String r_amount;
    @Expose
    public String r_s_amount;
}
