package com.melrora.shouyintai.activityhome.flower.bill.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/fq/order. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class FlowerBillBean extends BaseResponseBody {

    public int status;
    public String message;
}
