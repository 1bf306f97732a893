/*
 * Models a page of scan-code orders as Gson reads them. Each ListOrder holds totals, status,
 * delivery address, pickup codes and its goods as OrderGoods entries. Amounts, counts and
 * coordinates all arrive as text, so callers parse them before doing arithmetic. Two booleans
 * without @Expose hold per-order view state next to the server data.
 */
package com.melrora.shouyintai.activityhome.order.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeOrderBean {

    /**
     * Initialised empty, so a response that lacks list yields no orders instead of null.
     */
    @Expose
    public List<ListOrder> list = new ArrayList<>();

    public class ListOrder {
        @Expose
        public String id;
        @Expose
        public String order_number;
        @Expose
        public String order_type;
        @Expose
        public String order_status;
        @Expose
        public String order_status_desc;
        @Expose
        public String total_amount;
        @Expose
        public String pay_amount;
        @Expose
        public String remark;
        @Expose
        public String goods_num;
        @Expose
        public String order_time;
        @Expose
        public String delivery_price;
        @Expose
        public String delivery_type;
        @Expose
        public String out_trade_no;
        @Expose
        public String pack_money;
        @Expose
        public String shipp_member_name;
        @Expose
        public String shipp_member_phone;
        @Expose
        public String shipp_area;
        @Expose
        public String shipp_province;
        @Expose
        public String shipp_address;
        @Expose
        public String shipp_house_number;
        @Expose
        public String shipp_city;
        @Expose
        public String verify_qrcode;
        @Expose
        public String desk_sticker_number;
        @Expose
        public String verify_code;
        @Expose
        public String shipp_six;
        @Expose
        public String shipp_lon;
        @Expose
        public String shipp_lat;
        public boolean zhedie=false;
        public boolean isdayin=false;


        /**
         * Starts empty. Each entry is one line of the order, with quantity, unit price and
         * subtotal all kept as strings.
         */
        @Expose
        public List<OrderGoods> order_goods = new ArrayList<>();

        public class OrderGoods {

            @Expose
            public String id;
            @Expose
            public String order_id;
            @Expose
            public String goods_id;
            @Expose
            public String attrs;
            @Expose
            public String goods_name;
            @Expose
            public String sale_attrs;
            @Expose
            public String num;
            @Expose
            public String goods_price;
            @Expose
            public String subtotal;
            @Expose
            public String goods_picture;
            @Expose
            public String goods_weight;
        }
    }


}
