/*
 * Response holder for a store's payment-way listing. Besides status and message, it has an integer
 * is_open at top level, and its data groups entries into four lists keyed ailpay, jd, unionpayqr
 * and weixin. The four entry classes declare identical fields, so code handling one reads the
 * others the same way. They are still distinct types, so entries cannot be mixed in one list.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class OrderBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;
    public int is_open;

    public static class DataBean {
        public List<AilpayBean> ailpay;

        public List<JdBean> jd;

        public List<UnionpayqrBean> unionpayqr;

        public List<WeixinBean> weixin;

        /**
         * Each entry pairs integer sort, store_pay_ways_id and ways_type values with the strings
         * store_id, ways_desc and ways_source. The three sibling classes below repeat this layout
         * exactly.
         */
        public static class AilpayBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class JdBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class UnionpayqrBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class WeixinBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }
    }
}
