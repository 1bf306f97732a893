package com.melrora.shouyintai.activityme.store.staffcode.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 员工收款码: pay_qr is the link encoded into the QR code, logo the staff member's picture.
 */
public class StaffCodeBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String pay_qr;
        public String logo;
    }
}
