/*
 * Holds one feedback entry: an image string plus a type that defaults to 1.
 */
package com.melrora.shouyintai.activityme.feedback.bean;

public class FeedBackBean {

    public int type = 1;
    public String img;
}
