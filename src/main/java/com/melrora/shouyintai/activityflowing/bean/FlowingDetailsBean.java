package com.melrora.shouyintai.activityflowing.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 退款 reply (refund and flower-refund paths). The presenter reads only status and message.
 */
public class FlowingDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
}
