package com.melrora.shouyintai.activityhome.authorize.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 预授权退款 (api/deposit/refund); the presenter passes the whole bean to the view.
 */
public class AuthorizeRefundBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        public String refund_amount;
    }
}
