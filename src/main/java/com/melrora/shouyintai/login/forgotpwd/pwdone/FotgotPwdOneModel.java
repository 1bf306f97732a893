/*
 * Builds the SMS-code request as a query-style string holding type=editpassword, info=2, the phone
 * and the app id. It encrypts that string through RsaHelpers.sPubEncrypt, passing the activity
 * along, and sends only the encrypted text to requestSmsCode.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdone;

import android.app.Activity;

import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.RsaHelpers;

public class FotgotPwdOneModel extends BaseModel implements FotgotPwdOneContract.IModel {
    @Override
    public void requestFgPhoneCode(String phone, Activity activity,CallBack<InvitationCodeBean> callBack) {
        final String unCode = "type=editpassword&info=2&phone="+phone+"&app_id=com.melrora.shouyintai";

        String dCode = RsaHelpers.sPubEncrypt(unCode,activity);

        normalServer().request(mApi.requestSmsCode(dCode),callBack);
    }
}
