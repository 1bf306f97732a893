package com.melrora.shouyintai.activityme.equipment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * Bound devices of one kind (printers, scanners, face devices). One DataBean travels to the detail
 * screens as the Serializable extra "details_equ_list".
 */
public class PrintBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /** Device id, sent back as equ_id to change or delete the device. */
        public String id;
        public String store_id;
        public String store_name;
        /** Bound staff; empty when the device serves the whole store (全部). */
        public String merchant_id;
        public String merchant_name;
        /** Model id, e.g. "ruyi_lite". */
        public String device_type;
        public String device_name;
        public String device_no;
        public String device_key;
        /** Lease devices: ruyi_type "2" is the Alipay lease way; is_zhimago "1" once 芝麻GO is signed. */
        public String ruyi_type;
        public String is_zhimago;
        /** Link that opens the 芝麻GO sign-up, empty when the device has no deposit-free use. */
        public String zmgo_url;
        public String ruyi_out_request_no;
        /** 结算状态: "Y" settled, "P" in progress, else not yet. */
        public String settle_status;
        /** Order printer settings: location "1" 前厅 / "2" 后厨; the switches are "1" off, "2" on. */
        public String orderwork_p_name;
        public String orderwork_p_location;
        public String orderwork_total_order_printer;
        public String orderwork_one_menu;
        public String orderwork_group_printer;
        public String orderwork_group_printer_cids;
        public String[] orderwork_group_printer_categorys;
    }
}
