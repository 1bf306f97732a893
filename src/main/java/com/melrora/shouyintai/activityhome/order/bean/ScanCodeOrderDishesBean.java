/*
 * Declares a bean class that has no fields, methods or behaviour.
 */
package com.melrora.shouyintai.activityhome.order.bean;

public class ScanCodeOrderDishesBean {
}
