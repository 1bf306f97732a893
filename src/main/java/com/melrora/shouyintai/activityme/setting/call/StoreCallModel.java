/*
 * Builds the form for saving a store short name and hands it to the network layer; the presenter's
 * callback receives the StoreCallBean result.
 */
package com.melrora.shouyintai.activityme.setting.call;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreCallModel extends BaseModel implements StoreCallContract.IModel {
    @Override
    public void requestSettingCall(String store_short_name, String store_id, CallBack<StoreCallBean> callBack) {
        // The token comes from the login preferences. If it is absent, the map holds a null token
        // value, which HashMap permits.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_short_name", store_short_name);
        map.put("store_id",store_id);
        normalServer().request(mApi.requestSettingCall(map),callBack);
    }
}
