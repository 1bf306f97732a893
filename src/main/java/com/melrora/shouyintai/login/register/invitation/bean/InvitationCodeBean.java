/*
 * Reply body for the phone step's SMS-code and code-check requests: a status code plus a message.
 */
package com.melrora.shouyintai.login.register.invitation.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * description:验证是否成功的结构
 */

public class InvitationCodeBean extends BaseResponseBody {
    public int status ;
    public String message ;
}
