/*
 * Response body for a branch-modify call, carrying a status code and a message.
 */
package com.melrora.shouyintai.activityme.store.details.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class ModifyBranchBean extends BaseResponseBody {

    public int status;
    public String message;

}
