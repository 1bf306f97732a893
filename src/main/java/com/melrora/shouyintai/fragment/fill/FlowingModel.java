/*
 * Builds string form-field maps for three server requests and hands each one, with the caller's
 * callback, to normalServer().request. Each map starts with the login token read from the app's
 * shared preferences. Results and errors reach the caller only through that callback.
 */
package com.melrora.shouyintai.fragment.fill;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowingModel extends BaseModel implements FlowingContract.IModel {

    @Override
    public void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source, String time_start, String time_end, String pageNumber, String pageSize, int itemType, CallBack<FlowingBean> callBack) {
        // getString returns null when no token is stored, and the null is put into the map
        // unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("p", pageNumber);
        fieldMap.put("l", pageSize);
        // itemType is remapped before sending: 2 sends category "1" and 1 sends category "2". Here
        // 4 sends an empty string, and any other value is sent as its decimal text, so 3 sends "3"
        // and 0 sends "0".
        if (itemType == 2) {
            fieldMap.put("category", "1");
        } else if (itemType == 1) {
            fieldMap.put("category", "2");
        } else {
            fieldMap.put("category", itemType == 4 ? "" : itemType + "");
        }
        // Each optional filter is added only when it is neither null nor empty, so a blank filter
        // leaves its key out of the request entirely.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
        }
        if (!TextUtils.isEmpty(pay_status)) {
            fieldMap.put("pay_status", pay_status);
        }
        if (!TextUtils.isEmpty(ways_source)) {
            fieldMap.put("ways_source", ways_source);
        }
        if (!TextUtils.isEmpty(time_start)) {
            fieldMap.put("time_start", time_start);
        }
        if (!TextUtils.isEmpty(time_end)) {
            fieldMap.put("time_end", time_end);
        }
        normalServer().request(mApi.requestNewFlowing(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The page size is fixed at "200" and no page number is sent, so this request asks for a
        // single page of up to 200 stores.
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Unlike the filters in requestFlowing, store_id is put into the map even when it is null
        // or empty.
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestStoreStaff(fieldMap), callBack);
    }
}
