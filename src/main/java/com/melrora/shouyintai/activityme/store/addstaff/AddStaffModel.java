/*
 * Builds form-field maps for the add-staff and edit-staff requests, attaches the "login_token"
 * read from shared preferences, and sends each map with the matching mApi call through
 * normalServer(), passing the caller's callback on unchanged.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import android.util.Log;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.addbranch.bean.AddBranchBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddStaffModel extends BaseModel implements AddStaffContract.IModel {
	//财务添加子账号，收银员分店
	@Override
	public void requestAddStaff(String store_id, String type, String name, String phone, String pwd, CallBack<AddBranchBean> callBack) {
		// The token defaults to null when none is stored, and that null goes into the map as is.
		String login_token=(String)MyApplication.sp.getString("login_token", null);
		Map<String,String> fieldMap=new HashMap<>();
		fieldMap.put("token",login_token);
		fieldMap.put("store_id",store_id);
		fieldMap.put("type",type);
		fieldMap.put("name",name);
		fieldMap.put("phone",phone);
		// Map keys are the request field names, so "password" carries the pwd argument.
		fieldMap.put("password",pwd);
		normalServer().request(mApi.requestAddStaff(fieldMap),callBack);
	}
	//财务编辑子账号，收银员名称
	@Override
	public void requestEditStaff(String store_id, String name, String merchant_id, CallBack<AddBranchBean> callBack) {
		// Editing sends only token, store_id, name and merchant_id, with no type, phone or
		// password.
		String login_token=(String)MyApplication.sp.getString("login_token", null);
		Map<String,String> fieldMap=new HashMap<>();
		fieldMap.put("token",login_token);
		fieldMap.put("store_id",store_id);
		fieldMap.put("name",name);
		fieldMap.put("merchant_id",merchant_id);
		Log.w("cessss123321",store_id+"===");
		Log.w("cessss123321",name+"===");
		Log.w("cessss123321",merchant_id+"===");

		normalServer().request(mApi.requestEditStaff(fieldMap),callBack);
	}
}
