/*
 * Server reply for staff requests: a status code plus a message shown on errors.
 */
package com.melrora.shouyintai.activityme.store.addbranch.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

//添加分店返回数据
public class AddBranchBean extends BaseResponseBody{

    public int status;
    public String message;
}
