/*
 * Sends the two network calls through normalServer() and mApi: one fetches the child areas of an
 * area code, the other posts the application as a string map that carries the saved login token.
 */
package com.melrora.shouyintai.activityme.equipment.apply;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ApplyEquModel extends BaseModel implements ApplyEquContract.IModel {

	@Override
	public void requestAddress(String area_code, CallBack<StoreAddressBean> callBack) {
		normalServer().request(mApi.requestAddress(area_code), callBack);
	}

	@Override
	public void applyEquipment(String type, String name, String phone, String address,
	                           String province_code, String city_code,
	                           String area_code, CallBack<InvitationCodeBean> callBack) {
		// Read from shared preferences under login_token; when absent it is null and still goes
		// into the HashMap, which accepts null values.
		String token = MyApplication.sp.getString("login_token", null);
		Map<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("type", type);
		map.put("name", name);
		map.put("phone", phone);
		// Receives the detailed street address; the region is sent only as the three codes below.
		map.put("address", address);
		map.put("province_code", province_code);
		map.put("city_code", city_code);
		map.put("area_code", area_code);
		normalServer().request(mApi.requestApplyEquipment(map), callBack);
	}
}
