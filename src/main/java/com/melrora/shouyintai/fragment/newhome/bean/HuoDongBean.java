/*
 * Holds one image address string, filled in by the list fragment.
 */
package com.melrora.shouyintai.fragment.newhome.bean;

public class HuoDongBean {

    public String src;
}
