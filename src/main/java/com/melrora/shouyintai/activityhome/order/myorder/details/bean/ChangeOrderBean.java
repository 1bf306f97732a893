/*
 * Holds an order's status code and status description as strings, both marked @Expose for Gson.
 */
package com.melrora.shouyintai.activityhome.order.myorder.details.bean;

import com.google.gson.annotations.Expose;

public class ChangeOrderBean {
    @Expose
    public String order_status;//订单状态
    @Expose
    public String order_status_desc;//订单状态描述
}
