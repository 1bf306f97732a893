/*
 * Maps one management analysis response onto nested objects, one per section: store visits,
 * customer mix, members against non-members, member totals, member segments, top-ups and loyal
 * customers. Most headline figures are Strings kept as sent, while the bar chart series use int
 * fields so their points can be used as numbers directly. Several sections pair their figures with
 * a Contrast object that holds each change and an int status. Every field is marked @Expose, so a
 * Gson instance set to honour only exposed fields still fills all of them.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ManagementAnalysisBean {

    @Expose
    public StoreAccess store_access;//到访门店热度
    @Expose
    public Customer customer;//客品分析
    @Expose
    public MemberNotMember member_not_member;//会员与非会员
    @Expose
    public MemberNum member_num; //会员总数
    @Expose
    public MemberData member_data;//会员数据
    @Expose
    public MemberCharge member_charge;//会员充值
    @Expose
    public LoyalCustomer loyal_customer;//忠诚客户

    /**
     * Visit section: total and new users, total and new visits and attention counts, each as a
     * String, plus a period comparison and per-period bar data.
     */
    public class StoreAccess {
        @Expose
        public String store_access_total_user_num;//门店访问总人数
        @Expose
        public String store_access_new_add_user_num;//新增用户人数
        @Expose
        public String store_access_total_bout_num;//总次数
        @Expose
        public String store_access_new_add_bout_num;//新增次数
        @Expose
        public String store_attention_user_num;//关注用户数
        @Expose
        public String store_attention_new_add_user_num;//新增关注用户数
        @Expose
        public Contrast contrast;//较之前对比
        @Expose
        public List<StoreAccessBarchart> store_access_barchart = new ArrayList<>();//堆积柱图表

        /**
         * Each *_cha difference string pairs with the *_status int that follows it, so showing one
         * change needs both fields.
         */
        public class Contrast {
            @Expose
            public String before_timer;//对比时间段
            @Expose
            public String current_timer;//现在时间段
            @Expose
            public String new_add_access_user_cha;//新增用户人数对比差值
            @Expose
            public int new_add_access_user_status;//新增用户人数对比状态 0表示上升1表示持平2表示下降
            @Expose
            public String new_add_access_bout_cha;//新增客次对比差值
            @Expose
            public int new_add_access_bout_status;//新增客次对比状态 0表示上升1表示持平2表示下降
            @Expose
            public String new_add_access_attention_cha;//	新增关注人数对比差值
            @Expose
            public int new_add_access_attention_status;//		新增关注人数对比状态 0表示上升1表示持平2表示下降
        }

        /**
         * One stacked bar: timer labels the period and the three int counts are its segments.
         */
        public class StoreAccessBarchart {

            @Expose
            public String timer;         //时间
            @Expose
            public int new_add_access_user_num;     //新增动客人数
            @Expose
            public int new_add_access_bout_num;     //新增次数
            @Expose
            public int new_add_attention_user_num;//新增关注用户数
        }
    }

    /**
     * Customer mix section: total, old and new customers with their shares as strings, a
     * comparison block and a per-period bar series.
     */
    public class Customer {

        @Expose
        public String customer_total;//客数
        @Expose
        public String old_customer_num;//老客
        @Expose
        public String old_customer_percentage;//老客占比
        @Expose
        public String new_customer_num;//新增客
        @Expose
        public String new_customer_percentage;//新增客占比
        @Expose
        public Contrast contrast;//较之前对比

        @Expose
        public List<CustomerBarchart> customer_barchart = new ArrayList<>();//客品图表

        /**
         * Same pattern as the visit comparison, for the total, old and new customer counts; the
         * field names differ, so the two classes are not interchangeable.
         */
        public class Contrast {
            @Expose
            public String before_timer;//对比时间段
            @Expose
            public String current_timer;//现在时间段
            @Expose
            public String total_cha;//客数对比差值
            @Expose
            public int total_status;//客数对比状态 0表示上升1表示持平2表示下降
            @Expose
            public String old_cha;//老客对比差值
            @Expose
            public int old_status;//老客对比状态 0表示上升1表示持平2表示下降
            @Expose
            public String new_cha;//新增客对比差值
            @Expose
            public int new_status;//新增客对比状态 0表示上升1表示持平2表示下降
        }

        /**
         * One bar per timer; total_num is the bar value, with old_num and new_num given alongside
         * as separate counts.
         */
        public class CustomerBarchart {
            @Expose
            public String timer;//时间字段
            @Expose
            public int total_num;//客数柱状图的值
            @Expose
            public int old_num;//老客动客次数
            @Expose
            public int new_num;//新增客次数
        }
    }

    /**
     * Splits figures between members and non-members; both halves hold count, share and money as
     * strings in the same three fields.
     */
    public class MemberNotMember {

        @Expose
        public IsMember is_member;//是会员
        @Expose
        public IsNotMember is_not_member;//不是会员

        /**
         * per arrives with its percent sign, as in 50.00%, so it cannot be parsed as a number
         * without removing the sign first.
         */
        public class IsMember {

            @Expose
            public String num;//8
            @Expose
            public String per;//50.00%
            @Expose
            public String money;//2200.00
        }

        public class IsNotMember {

            @Expose
            public String num;
            @Expose
            public String per;//50.00%
            @Expose
            public String money;
        }
    }

    /**
     * Member count section: running total and new members, a comparison block and a per-period bar
     * series.
     */
    public class MemberNum {

        @Expose
        public String grand_total_member_num;//总会员数
        @Expose
        public String new_add_member_num;//	新增会员数
        @Expose
        public Contrast contrast;//较之前对比
        @Expose
        public List<MemberBarchart> member_barchart = new ArrayList<>();//会员数图表

        public class Contrast {
            @Expose
            public String before_timer;//对比时间段
            @Expose
            public String current_timer;//现在时间段
            @Expose
            public String grand_total_cha;//总会员数对比差值
            @Expose
            public int grand_total_status;//总会员数对比状态 0表示上升1表示持平2表示下降
            @Expose
            public String new_add_cha;//新增会员数对比差值
            @Expose
            public int new_add_status;//	新增会员数对比状态 0表示上升1表示持平2表示下降
        }

        /**
         * One chart point per timer, with the running total and new member counts as ints so they
         * plot without parsing.
         */
        public class MemberBarchart {
            @Expose
            public String timer;
            @Expose
            public int grand_total_num;
            @Expose
            public int new_add_num;
        }
    }

    /**
     * Three member groups, each an int count with a String share, so counts work as numbers while
     * shares are shown as sent.
     */
    public class MemberData {

        @Expose
        public int to_be_upgrade_num;//	即将升级会员
        @Expose
        public String to_be_upgrade_percentage;//即将升级会员占比
        @Expose
        public int high_value_num;//高价值会员
        @Expose
        public String high_value_percentage;//高价值会员占比
        @Expose
        public int potential_loss_num;//即将流失会员
        @Expose
        public String potential_loss_percentage;//即将流失会员占比
    }

    /**
     * Top-up figures, all strings: overall amount, balance left, a single-channel amount and its
     * gift, and the share of visits with a top-up.
     */
    public class MemberCharge {

        @Expose
        public String cz_total;//充值总额
        @Expose
        public String cz_lave;//充值结余
        @Expose
        public String cz_money;//单通道充值
        @Expose
        public String czs_money;//单通道赠送
        @Expose
        public String cz_percentage;//充值客次占比
    }

    /**
     * Two loyal customer records, one under money and one under num; both carry name, avatar and
     * timer and differ only in the measure field.
     */
    public class LoyalCustomer {

        @Expose
        public Money money;
        @Expose
        public Num num;

        public class Money {

            @Expose
            public String timer;
            @Expose
            public String money;
            @Expose
            public String name;
            @Expose
            public String avatar;
        }

        public class Num {
            @Expose
            public String name;
            @Expose
            public String avatar;
            @Expose
            public String timer;
            @Expose
            public String num;
        }
    }

}
