package com.melrora.shouyintai.activityhome.flower.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 花呗分期下单 (api/merchant/fq/fq_pay), for both the scan and the QR-code way. Like the plain scan
 * collection, pay_status sits beside data; data names the order (out_trade_no, ways_type,
 * config_id for the later payment check) and, for the QR-code way, the code_url to show.
 */
public class FlowerStagesBean extends BaseResponseBody {

    public int status;
    public String message;
    public String pay_status;
    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        public String ways_type;
        public String config_id;
        public String store_id;
        public String store_name;
        public String total_amount;
        public String code_url;
    }
}
