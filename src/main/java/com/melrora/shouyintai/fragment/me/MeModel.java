/*
 * Builds the three requests for the "me" screen. Each one reads the login token from
 * MyApplication.sp under "login_token" and wraps it in an mApi call. That call goes to
 * normalServer().request with the caller's CallBack, so results arrive only through the callback.
 * requestMeList passes the token alone; the other two requests put it in a field map.
 */
package com.melrora.shouyintai.fragment.me;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MeModel extends BaseModel implements MeContract.IModel {


    @Override
    public void requestMeList(CallBack<MeListBean> callBack) {
        //登入的Token
        String token = (String) MyApplication.sp.getString("login_token", null);

        normalServer().request(mApi.requestMeList(token), callBack);
    }

    @Override
    public void requestMeStore(String store_id, CallBack<MeStoreBean> callBack) {
        //登入的Token
        String token = (String) MyApplication.sp.getString("login_token", null);

        // The map keys are the field names the request sends, so renaming "token" or "store_id"
        // changes what the request carries.
        Map<String, String> fieldmap = new HashMap<>();
        fieldmap.put("token", token);
        fieldmap.put("store_id", store_id);
        normalServer().request(mApi.requestMeStore(fieldmap), callBack);
    }

    @Override
    public void requestMedifyIcon(String logo, CallBack<MedifyIconBean> callBack) {

        String token = (String) MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The logo is sent under the key "login_logo", not "logo".
        fieldMap.put("login_logo", logo);

        normalServer().request(mApi.requestModifyIcon(fieldMap), callBack);


    }
}
