/*
 * Builds the two SMS code requests and hands each to the shared server helper along with the
 * caller's callback.
 */
package com.melrora.shouyintai.login.register.code;

import android.app.Activity;

import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class ProvingCodeModel extends BaseModel implements ProvingCodeContract.IModel {
    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callback) {
        // The send request is a query-style string with a fixed type, an info flag, the phone and
        // the app id. It is passed through RsaHelpers.sPubEncrypt with the Activity and goes out
        // as a single value.
        String info = "type=register&info=2&phone="+phone+"&app_id=com.melrora.shouyintai";
        String rsaPhone = RsaHelpers.sPubEncrypt(info, activity);
        normalServer().request(mApi.requestSmsCode(rsaPhone), callback);
    }

    @Override
    public void requestProvingCode(String phone, String msn_code, CallBack<InvitationCodeBean> callback) {
        // The check request sends the phone and the typed code as plain map fields, with no token
        // and no encryption.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("msn_code", msn_code);
        normalServer().request(mApi.requestProvingCode(map), callback);
    }
}
