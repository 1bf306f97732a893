/*
 * Holds a server response parsed into public fields: a status code, a message and a data object
 * whose amount and count figures, including the refund ones, are all strings, plus a list of
 * per-date entries.
 */
package com.melrora.shouyintai.fragment.data.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class DatasBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public String day_amount;
        public String month_amount;
        public String old_month_amount;
        public String day_count;
        public String month_count;
        public String old_month_count;
        public String refund_day_amount;
        public String refund_month_amount;
        public String refund_old_month_amount;
        public String refund_day_count;
        public String refund_month_count;
        public String refund_old_month_count;
        /**
         * Each entry pairs a date string with that date's amount and count, also kept as strings.
         */
        public List<DataDayBean> data_day;

        public static class DataDayBean {

            public String date;
            public String day_amount;
            public String day_count;
        }
    }
}
