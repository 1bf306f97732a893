/*
 * Sends the store-info screen's five network requests, each authenticated with the login token
 * read from MyApplication.sp. For each method it builds the API call from mApi, either with the
 * token alone or with a form-field map. It then passes that call and the caller's callback to
 * normalServer().request. Results reach the caller only through the callback.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.storeinfo.bean.BindWeixinBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.CheckStoreBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreWeixinBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreInfoModel extends BaseModel implements StoreInfoContract.IModel {
    @Override
    public void requestMedifyIcon(String logo, CallBack<MedifyIconBean> callBack) {
       // The token is read on every call, so it reflects the latest stored login. It is null when
       // no "login_token" entry exists.
       String token= MyApplication.sp.getString("login_token",null);
        // HashMap accepts null values, so a missing token is sent as a null field rather than
        // failing here.
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        // The logo string travels under the form key "login_logo".
        fieldMap.put("login_logo",logo);
        normalServer()
                .request(mApi.requestModifyIcon(fieldMap),callBack);
    }

    @Override
    public void requestStoreEmail(CallBack<StoreEmailBean> callBack) {
        // Only the token is passed, as a direct argument to the API method rather than in a field
        // map.
        String token=MyApplication.sp.getString("login_token",null);
        normalServer()
                .request(mApi.requestStoreEmail(token),callBack);
    }

    @Override
    public void requestStoreWeixin(CallBack<StoreWeixinBean> callBack) {
        // Same token-only pattern as the email request above.
        String token=MyApplication.sp.getString("login_token",null);
        normalServer()
                .request(mApi.requestStoreWeixin(token),callBack);
    }

    @Override
    public void requestCheckStore(CallBack<CheckStoreBean> callBack) {
        // Same token-only pattern as the email request above.
        String token=MyApplication.sp.getString("login_token",null);
        normalServer()
                .request(mApi.requestCheckStore(token),callBack);
    }



    @Override
    public void requestBindWeixin(String wx_openid, CallBack<BindWeixinBean> callBack) {
        // Like the icon request, this call sends a form-field map rather than a bare token.
        String token=MyApplication.sp.getString("login_token",null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        // The open id is passed through unchanged under the key "wx_openid".
        fieldMap.put("wx_openid",wx_openid);
        normalServer()
                .request(mApi.requestBindWeixin(fieldMap),callBack);
    }

}
