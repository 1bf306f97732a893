/*
 * Builds the settings screen's server requests: every method except requestUpData reads
 * login_token from MyApplication.sp, null if absent, and sends it either as a direct argument or
 * as a token form field. Replies to be parsed go through normalServer with mApi, while the store
 * list for the empty-code dialog and the update check use noGsonServer with mApiNoGson and hand
 * the raw string to the callback. Results reach the caller only through the CallBack, since each
 * method returns nothing.
 */
package com.melrora.shouyintai.activityme.setting;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.setting.bean.BindCodeBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 设置安全管理页面
 */
public class SettingModel extends BaseModel implements SettingContract.IModel {
    //呼叫设置
    @Override
    public void requestStoreCall(CallBack<StoreCallBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestStoreCall(token), callBack);
    }

    //检测是否存在支付密码
    @Override
    public void requestCheckPay(CallBack<CheckPayBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestCheckPay(token), callBack);
    }

    //检测微信提示音
    @Override
    public void requestCheckWeixin(CallBack<CheckWeixinBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestCheckWeixin(token), callBack);
    }

    //门店列表
    @Override
    public void requestBankBranch(final CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The token and l fields match requestBankBranchJHM; only the endpoint and how the reply
        // is parsed differ.
        fieldMap.put("l", "200");
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap), callBack);
    }

    //绑定空码
    @Override
    public void requestBingCode(String code, String store_id, String merchant_id, final CallBack<BindCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", code);
        fieldMap.put("store_id", store_id);
        // merchant_id is left out when null or empty, so the request then carries only token, code
        // and store_id.
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
        }
        normalServer().request(mApi.requestBindCode(fieldMap), callBack);
    }

    @Override
    public void requestBankBranchJHM(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    //版本升级
    @Override
    public void requestUpData(String versionCode, CallBack<String> callBack) {
        // No token is sent here; the fixed app_id and type values go along with the caller's
        // version code.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("app_id", "com.melrora.shouyintai");
        fieldMap.put("type", "m");
        fieldMap.put("version", versionCode);
        noGsonServer().requestNoGson(mApiNoGson.requestUpData(fieldMap), callBack);
    }
}
