/*
 * Response holder with status, message and a data object holding a single code string.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class BindCodeBean extends BaseResponseBody {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String code;
    }
}
