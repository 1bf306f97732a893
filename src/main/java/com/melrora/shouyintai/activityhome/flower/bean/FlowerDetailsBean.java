package com.melrora.shouyintai.activityhome.flower.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/fq/order_info. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class FlowerDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
}
