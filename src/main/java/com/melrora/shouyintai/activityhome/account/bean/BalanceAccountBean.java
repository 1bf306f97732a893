package com.melrora.shouyintai.activityhome.account.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 对账 totals for a store and period (api/merchant/order_count, the briefing's path). Amounts and
 * counts are text, shown as given.
 */
public class BalanceAccountBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        /** 实收 */
        public String get_amount;
        public String total_amount;
        /** 商家优惠 */
        public String mdiscount_amount;
        public String refund_amount;
        public String total_count;
        public String refund_count;
        /** 净收 */
        public String receipt_amount;
        public String fee_amount;
    }
}
