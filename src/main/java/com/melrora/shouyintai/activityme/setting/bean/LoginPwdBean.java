/*
 * Response holder with only a status code and message, and no data.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class LoginPwdBean extends BaseResponseBody {
    public String message;
    public int status;
}
