/*
 * Plain holder pairing a display name with an integer tp value.
 */
package com.melrora.shouyintai.fragment.newhome.bean;

public class GongNengBean {

    public String name;
    public int tp;
}
