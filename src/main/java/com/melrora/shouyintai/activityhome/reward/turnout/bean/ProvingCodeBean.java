package com.melrora.shouyintai.activityhome.reward.turnout.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/wallet/add_account. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class ProvingCodeBean extends BaseResponseBody {

    public int status;
    public String message;
}
