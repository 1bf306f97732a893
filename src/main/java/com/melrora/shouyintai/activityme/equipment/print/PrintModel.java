/*
 * Builds the form fields for the equipment-list request and hands the call to the shared server
 * wrapper, which delivers the PrintBean to the caller's CallBack.
 */
package com.melrora.shouyintai.activityme.equipment.print;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PrintModel extends BaseModel implements PrintContract.IModel {
    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {
        // The token defaults to null when no login token is saved, and that value goes into the
        // map unchanged.
        String token = (String) MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestEquipment(fieldMap), callBack);
    }
}
