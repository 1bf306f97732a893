/*
 * Flat model that combines the section fields of the home page beans, including desc and img_url,
 * plus an extra int dataType that none of those beans carry.
 */
package com.melrora.shouyintai.fragment.home.bean;

public class HomePageData {
    public int id;
    public int pid;
    public int sort;
    public String title;
    public String type;
    public String desc;
    public String config_id;
    public String url;
    public String icon;
    public String img_url;
    public String created_at;
    public String updated_at;
    public int dataType;

}
