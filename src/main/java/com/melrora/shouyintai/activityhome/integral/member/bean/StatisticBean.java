package com.melrora.shouyintai.activityhome.integral.member.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/member/jf. Only NetServerApi names this bean and no caller reads its data, so it
 * keeps just the status and message every reply carries.
 */
public class StatisticBean extends BaseResponseBody {

    public int status;
    public String message;
}
