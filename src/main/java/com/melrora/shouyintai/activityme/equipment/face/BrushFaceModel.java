/*
 * Requests the device list for one type and store, sending the stored login token with them as
 * form parameters and passing the response to the presenter's callback.
 */
package com.melrora.shouyintai.activityme.equipment.face;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BrushFaceModel extends BaseModel implements BrushFaceContract.IModel {


    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {
        // A missing token becomes a null value in the map rather than an omitted key.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("store_id", store_id);
        normalServer().request(mApi.requestEquipment(params), callBack);
    }
}
