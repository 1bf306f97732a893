/*
 * Response holder with status, message and a data object carrying two strings, name and url.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class WeixinCodeBean extends BaseResponseBody {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String name;
        public String url;
    }
}
