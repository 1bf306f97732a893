/*
 * Holds one public zhedie flag that starts false.
 */
package com.melrora.shouyintai.activityhome.order.printer.bean;

public class OrderReplacementBean {
    public boolean zhedie = false; //true折叠
}
