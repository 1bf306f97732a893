/*
 * Model that sends the address lookup and the equipment application through the shared
 * normalServer request helper and reports each result to the caller's callback.
 */
package com.melrora.shouyintai.activityme.editstore;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EditStoreModel extends BaseModel implements EditStoreContract.IModel {
    @Override
    public void requestAddress(String area_code,CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(area_code),callBack);
    }

    @Override
    public void applyEquipment(String type, String name, String phone, String address, String province_code, String city_code, String area_code, CallBack<InvitationCodeBean> callBack) {
        // The saved login token is read on every call; when none is stored it is null, and HashMap
        // accepts it as a null value under the token key.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String ,String > requestInfo = new HashMap<>();
        requestInfo.put("token",token);
        requestInfo.put("type",type);
        requestInfo.put("name",name);
        requestInfo.put("phone",phone);
        requestInfo.put("address",address);
        requestInfo.put("province_code",province_code);
        requestInfo.put("city_code",city_code);
        requestInfo.put("area_code",area_code);
        // The whole map is handed to the API call, so every key above is sent together in one
        // request.
        normalServer().request(mApi.requestApplyEquipment(requestInfo), callBack);
    }
}
