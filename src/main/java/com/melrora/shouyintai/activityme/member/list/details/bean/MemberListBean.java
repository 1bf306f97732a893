/*
 * Gson model for one member in a list, read by MemberListAdapter; every field is a string marked
 * with @Expose.
 */
package com.melrora.shouyintai.activityme.member.list.details.bean;

import com.google.gson.annotations.Expose;

public class MemberListBean {

    @Expose
    public String id;
    @Expose
    public String mb_name;
    @Expose
    public String mb_phone;
    @Expose
    public String member_grade;
    @Expose
    public String store_id;
    @Expose
    public String mb_logo;
    @Expose
    public String consume_count;
    @Expose
    public String mb_ver;
}
