/*
 * Empty bean used as OrderReplacementDishesAdapter's element type.
 */
package com.melrora.shouyintai.activityhome.order.printer.bean;

public class OrderReplacementDishesBean {
}
