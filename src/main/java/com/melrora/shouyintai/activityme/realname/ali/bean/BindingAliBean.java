package com.melrora.shouyintai.activityme.realname.ali.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/alipay_auth. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class BindingAliBean extends BaseResponseBody {

    public int status;
    public String message;
}
