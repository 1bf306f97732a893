package com.melrora.shouyintai.activityhome.authorize.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/deposit/micropay and api/deposit/fund_order_query. Only NetServerApi names this
 * bean and no caller reads its data, so it keeps just the status and message every reply carries.
 */
public class AuthorizeBean extends BaseResponseBody {

    public int status;
    public String message;
}
