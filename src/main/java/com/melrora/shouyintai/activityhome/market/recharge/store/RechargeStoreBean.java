/*
 * Response body with only an int status and a String message beyond BaseResponseBody.
 */
package com.melrora.shouyintai.activityhome.market.recharge.store;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 充值门店
 */
public class RechargeStoreBean extends BaseResponseBody {

    public int status;
    public String message;
}
