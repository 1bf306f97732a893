/*
 * Holds one name and value pair, both kept as strings.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

public class BingTuBean {

    public String name;
    public String value;

}
