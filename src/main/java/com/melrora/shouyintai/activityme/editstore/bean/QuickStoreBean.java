/*
 * Gson bean carrying store details as strings, namely names, address, business time fields,
 * category fields, slat and slon, region names, logo and sphone, plus a list of categories.
 */
package com.melrora.shouyintai.activityme.editstore.bean;

import com.google.gson.annotations.Expose;
import com.melrora.shouyintai.activityhome.order.storemanagement.bean.ChooseCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class QuickStoreBean {

    @Expose
    public String store_name;
    @Expose
    public String store_address;
    @Expose
    public String business_time;
    @Expose
    public String notice;
    @Expose
    public String three_category;
    @Expose
    public String category_name;
    @Expose
    public String category_id;
    @Expose
    public String business_stime;
    @Expose
    public String business_etime;
    @Expose
    public String slat;
    @Expose
    public String slon;
    @Expose
    public String area_name;
    @Expose
    public String city_name;
    @Expose
    public String province_name;
    @Expose
    public String is_open_business;
    @Expose
    public String logo;

    @Expose
    public String sphone;
    @Expose
    public List<ChooseCategoryBean> orderwork_categorys = new ArrayList<>();
}
