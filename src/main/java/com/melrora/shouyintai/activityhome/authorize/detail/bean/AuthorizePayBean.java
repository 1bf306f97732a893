package com.melrora.shouyintai.activityhome.authorize.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 预授权转支付 (api/deposit/fund_pay) and its status query (api/deposit/pay_order_query); both
 * replies parse into this bean, which the presenter passes to the view whole.
 */
public class AuthorizePayBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String out_order_no;
        public String out_trade_no;
        public String pay_amount;
        /** 1已支付，2支付中，3失败 */
        public int pay_status;
        public String pay_status_desc;
    }
}
