/*
 * Response holder with status, message and a data object carrying the integer store_pay_ways_open.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class OrderIsopenBean extends BaseResponseBody {

    public String message;
    public DataBean data;
    public int status;

    public static class DataBean {
        public int store_pay_ways_open;
    }
}
