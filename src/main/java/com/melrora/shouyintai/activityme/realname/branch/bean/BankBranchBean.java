package com.melrora.shouyintai.activityme.realname.branch.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/sub_bank. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class BankBranchBean extends BaseResponseBody {

    public int status;
    public String message;
}
