/*
 * Gson-mapped holder of three @Expose string fields: order_notify, receive_payment and
 * system_notice.
 */
package com.melrora.shouyintai.activityhome.message.bean;

import com.google.gson.annotations.Expose;

public class UnreadBean {

    @Expose
    public String order_notify;
    @Expose
    public String receive_payment;
    @Expose
    public String system_notice;

}
