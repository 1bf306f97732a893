/*
 * Holds the channel-list response: a status, a message and one entry per channel. In the channel
 * adapter, an entry's source picks its icon and its settlement type picks its arrival label.
 */
package com.melrora.shouyintai.activityhome.collect.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class ChoiceChannelBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public int ways_type;
        public String ways_desc; //通道名称
        /**
         * Shown with a percent sign appended, e.g. 0.38 as 0.38%.
         */
        public double rate;      //费率
        public String ways_source;     //通道来源(alipay,weixin,unionpay,jd)，决定图标
        public String settlement_type; //结算类型(T0，T1)
        public String created_at;
        public String updated_at;
        public int sort;
        public String ed_s;
        public String ed_e;
    }
}
