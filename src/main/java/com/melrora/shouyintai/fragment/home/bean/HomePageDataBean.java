/*
 * Smaller home page response holding only today's order figures and the latest order. HomePageBean
 * reuses its nested OrderListBean type.
 */
package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class HomePageDataBean extends BaseResponseBody {
    public int status;
    public String message;
    public DataBean data;
    public static class DataBean {

        public String day_order;
        public OrderListBean order_list;
        public String day_order_count;

        /**
         * Latest-order entry; total_amount and updated_at stay strings.
         */
        public static class OrderListBean {

            public String out_trade_no;
            public String ways_source;
            public String ways_source_desc;
            public String total_amount;
            public String updated_at;

        }
    }
}
