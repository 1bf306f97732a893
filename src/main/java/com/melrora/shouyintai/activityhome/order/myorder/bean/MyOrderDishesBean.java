/*
 * Declares an empty class with no fields or behavior.
 */
package com.melrora.shouyintai.activityhome.order.myorder.bean;

public class MyOrderDishesBean {
}
