/*
 * Builds the request for one page of stores from the two paging strings and the saved login token.
 * It sends the request through normalServer() with the presenter's CallBack.
 */
package com.melrora.shouyintai.activityme.store;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店管理二级界面
 */

public class StoreManageModel extends BaseModel implements StoreManageContract.IModel {
    /**
     * 分批查找返回门店数据
     */
    @Override
    public void requestBankBranch(String p, String l, CallBack<StoreManageBean> callBack) {
        // With no saved token the value is null. HashMap accepts a null value, so the map is built
        // either way.
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", login_token);
        params.put("p", p);
        params.put("l", l);

        normalServer().request(mApi.requestStoreManageMore(params), callBack);
    }
}
