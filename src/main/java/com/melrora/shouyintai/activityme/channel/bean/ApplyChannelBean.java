package com.melrora.shouyintai.activityme.channel.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/pay_ways_all and api/merchant/store_all_pay_way_lists. Only NetServerApi
 * names this bean and no caller reads its data, so it keeps just the status and message every
 * reply carries.
 */
public class ApplyChannelBean extends BaseResponseBody {

    public int status;
    public String message;
}
