/*
 * Sends the pay-password check: it reads the stored login token, puts it with the encrypted sign
 * into a field map and runs the API call through normalServer, which reports the LoginPwdBean to
 * the callback.
 */
package com.melrora.shouyintai.activityme.setting.modifypay;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ModifyPaymentModel extends BaseModel implements ModifyPaymentContract.IModel {
    @Override
    public void requestCheckPay(String sign, CallBack<LoginPwdBean> callBack) {
        //登录token
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        // token is null when no login_token is stored, and HashMap accepts a null value.
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);

        normalServer().request(mApi.requestCheckPay(fieldMap), callBack);
    }
}
