package com.melrora.shouyintai.activityme.realname.banktype.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/basequery/bank. Only NetServerApi names this bean and no caller reads its data, so
 * it keeps just the status and message every reply carries.
 */
public class BankTypeBean extends BaseResponseBody {

    public int status;
    public String message;
}
