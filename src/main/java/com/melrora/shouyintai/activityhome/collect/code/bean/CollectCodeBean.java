package com.melrora.shouyintai.activityhome.collect.code.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 收款码 reply: code_url is encoded into the QR code; out_trade_no / other_no name the order the
 * screen then polls.
 */
public class CollectCodeBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String code_url;
        public String out_trade_no;
        public String other_no;
    }
}
