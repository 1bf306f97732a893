/*
 * Builds request parameters for the four collect-screen calls and hands them to the base model's
 * servers with the caller's callback. Each request carries the login token read from shared
 * preferences under "login_token". The scan, status-check and store-list calls send a parameter
 * map through normalServer. The channel call passes only the token through noGsonServer, so its
 * callback receives a String.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CollectMoneyModel extends BaseModel implements CollectMoneyContract.IModel {

    @Override
    public void requestCollectScan(String store_id, String scanCode, String amount,
                                   String remarks, CallBack<CollectScanBean> callBack) {
        // The token is null when none is saved; HashMap accepts that as the value.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token",token);//token
        paramsMap.put("code",scanCode);//支付代码
        paramsMap.put("total_amount",amount);//总金额
        paramsMap.put("store_id",store_id);//门店id
        // A null or empty remark leaves out the "remark" key entirely instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(remarks)){
            paramsMap.put("remark",remarks);//备注
        }
        // The response is parsed into CollectScanBean, which the activity reads as pay_status "1",
        // "2" or "3".
        normalServer().request(mApi.requestCollectScan(paramsMap),callBack);
    }

    @Override
    public void requestChoiceChannel(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token",null);
        noGsonServer().requestNoGson(mApiNoGson.requestChoiceChannel(token),callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no,
                                      String ways_type, String config_id,
                                      CallBack<JudgeSuccessBean> callBack) {
        // Polling request. The four ids are the ones returned by a waiting scan result.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token",token);//token
        paramsMap.put("store_id",store_id);
        paramsMap.put("out_trade_no",out_trade_no);
        paramsMap.put("ways_type",ways_type);
        paramsMap.put("config_id",config_id);
        normalServer().request(mApi.requestJudgeIfSuccess(paramsMap),callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token",token);//token
        // Besides the token, the store-list request sends a fixed "l" value of "200".
        paramsMap.put("l","200");
        normalServer().request(mApi.requestStoreManageMore(paramsMap),callBack);
    }
}
