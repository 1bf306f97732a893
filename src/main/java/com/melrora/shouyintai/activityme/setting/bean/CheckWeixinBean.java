/*
 * Response holder with status, message and a data object whose is_wx_notify flag is a string.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class CheckWeixinBean extends BaseResponseBody {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String is_wx_notify;
    }
}
