/*
 * Builds the network requests for the flower-stages screen and hands each result to the caller's
 * CallBack. Every method first reads login_token from MyApplication.sp. The mode, period-count and
 * branch methods pass the token straight to an mApiNoGson endpoint, and those results come back as
 * raw String bodies. The other methods put the token and their arguments into a form-field map and
 * send it through normalServer, which delivers a typed bean. No method returns data or keeps state
 * between calls.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerFeilvBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerStagesBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerStagesModel extends BaseModel implements FlowerStagesContract.IModel {
    @Override
    public void requestFlowerMode(CallBack<String> callBack) {
        // Defaults to null when no token is stored, so a logged-out call still goes out, carrying
        // a null token.
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestFlowerMode(token),callBack);
    }

    @Override
    public void requestFlowerQishu(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestFlowerQishu(token),callBack);
    }

    @Override
    public void requestFlowerFeilv(String bear, String num, CallBack<FlowerFeilvBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("hb_fq_seller_percent",bear);
        fieldMap.put("hb_fq_num",num);
       normalServer().request(mApi.requestFlowerFeilv(fieldMap),callBack);
    }

    @Override
    public void requestFlowerCode(String store_id, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname, CallBack<FlowerStagesBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("ways_source",modeCode);
        fieldMap.put("shop_price",price);
        fieldMap.put("total_amount",zong);
        fieldMap.put("hb_fq_num",qishuNum);
        fieldMap.put("hb_fq_seller_percent",bearCode);
        if (!TextUtils.isEmpty(name)) {
            fieldMap.put("buyer_user", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            fieldMap.put("buyer_phone", phone);
        }
        if (!TextUtils.isEmpty(shangname)) {
            fieldMap.put("shop_name", shangname);
        }
        if (!TextUtils.isEmpty(store_id)){
            fieldMap.put("store_id",store_id);
        }
        // Uses the same requestFlowerStages endpoint as requestFlowerScan; the two requests differ
        // only in whether auth_code is present.
        normalServer().request(mApi.requestFlowerStages(fieldMap),callBack);
    }

    @Override
    public void requestFlowerScan(String store_id, String scanCode, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname, CallBack<FlowerStagesBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("auth_code",scanCode);
        fieldMap.put("ways_source",modeCode);
        fieldMap.put("shop_price",price);
        fieldMap.put("total_amount",zong);
        fieldMap.put("hb_fq_num",qishuNum);
        fieldMap.put("hb_fq_seller_percent",bearCode);
        if (!TextUtils.isEmpty(name)) {
            fieldMap.put("buyer_user", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            fieldMap.put("buyer_phone", phone);
        }
        if (!TextUtils.isEmpty(shangname)) {
            fieldMap.put("shop_name", shangname);
        }
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        normalServer().request(mApi.requestFlowerStages(fieldMap),callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id, CallBack<JudgeSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        fieldMap.put("out_trade_no",out_trade_no);
        fieldMap.put("ways_type",ways_type);
        fieldMap.put("config_id",config_id);
        normalServer().request(mApi.requestFlowerIfSuccess(fieldMap),callBack);
    }

    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // Sends the token to requestStoreManageNoJson and returns the response unparsed as a
        // String.
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoJson(token),callBack);
    }
}
