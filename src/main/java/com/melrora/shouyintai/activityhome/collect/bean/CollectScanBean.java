/*
 * Holds a scan-collection response: a status, a message and a payment status, plus one data object
 * with the order number, channel type, amount, store and config.
 */
package com.melrora.shouyintai.activityhome.collect.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class CollectScanBean extends BaseResponseBody {

    public int status;
    public String message;
    public String pay_status;

    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        public int ways_type;
        public String total_amount;
        public String store_id;
        public String store_name;
        public String config_id;
    }

}
