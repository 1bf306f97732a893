/*
 * Builds the store-staff request form from the saved login token and the store id, then hands it
 * with the caller's callback to the shared server request. Nothing is returned; the callback
 * reports the outcome.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquStaffModel extends BaseModel implements EquStaffContract.IModel {
    @Override
    public void requestStoreStaff(String store_id,CallBack<StoreStaffBean> callBack) {
        // If no token has been saved, null is read and still put into the form.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        normalServer().request(mApi.requestStoreStaff(fieldMap),callBack);
    }
}
