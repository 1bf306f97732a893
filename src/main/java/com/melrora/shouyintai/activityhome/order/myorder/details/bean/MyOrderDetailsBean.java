/*
 * Describes the JSON of one order's details as read by Gson: the outer class wraps a single
 * OrderDetail under order_detail, and OrderDetail holds the order's flat fields plus its list of
 * goods. Every scalar field, including money amounts, counts, times and 0/1 flags, is a String, so
 * callers must parse values before doing arithmetic or comparisons, and must allow for null when a
 * key is absent from the JSON. All fields carry @Expose, so they take part when Gson is set to
 * honour only exposed fields.
 */
package com.melrora.shouyintai.activityhome.order.myorder.details.bean;

import com.google.gson.annotations.Expose;
import com.melrora.shouyintai.activityhome.order.myorder.bean.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailsBean {
    /**
     * Non-static inner class, so each OrderDetail instance belongs to an enclosing
     * MyOrderDetailsBean; fields use the server's snake_case key names so Gson can map them
     * without renaming.
     */
    public class OrderDetail {
        @Expose
        public String id;//订单号
        @Expose
        public String order_number;//系统订单号
        @Expose
        public String verify_code;//核销码
        @Expose
        public String verify_qrcode;//核销二维码地址
        /**
         * Compare as strings, for example "2" means takeaway per the field comment; a null here
         * means the key was missing.
         */
        @Expose
        public String order_type;//点单类型1:到店点餐，2:外卖，3:到店自取
        @Expose
        public String order_status;//订单状态
        @Expose
        public String order_status_desc;//订单状态描述
        @Expose
        public String ways_source;//来源
        @Expose
        public String ways_source_desc;//来源描述
        @Expose
        public String ways_type_desc;
        @Expose
        public String meal_time_type;//取/送货时间类型1=立即取货/送货;2=预约取货/送
        @Expose
        public String total_amount;//订单总额
        @Expose
        public String delivery_price;//运费
        @Expose
        public String pack_money;//包装费
        @Expose
        public String pay_amount;//实付金额
        @Expose
        public String is_coupon;//是否使用优惠券 0=否;1=是
        @Expose
        public String is_blend;//是否多种支付方式 0=否;1=是
        @Expose
        public String is_discount;//是否使用优惠限时折扣 0=否;1=是
        @Expose
        public String desk_sticker_number;//桌贴编号
        @Expose
        public String people_num;//就餐人数
        @Expose
        public String delivery_type;//配送方式 5=到店自取;6=附近商家配送

        @Expose
        public String meal_date;
        @Expose
        public String meal_datetime;//预约取货/送货时间
        @Expose
        public String pay_time;//支付时间
        @Expose
        public String goods_num;//商品数量
        @Expose
        public String coupon_money;//优惠券优惠金额
        @Expose
        public String order_time;//下单时间
        @Expose
        public String coupon_id;//优惠券优惠ID券 用户优惠券id
        @Expose
        public String coupon_type;//优惠券类型1=现金券 2=满减券 3=折扣券 4=返利券 5=兑换券
        @Expose
        public String coupon_belong_to;//优惠券所属商户id
        @Expose
        public String discount_money;//限时折扣优惠金额
        @Expose
        public String discount_rate;//限时折扣率
        @Expose
        public String is_jf;//是否使用积分0=否;1=是
        @Expose
        public String jf_num;//使用积分数量
        @Expose
        public String jf_money;//使用积分金额
        /**
         * Arrives already summed as text; with coupon 5.00, discount 2.00 and points 1.00 the
         * server value would read 8.00, and nothing here recomputes or checks it.
         */
        @Expose
        public String total_yh;//订单优惠总额:优惠券优惠金额 + 限时折扣优惠金额 + 积分优惠金额
        @Expose
        public String remark;//商品下单备注信息
        @Expose
        public String shipp_member_name;//配送用户姓名
        @Expose
        public String shipp_member_phone;//配送用户电话
        @Expose
        public String shipp_province;//配送用户地址 省市区楼号门牌号地址
        @Expose
        public String shipp_city;
        @Expose
        public String shipp_area;
        @Expose
        public String shipp_address;
        @Expose
        public String shipp_house_number;
        @Expose
        public String out_trade_no;//订单支付凭证号
        @Expose
        public String meal_time;//取货、配送时间
        @Expose
        public String blend_money;//多方式支付未第三方支付的付款金额


        /**
         * Elements are built as MyOrderBean.ListOrder.OrderGoods, the type in the generic
         * parameter, not as the OrderGoods class declared just below. The initializer gives an
         * empty list when the key is absent, but a JSON null would replace it with null.
         */
        @Expose
        public List<MyOrderBean.ListOrder.OrderGoods> order_goods = new ArrayList<>();//订单中的商品
        /**
         * Per-line goods record; num and subtotal are strings, so a line of 2 at 3.50 each would
         * read num "2" and subtotal "7.00" only if the server sends it that way.
         */
        public class OrderGoods {
            @Expose
            public String id;//id
            @Expose
            public String order_id;//订单ID
            @Expose
            public String goods_id;//商品ID或票券ID
            @Expose
            public String goods_name;//商品名称或票券名称
            @Expose
            public String goods_price;//商品单价
            @Expose
            public String goods_weight;//商品重量
            @Expose
            public String goods_picture;//商品图片
            @Expose
            public String num;//商品数量
            @Expose
            public String subtotal;//商品小计
            @Expose
            public String attrs;//属性值id拼接字符串，多个属性值id以|分隔
            @Expose
            public String sale_attrs;//从属营销属性
        }

    }

    /**
     * Sole top-level field, so the response JSON must nest the order under the order_detail key or
     * this stays null.
     */
    @Expose
    public OrderDetail order_detail;  //订单详情
}
