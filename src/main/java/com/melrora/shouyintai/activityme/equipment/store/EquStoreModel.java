/*
 * Fetches the merchant's store list through requestStoreManageMore on the normal server and hands
 * the StoreManageBean reply to the caller's CallBack.
 */
package com.melrora.shouyintai.activityme.equipment.store;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquStoreModel extends BaseModel implements EquStoreContract.IModel{

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        // When no login token is saved, null goes into the map as the token value; the l entry is
        // sent as the string 200.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> registerMap = new HashMap<>();
        registerMap.put("token", token);
        registerMap.put("l", 200+"");
        normalServer().request(mApi.requestStoreManageMore(registerMap), callBack);

    }
}
