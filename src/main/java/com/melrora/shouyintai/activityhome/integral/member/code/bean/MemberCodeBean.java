package com.melrora.shouyintai.activityhome.integral.member.code.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/member/create_qr. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class MemberCodeBean extends BaseResponseBody {

    public int status;
    public String message;
}
