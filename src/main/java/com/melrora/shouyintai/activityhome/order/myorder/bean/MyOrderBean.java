/*
 * Holds an order-list response as parsed by Gson: a list of orders, each with its identifiers,
 * status, amounts, delivery address fields and its own list of ordered goods. Every value except
 * the nested lists and the flag is kept as a String, so amounts, counts and coordinates must be
 * parsed before any arithmetic or comparison.
 */
package com.melrora.shouyintai.activityhome.order.myorder.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MyOrderBean {

	/**
	 * Starts as an empty list, so an instance built through its constructor has no orders rather
	 * than a null list.
	 */
	@Expose
	public List<ListOrder> list = new ArrayList<ListOrder>();

	public class ListOrder {

		@Expose
		public String  id                   ;
		@Expose
		public String  order_number         ;
		@Expose
		public String  out_trade_no         ;
		@Expose
		public String  order_type           ;
		@Expose
		public String  verify_code          ;
		@Expose
		public String  verify_qrcode        ;
		@Expose
		public String  desk_sticker_number  ;
		@Expose
		public String  delivery_type        ;
		@Expose
		public String  delivery_price       ;
		@Expose
		public String  pack_money           ;
		@Expose
		public String  order_status         ;
		@Expose
		public String  order_status_desc    ;
		@Expose
		public String  pay_amount           ;
		@Expose
		public String  total_amount         ;
		@Expose
		public String  goods_num            ;
		@Expose
		public String  order_time        ;
		@Expose
		public String  remark               ;
		@Expose
		public String  shipp_member_name    ;
		@Expose
		public String  shipp_member_phone   ;
		@Expose
		public String  shipp_six    ;
		@Expose
		public String  shipp_city           ;
		@Expose
		public String  shipp_province       ;
		@Expose
		public String  shipp_area           ;
		@Expose
		public String  shipp_address        ;
		@Expose
		public String  shipp_house_number   ;
		@Expose
		public String  shipp_lat            ;
		@Expose
		public String  shipp_lon            ;

		@Expose
		public List<OrderGoods> order_goods = new ArrayList<OrderGoods>();

		public boolean zhedie = false;

		/**
		 * One line of goods within an order; quantity, price, weight and subtotal are all strings
		 * here as well.
		 */
		public class OrderGoods {

			@Expose
			public String  id              ;
			@Expose
			public String  order_id        ;
			@Expose
			public String  goods_id        ;
			@Expose
			public String  goods_name      ;
			@Expose
			public String  goods_price     ;
			@Expose
			public String  num             ;
			@Expose
			public String  attrs           ;
			@Expose
			public String  goods_weight    ;
			@Expose
			public String  goods_picture   ;
			@Expose
			public String  subtotal        ;
			@Expose
			public String  sale_attrs      ;

		}

	}

}
