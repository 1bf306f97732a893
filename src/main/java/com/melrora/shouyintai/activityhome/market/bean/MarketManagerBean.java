package com.melrora.shouyintai.activityhome.market.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/member/yx_lists. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class MarketManagerBean extends BaseResponseBody {

    public int status;
    public String message;
}
