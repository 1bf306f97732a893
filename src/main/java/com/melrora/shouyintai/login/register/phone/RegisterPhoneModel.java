/*
 * Builds the two network requests of the phone step and hands each to normalServer together with
 * the caller's CallBack.
 */
package com.melrora.shouyintai.login.register.phone;

import android.app.Activity;

import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * description:手机注册验证码
 */

public class RegisterPhoneModel extends BaseModel implements RegisterPhoneContract.IModel {


    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {

        // For the code request, fields are joined into a query string, e.g.
        // type=register&info=2&phone=<number>&app_id=..., then passed with the activity to
        // RsaHelpers.sPubEncrypt and sent as one value.
        String dataRegisterPhone = "type=register&info=2&phone=" + phone + "&app_id=com.melrora.shouyintai";
        String encodedRegisterPhone = RsaHelpers.sPubEncrypt(dataRegisterPhone, activity);
        normalServer().request(mApi.requestSmsCode(encodedRegisterPhone), callBack);
    }

    @Override
    public void requestProvingCode(String inviId, String codeV, CallBack<InvitationCodeBean> callBack) {

        // The code check sends phone and msn_code as a plain map.
        Map<String, String> map = new HashMap<>();
        map.put("phone", inviId);//手机号码
        map.put("msn_code", codeV);//验证码

        normalServer().request(mApi.requestProvingCode(map), callBack);
    }

}
