/*
 * Sends the equipment-list request through the shared server wrapper, using the
 * requestNewEquipment endpoint with the saved token and the type code as form fields.
 */
package com.melrora.shouyintai.activityme.equipment.scan;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ScanModel extends BaseModel implements ScanContract.IModel {
    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {
        // Null when no login token is saved, and the map carries that value unchanged.
        String token = (String) MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);

        normalServer().request(mApi.requestNewEquipment(fieldMap), callBack);

    }
}
