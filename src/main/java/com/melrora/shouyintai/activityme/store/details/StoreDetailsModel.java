/*
 * Builds request parameters for the store-details calls and hands each one to normalServer()
 * together with the caller's CallBack. The edit and delete requests read the login token from
 * shared preferences and send it with the store fields as a form map. The region lookup passes
 * only the area code.
 */
package com.melrora.shouyintai.activityme.store.details;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.details.bean.StoreDetailsBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreDetailsModel extends BaseModel implements StoreDetailsContract.IModel {

    @Override
    public void requestStoreDetails(String store_id, String username, String shengcode, String shicode, String qucode, String address,CallBack<StoreDetailsBean> callBack) {
        // The default here is null, unlike the "" default that StoreDetailsActivity uses, so with
        // no saved login a null token goes into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        fieldMap.put("store_name",username);
        fieldMap.put("province_code",shengcode);
        fieldMap.put("city_code",shicode);
        fieldMap.put("area_code",qucode);
        fieldMap.put("store_address",address);
        // The request goes through mApi.requestModifyStore, so this method submits store changes
        // instead of fetching details.
        normalServer().request(mApi.requestModifyStore(fieldMap), callBack);
    }

    @Override
    public void requestAddress(String area_code, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(area_code), callBack);
    }

    @Override
    public void requestModifyBranch(String store_id, CallBack<ModifyBranchBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        // Deletion needs only the token and the store id, sent through requestDeteleBranch.
        normalServer().request(mApi.requestDeteleBranch(fieldMap), callBack);
    }
}
