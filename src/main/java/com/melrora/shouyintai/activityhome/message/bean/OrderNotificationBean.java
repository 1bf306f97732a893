/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.melrora.shouyintai.activityhome.message.bean;

public class OrderNotificationBean {
}
