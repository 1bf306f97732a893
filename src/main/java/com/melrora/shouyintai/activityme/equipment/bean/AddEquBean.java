package com.melrora.shouyintai.activityme.equipment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of adding or changing a device. The callers show message; for a lease device
 * (ruyi_type 2) data.url is the Alipay mini-program link that opens the deposit-free lease, empty
 * when the device has no such option.
 */
public class AddEquBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String url;
    }
}
