/*
 * Builds the parameters for the data screen's two server calls and passes them to normalServer
 * along with the caller's CallBack. Results reach the caller only through that callback. Each call
 * reads the saved login_token from shared preferences.
 */
package com.melrora.shouyintai.fragment.data;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.fragment.data.bean.DatasBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class DataModel extends BaseModel implements DataContract.IModel {
    @Override
    public void requestDatas(String store_id, CallBack<DatasBean> callBack) {
        // 获取sp中保留的token值
        String token = MyApplication.sp.getString("login_token", null);

        // If no token was saved, "token" is still put, with a null value, which HashMap accepts.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // A null or empty store_id leaves the key out of the request instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(store_id)) {
            map.put("store_id", store_id);
        }
        normalServer().request(mApi.requestDatas(map), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // This fixed value goes with every call; nothing here varies it.
        map.put("l", "200");

        normalServer().request(mApi.requestStoreManageMore(map), callBack);

    }
}
