/*
 * Gson-mapped response for the collection assistant: two totals and a list of NewsList entries.
 * Because the fields carry @Expose, they are filled only when Gson is built to exclude fields
 * without that annotation. NewsList has the same fields and ITEM_ constants as
 * MessageNotificationBean and implements MultiItemEntity, so entries can feed a multi-item
 * adapter.
 */
package com.melrora.shouyintai.activityhome.message.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CollectionAssistantBean {
    @Expose
    public String total_receive_payment_money;
    @Expose
    public String total_receive_payment_num;
    @Expose
    public List<NewsList> list;

    public static class NewsList implements MultiItemEntity {
        @Expose
        public String id;
        @Expose
        public String author;
        @Expose
        public String news_type;
        @Expose
        public String detail;
        @Expose
        public String timer;
        @Expose
        public String title;
        @Expose
        public String is_read;
        @Expose
        public String updated_at;
        @Expose
        public String created_at;
        @Expose
        public String introduction;
        @Expose
        public String scan_code_order_money;
        @Expose
        public String scan_code_order_number;
        @Expose
        public String scan_code_order_goods;
        @Expose
        public String ways_source;
        @Expose
        public String ways_source_desc;
        @Expose
        public String receive_payment_money;
        @Expose
        public String receive_payment_total_money;
        @Expose
        public String receive_payment_current_num;
        @Expose
        public String receive_payment_is_blend;
        @Expose
        public String receive_payment_blend_money;
        @Expose
        public String month;//月
        @Expose
        public String day;//日
        @Expose
        public String week;//周
        @Expose
        public String start_time;//开始时间
        @Expose
        public String end_time;//结束时间
        @Expose
        public String count_num;//笔数
        @Expose
        public String count_total_money;//总收款钱

        //显示的类型
        public static final int ITEM_ONE = 1;//收款助手
        public static final int ITEM_TWO = 2;//订单通知
        public static final int ITEM_THREE = 3;//系统通知
        public static final int ITEM_FOUR = 4;//系统通知定时播报
        public static final int ITEM_FIVE = 5;//扫码点餐 付款通知

        /**
         * Must be set to one of the ITEM_ constants before the entry is bound, since the adapter
         * picks the layout from getItemType().
         */
        private int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
