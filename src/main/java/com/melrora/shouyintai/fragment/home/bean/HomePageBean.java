/*
 * Response model for the home page: status, message and a data block holding today's order
 * figures, the latest order, a group of links with a "more" address, and five lists of section
 * entries. The classes hold only public fields and no logic. Under the Gson converter used
 * elsewhere in the app, field names serve as JSON keys, so renaming a field changes which key it
 * reads.
 */
package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class HomePageBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;
    public static class DataBean {

        public FourthtgBean fourthtg;
        /**
         * This field uses HomePageDataBean.DataBean.OrderListBean, not the OrderListBean nested
         * below, although both declare the same fields.
         */
        public HomePageDataBean.DataBean.OrderListBean order_list;
        /**
         * day_order and day_order_count arrive as strings, not numbers.
         */
        public String day_order;
        public String day_order_count;
        public String thirdicon;
        public List<TwoBean> two;
        public List<ThirdBean> third;
        public List<FourthBean> fourth;
        public List<FiveBean> five;
        public List<OneBean> one;

        /**
         * Link group: more_url plus a list of entries, each with name, logo, url and source.
         */
        public static class FourthtgBean {

            public String more_url;
            public List<ListBean> list;

            public static class ListBean {

                public String name;
                public String logo;
                public String url;
                public String source;
            }
        }

        /**
         * Same shape as the OrderListBean in HomePageDataBean; no field in this class refers to
         * it.
         */
        public static class OrderListBean {

            public String out_trade_no;
            public String ways_source;
            public String ways_source_desc;
            public String total_amount;
            public String updated_at;
        }

        /**
         * TwoBean and OneBean declare identical fields, so entries of sections one and two have
         * the same shape.
         */
        public static class TwoBean {

            public int id;
            public int pid;
            public int sort;
            public String title;
            public String type;
            public String config_id;
            public String url;
            public String icon;
            public String created_at;
            public String updated_at;
        }

        /**
         * In ThirdBean the amount and the merchant and store ids are strings.
         */
        public static class ThirdBean {

            public int id;
            public String merchant_id;
            public String store_id;
            public String title;
            public String desc;
            public String amount;
            public String out_trade_no;
            public String created_at;
            public String updated_at;
        }

        /**
         * Banner-like entry; here status is a string, and banner_time_s and banner_time_e are kept
         * as raw strings.
         */
        public static class FourthBean {

            public int id;
            public String img_url;
            public String title;
            public String action_url;
            public int sort;
            public String config_id;
            public String type;
            public int user_id;
            public String status;
            public String banner_desc;
            public String banner_time_e;
            public String banner_time_s;
            public String created_at;
            public String updated_at;
        }

        /**
         * The smallest section entry, with only title, desc and created_at.
         */
        public static class FiveBean {

            public String title;
            public String desc;
            public String created_at;
        }

        public static class OneBean {

            public int id;
            public int pid;
            public int sort;
            public String title;
            public String type;
            public String config_id;
            public String url;
            public String icon;
            public String created_at;
            public String updated_at;
        }
    }
}
