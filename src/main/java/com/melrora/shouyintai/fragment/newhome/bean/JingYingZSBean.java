/*
 * Plain holder with a single type string and no Gson annotations.
 */
package com.melrora.shouyintai.fragment.newhome.bean;

public class JingYingZSBean {

    public String type;
}
