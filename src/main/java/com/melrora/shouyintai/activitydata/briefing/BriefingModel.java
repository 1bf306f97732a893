/*
 * Builds the form fields for the briefing request from the saved login token and the caller's
 * filters, and sends them through the parsing server; the store list instead goes through the
 * server that hands back raw text.
 */
package com.melrora.shouyintai.activitydata.briefing;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activitydata.bean.BriefingBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日简报
 */
public class BriefingModel extends BaseModel implements BriefingContract.IModel {

    @Override
    public void requestBriefing(String store_id, String merchant_id, String start, String end, String time_type, CallBack<BriefingBean> callBack) {
        // A missing token is read as null and is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);//登录令牌
        fieldMap.put("time_start", start);//开始时间
        fieldMap.put("time_end", end);//结束时间
        fieldMap.put("time_type", time_type);//1日 2周 3月 4自定义
        // Null or empty store and staff ids are skipped, so the request is sent without them.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);//门店
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);//员工
        }
        normalServer().request(mApi.requestBriefing(fieldMap), callBack);
    }

    @Override
    public void requestBankBranchs(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoJson(token), callBack);
    }
}
