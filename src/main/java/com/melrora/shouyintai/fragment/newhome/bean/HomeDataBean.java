/*
 * Gson model for a home-screen response. It holds top-level amount and count strings, a list of
 * message-push entries, a list of advert images, and a news block that nests its own item list.
 * Every value, numeric ones included, is typed as String, so any arithmetic or comparison needs
 * parsing first. A key missing from the JSON leaves its field null.
 */
package com.melrora.shouyintai.fragment.newhome.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HomeDataBean {


    @Expose
    public String borrow_money;
    @Expose
    public String get_amount;
    @Expose
    public String order_amount;
    @Expose
    public String order_count;
    @Expose
    public String order_refund_amount;
    @Expose
    public List<MsgPush> msg_push;
    @Expose
    public List<AdvertImg> advert_img;
    @Expose
    public News news;



    /**
     * Each entry carries a name and an unread count; the count is text, for example "3", not an
     * int.
     */
    public class MsgPush {
        @Expose
        public String msg_name;
        @Expose
        public String msg_unread_count;

    }

    /**
     * Pairs an image address with the address it links to; both stay null if the keys are absent.
     */
    public class AdvertImg {
        @Expose
        public String img_url;
        @Expose
        public String img_link_url;

    }

    /**
     * The unread-news flag arrives as a string, so callers compare it by value rather than as a
     * boolean.
     */
    public class News {

        @Expose
        public String is_has_unread_news;

        @Expose
        public List<NewsList> list;

        /**
         * One class covers every news_type: general fields plus the receive_payment_* and
         * scan_code_order_* groups. For a given entry only some of them are filled and the rest
         * stay null.
         */
        public class NewsList {
            @Expose
            public String id;
            @Expose
            public String news_type;
            @Expose
            public String end_time;
            @Expose
            public String updated_at;
            @Expose
            public String author;
            @Expose
            public String start_time;
            @Expose
            public String count_total_money;
            @Expose
            public String is_read;
            @Expose
            public String count_num;
            @Expose
            public String created_at;
            @Expose
            public String ways_source;
            @Expose
            public String ways_source_desc;
            @Expose
            public String introduction;
            @Expose
            public String month;
            @Expose
            public String day;
            @Expose
            public String week;
            @Expose
            public String timer;
            @Expose
            public String detail;
            @Expose
            public String title;
            //聚合
            @Expose
            public String receive_payment_total_money;
            @Expose
            public String receive_payment_current_num;
            @Expose
            public String receive_payment_blend_money;
            @Expose
            public String receive_payment_money;
            @Expose
            public String receive_payment_is_blend;
            //扫码交易
            @Expose
            public String scan_code_order_money;
            @Expose
            public String scan_code_order_goods;
            @Expose
            public String scan_code_order_number;
        }
    }
}
