/*
 * Builds the form fields for the staff code lookup and the staff delete requests and sends each
 * through normalServer with the matching mApi call and the caller's CallBack. Both methods read
 * the login token from MyApplication.sp on every call, so a missing token is sent as null.
 */
package com.melrora.shouyintai.activityme.store.staffcode;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staffcode.bean.StaffCodeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StaffCodeModel extends BaseModel implements StaffCodeContract.IModel {

    @Override
    public void requestModifyStaffCode(String store_id, String merchant_id, CallBack<StaffCodeBean> callBack) {
        //token
        String token = MyApplication.sp.getString("login_token", null);
        // The form holds three keys: token, store_id and merchant_id. This request and the delete
        // request send the same fields and differ only in the endpoint.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("merchant_id", merchant_id);
        normalServer().request(mApi.requestModifyStaffCode(fieldMap), callBack);
    }

    @Override
    public void requestDeteleStaffCode(String store_id,  String merchant_id, CallBack<ModifyBranchBean> callBack) {

        //token
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("merchant_id", merchant_id);
        // Same fields as the lookup, sent to the delete endpoint. The result reaches the presenter
        // through callBack.
        normalServer().request(mApi.requestDeteleStaff(fieldMap), callBack);


    }
}
