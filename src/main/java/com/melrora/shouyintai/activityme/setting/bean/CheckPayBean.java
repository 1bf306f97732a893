/*
 * Response holder with status, message and a data object holding the integer flag is_pay_password.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class CheckPayBean extends BaseResponseBody {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public int is_pay_password;
    }
}
