/*
 * Builds form-field maps for three store staff requests and passes each one, with the caller's
 * CallBack, to normalServer(), so the results arrive asynchronously. Each map carries the login
 * token read from shared preferences.
 */
package com.melrora.shouyintai.activityme.store.staff;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreStaffModel extends BaseModel implements StoreStaffContract.IModel{
    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        // Read under key login_token. When no token has been saved, the default null goes into the
        // map as is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestStoreStaff(fieldMap), callBack);
    }

    @Override
    public void requestDeteleStaffCode(String store_id,String merchant_id, CallBack<ModifyBranchBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("merchant_id", merchant_id);
        // The method name and the endpoint name differ: requestDeteleStaffCode calls
        // mApi.requestDeteleStaff.
        normalServer().request(mApi.requestDeteleStaff(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Sends the fixed string 200 under key l, the only field besides the token, through
        // requestStoreManageMore.
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }
}
