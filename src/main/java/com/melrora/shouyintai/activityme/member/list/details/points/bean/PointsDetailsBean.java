/*
 * Declares an empty class with no fields or methods.
 */
package com.melrora.shouyintai.activityme.member.list.details.points.bean;

public class PointsDetailsBean {
}
