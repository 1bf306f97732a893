/*
 * Builds form-field maps for the two login requests and passes each one, with the caller's
 * callback, to the shared request helper.
 */
package com.melrora.shouyintai.login.login;

import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.IModel {
    @Override
    public void login(String name, String password, String jpush_id, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        // The typed account name is sent in the phone field.
        fieldMap.put("phone", name);
        fieldMap.put("password", password);
        fieldMap.put("jpush_id", jpush_id);
        fieldMap.put("device_type", "android");
        normalServer().request(mApi.login(fieldMap), callBack);
    }

    @Override
    public void weixinLogin(String weixin_openid, String jpush_id, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("wx_openid", weixin_openid);
        fieldMap.put("jpush_id", jpush_id);
        fieldMap.put("device_type", "android");
        // The WeChat request uses the same login API method, identified by wx_openid instead of
        // phone and password.
        normalServer().request(mApi.login(fieldMap), callBack);
    }
}
