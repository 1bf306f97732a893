/*
 * Issues the open-shop network requests through the server helper inherited from BaseModel,
 * handing each reply to the caller's callback. The address lookup passes the id straight to the
 * API call. The equipment application packs its fields into a string map together with the stored
 * login token before sending.
 */
package com.melrora.shouyintai.login.openshop;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class OpenShopModel extends BaseModel implements OpenShopContract.IModel {
    @Override
    public void requestAddress(String id, CallBack<StoreAddressBean> callback) {
        normalServer().request(mApi.requestAddress(id), callback);
    }

    @Override
    public void applyEquipment(String type, String name, String phone, String address, String province_code, String city_code, String area_code, CallBack<InvitationCodeBean> callback) {

        // Reads the token saved under login_token. When none is stored it stays null and still
        // goes into the request map as the token entry.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("province_code", province_code);
        map.put("city_code", city_code);
        map.put("area_code", area_code);


        // The callback receives the reply parsed as InvitationCodeBean, whose status and message
        // the presenter inspects.
        normalServer().request(mApi.requestApplyEquipment(map), callback);
    }
}
