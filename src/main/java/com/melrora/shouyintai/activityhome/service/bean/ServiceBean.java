/*
 * Holds a parsed server reply: a status, a message, three integer fields p, l and t, and a list of
 * DataBean records carrying ids, a title, a description, an amount as text and timestamps.
 */
package com.melrora.shouyintai.activityhome.service.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class ServiceBean extends BaseResponseBody{

    public int status;
    public String message;
    public int p;
    public int l;
    public int t;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String out_trade_no;
        public String merchant_id;
        public String store_id;
        public String title;
        public String desc;
        public String amount;
        public String created_at;
        public String updated_at;
    }
}
