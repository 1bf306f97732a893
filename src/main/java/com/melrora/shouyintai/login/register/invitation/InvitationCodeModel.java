/*
 * Sends the code check as a network request: requestCode puts its three strings into a map under
 * the keys phone, msn_code and s_code, then passes the API call to normalServer along with the
 * caller's callback.
 */
package com.melrora.shouyintai.login.register.invitation;

import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请码
 */

public class InvitationCodeModel extends BaseModel implements InvitationCodeContract.IModel {

    @Override
    public void requestCode(String mobile, String inviteCode, String sCode, CallBack<InvitationCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("msn_code", inviteCode);
        params.put("s_code", sCode);
        normalServer().request(mApi.requestInvitationCode(params), callBack);
    }
}
