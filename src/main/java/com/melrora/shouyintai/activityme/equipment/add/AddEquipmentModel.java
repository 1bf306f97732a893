/*
 * Builds form-field maps for the device-adding and staff-lookup requests and hands them to the
 * network layer, which reports back through the supplied CallBack. Each method starts the map with
 * the login token read from shared preferences and then adds its own arguments. The two device
 * requests are parsed into an AddEquBean. The staff lookup goes through the non-Gson service and
 * returns the raw response string.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddEquipmentModel extends BaseModel implements AddEquipmentContract.IModel {

    @Override
    public void addEquipment(String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, CallBack<AddEquBean> callBack) {
        // The token is read fresh on each call under "login_token"; if the user never logged in it
        // is null and is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        fieldMap.put("device_type", device_type);
        fieldMap.put("device_name", device_name);
        fieldMap.put("store_id", store_id);
        fieldMap.put("device_no", device_no);
        fieldMap.put("device_key", device_key);
        fieldMap.put("store_name", store_name);
        // The merchant fields are sent only when a merchant id is present, so an empty or null id
        // leaves both keys out. The staff_name argument travels under the key merchant_name.
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
            fieldMap.put("merchant_name", staff_name);
        }
        // normalServer() parses the response into the AddEquBean type named by the callback before
        // onSuccess is called.
        normalServer().request(mApi.requestAddEquipment(fieldMap), callBack);
    }

    @Override
    public void addEquipmentSaoMa(String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, String ruyi_type, CallBack<AddEquBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        fieldMap.put("device_type", device_type);
        fieldMap.put("device_name", device_name);
        fieldMap.put("store_id", store_id);
        fieldMap.put("device_no", device_no);
        fieldMap.put("device_key", device_key);
        fieldMap.put("store_name", store_name);
        fieldMap.put("ruyi_type", ruyi_type);
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
            fieldMap.put("merchant_name", staff_name);
        }
        normalServer().request(mApi.requestAddEquipmentSaoMa(fieldMap), callBack);
    }


    @Override
    public void requestStoreStaff(String store_id, CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // The raw response string goes to the callback unparsed, so the caller must do its own
        // JSON handling.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoGson(fieldMap), callBack);
    }
}
