package com.melrora.shouyintai.activityhome.reward.turnout.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/wallet/out_wallet_list. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class DetailListBean extends BaseResponseBody {

    public int status;
    public String message;
}
