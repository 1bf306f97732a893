/*
 * Holds one sticker image path parsed from the order-code reply.
 */
package com.melrora.shouyintai.activityhome.order.ordercode.bean;

import com.google.gson.annotations.Expose;

public class TableStickersBean {
    @Expose
    public String path;
}
