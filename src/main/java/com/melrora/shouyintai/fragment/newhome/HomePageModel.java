/*
 * Builds the home page's server requests and hands them to the network layer. Five of the six
 * methods read the stored login token from MyApplication.sp and send it, either directly or under
 * the key token in a form map. The update check sends the app id, a fixed type and the version
 * instead. Results go to the caller's CallBack; the update check uses the non-Gson server and API,
 * so its callback receives a String.
 */
package com.melrora.shouyintai.fragment.newhome;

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
        // With no stored token, the default null is passed on unchanged; nothing here checks for
        // it.
        String login_token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestHomePage(login_token), callBack);
    }

    @Override
    public void requestMeStore(String storeId, CallBack<MeStoreBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", login_token);
        fieldMap.put("store_id",storeId);
        normalServer().request(mApi.requestMeStore(fieldMap), callBack);
    }


    @Override
    public void requestHomeScan(String type, CallBack<ScanSuccessBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",login_token);
        // The argument named type is sent under the key code.
        fieldMap.put("code",type);
        normalServer().request(mApi.requestHomeScan(fieldMap), callBack);
    }

    @Override
    public void requestUpData( String currentVersion, CallBack<String> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        // The package name is hard-coded rather than read from the running context.
        fieldMap.put("app_id", "com.melrora.shouyintai");
        fieldMap.put("type","m");
        fieldMap.put("version",currentVersion);
        // The raw String response is delivered because this path skips Gson parsing.
        noGsonServer().requestNoGson(mApiNoGson.requestUpData(fieldMap), callBack);
    }

    @Override
    public void requestIsSet(String isCallType, CallBack<IsSetBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",login_token);
        // isCallType is sent as store_id, so callers must pass a store id here despite the
        // parameter's name.
        fieldMap.put("store_id",isCallType);
        normalServer().request(mApi.requestIsSet(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String loginToken =  MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token",loginToken);
        // Sends the fixed value 200 under the key l, so every call asks with the same value.
        params.put("l","200");
        normalServer().request(mApi.requestStoreManageMore(params), callBack);
    }
}
