/*
 * Declares an empty class with no fields, methods or state.
 */
package com.melrora.shouyintai.activityhome.order.edit.bean;

public class CommodityAttributesBean {
}
