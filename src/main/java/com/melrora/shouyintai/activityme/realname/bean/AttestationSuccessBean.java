package com.melrora.shouyintai.activityme.realname.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/add_store. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class AttestationSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
}
