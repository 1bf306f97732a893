package com.melrora.shouyintai.activityhome.reward.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/wallet/source_type. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class SelectTypeBean extends BaseResponseBody {

    public int status;
    public String message;
}
