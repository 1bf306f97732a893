/*
 * Holds one parsed page of member consumption records. The summary amounts are kept as text, and
 * the rows are in list. ExpensesRecordFragment casts its network reply to this type and reads only
 * list.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ExpensesRecordBean {
    @Expose
    public String total_amount;//消费金额

    @Expose
    public String zs_total_amount;//赠送金额

    @Expose
    public String cz_total_amount;//总充值

    @Expose
    public String pay_money;//现金

    @Expose
    public String cz_s_money;//充值金额

    @Expose
    public String cz_money;//充值赠送金额

    /**
     * Starts as an empty list, so a bean made by its constructor never holds a null list. The
     * fragment checks its size to choose between replacing rows, appending them or ending
     * load-more.
     */
    @Expose
    public List<Record> list = new ArrayList<>();

    /**
     * Declared as an inner class, not static, so every Record instance is tied to an enclosing
     * ExpensesRecordBean.
     */
    public class Record {
        @Expose
        public String created_at;//创建时间

        @Expose
        public String money;

        @Expose
        public String cz_type;

        @Expose
        public String cz_type_desc;

        @Expose
        public String cz_s_money;//充值金额

        @Expose
        public String cz_money;//充值赠送金额

        @Expose
        public String total_amount;

        @Expose
        public String refund_amount;


        @Expose
        public String pay_status;

        @Expose
        public String pay_time;//交易时间

        @Expose
        public String mb_name;//用户

        @Expose
        public String phone;//手机号

        @Expose
        public String mb_phone;//手机号

        @Expose
        public String ways_source_desc;//支付方式

    }
}
