/*
 * Builds the request parameters for printer and device screens and sends them to the server. The
 * operations are modify, add, delete, store staff lookup and device type lookup. Each method reads
 * "login_token" from MyApplication.sp and puts it into a fresh HashMap with its own fields. It
 * then hands the mApi or mApiNoGson call to normalServer() or noGsonServer(), and the result
 * arrives only through the given CallBack. If no token is stored, getString returns null, and that
 * null is put under "token".
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.DeleteEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquDetailsModel extends BaseModel implements EquDetailsContract.IModel {
    @Override
    public void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id
            , String merchant_id, String device_no, String device_key
            , String store_name, String staff_name, CallBack<AddEquBean> callBack) {
        // The token is read on every call rather than cached, so a new login is picked up by the
        // next request without any reset.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", equ_id);
        map.put("type", type);
        map.put("device_type", device_type);
        map.put("device_name", device_name);
        map.put("store_id", store_id);
        map.put("device_no", device_no);
        map.put("device_key", device_key);
        map.put("store_name", store_name);
        // Merchant fields are only added when merchant_id is non-empty. The staff_name argument is
        // then sent under the "merchant_name" key. With merchant_id "" neither key appears, so the
        // server receives no staff binding at all.
        if (!TextUtils.isEmpty(merchant_id)) {
            map.put("merchant_id", merchant_id);
            map.put("merchant_name", staff_name);
        }
        normalServer().request(mApi.requestModifyEquipment(map), callBack);
    }
    /**
     * 修改设备
     */
    @Override
    public void modifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                                  String device_no, String device_key, String store_name,
                                  String staff_name, String p_location, String total_order_printer,
                                  String one_menu,String group_printer,String group_printer_cids,
                                  String mingchneg, CallBack<AddEquBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", equ_id);
        map.put("type", type);
        map.put("device_type", device_type);
        map.put("device_name", device_name);
        map.put("store_id", store_id);
        map.put("device_no", device_no);
        map.put("device_key", device_key);
        map.put("store_name", store_name);
        if (!TextUtils.isEmpty(merchant_id)) {
            map.put("merchant_id", merchant_id);
            map.put("merchant_name", staff_name);
        }
        // The printer name, location and the three print-mode flags are sent as given. The flags
        // are the "1"/"2" strings the caller derives from its switches.
        map.put("pName",mingchneg);
        map.put("p_location",p_location);
        map.put("total_order_printer",total_order_printer);
        map.put("one_menu",one_menu);
        map.put("group_printer",group_printer);
        // Group ids are only sent when group printing is on. For example, group_printer "2" adds
        // group_printer_cids, while "1" leaves the key out even if the ids string is non-empty.
        if ("2".equals(group_printer)) {
            map.put("group_printer_cids",group_printer_cids);
        }
        normalServer().request(mApi.requestModifyEquipment(map), callBack);
    }

    /**
     * Takes the same inputs as modifyquipmentNew, but equ_id is accepted without being put into
     * the map. The map is posted to requestAddEquipment instead of requestModifyEquipment.
     */
    @Override
    public void addmodifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                                     String device_no, String device_key,
                                     String store_name, String staff_name,
                                     String p_location, String total_order_printer,
                                     String one_menu,String group_printer,String group_printer_cids,
                                     String mingchneg, CallBack<AddEquBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("device_type", device_type);
        map.put("device_name", device_name);
        map.put("store_id", store_id);
        map.put("device_no", device_no);
        map.put("device_key", device_key);
        map.put("store_name", store_name);
        if (!TextUtils.isEmpty(merchant_id)) {
            map.put("merchant_id", merchant_id);
            map.put("merchant_name", staff_name);
        }
        map.put("pName",mingchneg);
        map.put("p_location",p_location);
        map.put("total_order_printer",total_order_printer);
        map.put("one_menu",one_menu);
        map.put("group_printer",group_printer);
        if ("2".equals(group_printer)) {
            map.put("group_printer_cids",group_printer_cids);
        }
        normalServer().request(mApi.requestAddEquipment(map), callBack);
    }

    @Override
    public void deleteEquipment(String id, CallBack<DeleteEquBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        normalServer().request(mApi.requestDeleteEquipment(map), callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_id", store_id);
        // Uses the non-Gson server path, so the callback receives the raw response string rather
        // than a parsed bean.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoGson(map), callBack);
    }


    @Override
    public void requestType(String type, CallBack<EquTypeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        normalServer().request(mApi.requestEquipmentType(map), callBack);
    }
}
