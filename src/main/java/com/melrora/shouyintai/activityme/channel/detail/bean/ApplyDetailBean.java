package com.melrora.shouyintai.activityme.channel.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/company_pay_ways_info. Only NetServerApi names this bean and no caller
 * reads its data, so it keeps just the status and message every reply carries.
 */
public class ApplyDetailBean extends BaseResponseBody {

    public int status;
    public String message;
}
