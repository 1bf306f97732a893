package com.melrora.shouyintai.activityhome.authorize.bill.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/deposit/pay_order_list. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class AuthorizeBillBean extends BaseResponseBody {

    public int status;
    public String message;
}
