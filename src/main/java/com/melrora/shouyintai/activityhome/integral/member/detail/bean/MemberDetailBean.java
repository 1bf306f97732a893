package com.melrora.shouyintai.activityhome.integral.member.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/member/mb_jfinfo and api/member/cz_list_mb_ids. Only NetServerApi names this bean
 * and no caller reads its data, so it keeps just the status and message every reply carries.
 */
public class MemberDetailBean extends BaseResponseBody {

    public int status;
    public String message;
}
