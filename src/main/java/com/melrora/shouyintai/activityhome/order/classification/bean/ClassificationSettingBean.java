/*
 * Declares an empty class with no fields or methods.
 */
package com.melrora.shouyintai.activityhome.order.classification.bean;

public class ClassificationSettingBean {
}
