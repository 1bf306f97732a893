package com.melrora.shouyintai.activityme.phone.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 联系客服: the account manager's phone and name (pid_*) and the service line (sys_phone).
 */
public class ContactCustomerBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String pid_phone;
        public String pid_name;
        public String sys_phone;
    }
}
