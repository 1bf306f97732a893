/*
 * Sends the equipment type request with the stored login token and the requested type as form
 * parameters, delivering the response to the presenter's callback.
 */
package com.melrora.shouyintai.activityme.equipment.equtype;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquTypeModel extends BaseModel implements EquTypeContract.IModel {


    @Override
    public void requestType(String type, CallBack<EquTypeBean> callBack) {
        // If no token was saved the value is null, and it is still put into the map under "token".
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        normalServer().request(mApi.requestEquipmentType(params), callBack);

    }

}
