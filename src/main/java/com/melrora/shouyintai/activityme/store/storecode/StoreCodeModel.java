/*
 * Sends the payment-code request for a store, with the saved login token, the store id and a fixed
 * receipt_qr flag, through the shared network server; the result goes to the caller's CallBack.
 */
package com.melrora.shouyintai.activityme.store.storecode;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺收款码
 */

public class StoreCodeModel extends BaseModel implements StoreCodeContract.IModel {
    @Override
    public void requsetCollectCode(String storeId, CallBack<CollectCodeBean> callBack) {
        // Null when no token is saved, and the null is still put into the parameter map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_id", storeId);
        // The same value "1" is sent on every request from this screen.
        map.put("receipt_qr", "1");
        normalServer().request(mApi.requestCollectCode(map), callBack);
    }
}
