/*
 * Builds the home page's network requests. Each method reads the login token from
 * SharedPreferences, packs its arguments and hands the API call, with the caller's callback, to a
 * server helper from BaseModel. Every method except requestUpData sends the token: requestHomeData
 * passes it as a bare argument and the others put it in a field map. requestUpData alone goes
 * through noGsonServer and mApiNoGson, so its callback receives a String instead of a bean.
 */
package com.melrora.shouyintai.fragment.home;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.home.bean.ScanSuccessBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class HomePageModel extends BaseModel implements HomePageContract.IModel {

    @Override
    public void requestHomeData(CallBack<HomePageBean> callBack) {
        // When no token is saved, null is passed on as the token.
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestHomePage(token), callBack);
    }

    @Override
    public void requestMeStore(String store_id, CallBack<MeStoreBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // HashMap accepts null values, so a missing token or store id still goes into the map.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestMeStore(fieldMap), callBack);
    }

    @Override
    public void requestHomeScan(String code, CallBack<ScanSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", code);
        normalServer().request(mApi.requestHomeScan(fieldMap), callBack);
    }

    @Override
    public void requestUpData(String versionCode, CallBack<String> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        // The app id and type are fixed; only the version changes between calls, and it is null
        // when the fragment could not read its package version.
        fieldMap.put("app_id", "com.melrora.shouyintai");
        fieldMap.put("type", "m");
        fieldMap.put("version", versionCode);
        noGsonServer().requestNoGson(mApiNoGson.requestUpData(fieldMap), callBack);
    }

    @Override
    public void requestIsSet(String store_id, CallBack<IsSetBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestIsSet(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The only field besides the token, sent with a fixed value; this method takes no store
        // id.
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

}
