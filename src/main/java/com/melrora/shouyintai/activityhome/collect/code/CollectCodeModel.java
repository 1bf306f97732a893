/*
 * Builds a form map for each request, always carrying the login token read from shared
 * preferences. It hands the API call and the caller's callback to normalServer, so results and
 * failures come back only through that callback.
 */
package com.melrora.shouyintai.activityhome.collect.code;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 收款码
 */
public class CollectCodeModel extends BaseModel implements CollectCodeContract.IModel {

    @Override
    public void requsetCollectCode(String store_id, String ways_type, String amount, String remarks, CallBack<CollectCodeBean> callBack) {
        // With no stored login this is null, and the map keeps the null as the token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_id", store_id);//门店id
        // Blank optional fields are omitted, not sent empty: with amount "" and remarks null, the
        // map holds only token, store_id and ways_type.
        if (!TextUtils.isEmpty(ways_type)) {
            map.put("ways_type", ways_type);//通道
        }
        if (!TextUtils.isEmpty(amount)) {
            map.put("total_amount", amount);//总金额
        }
        if (!TextUtils.isEmpty(remarks)) {
            map.put("remark", remarks);//备注
        }
        normalServer().request(mApi.requestCollectCode(map), callBack);
    }

    @Override
    public void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Unlike the optional fields above, the order number is put in without a blank check.
        map.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestFlowingDetails(map), callBack);
    }
}
