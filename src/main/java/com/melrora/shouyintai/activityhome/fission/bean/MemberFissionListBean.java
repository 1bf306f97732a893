/*
 * Gson model for one member in the fission member list, all fields Strings that are null when
 * their key is absent.
 */
package com.melrora.shouyintai.activityhome.fission.bean;

import com.google.gson.annotations.Expose;

public class MemberFissionListBean {
        @Expose
        public String mb_name;
        @Expose
        public String member_grade;
        @Expose
        public String invite_number;
        @Expose
        public String mb_phone;
        @Expose
        public String mb_logo;
        @Expose
        public String order_time;
        @Expose
        public String created_at;

}
