/*
 * Builds the form parameters for three server calls: the account summary for a time range, the
 * list of stores, and the staff of a store. Each call puts in the login token saved in shared
 * preferences, and then hands the request from mApi to normalServer. The result or error reaches
 * the caller only through the CallBack it passed in.
 */
package com.melrora.shouyintai.activityhome.account;

import android.text.TextUtils;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BalanceAccountModel extends BaseModel implements BalanceAccountContract.IModel {

    @Override
    public void requestAccount(String store_id, String merchant_id, String start, String end, CallBack<BalanceAccountBean> callBack) {
        // getString returns null when no token has been saved, and that null is then put into the
        // map as it is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);//登录令牌
        fieldMap.put("time_start", start);//时间
        fieldMap.put("time_end", end);//时间
        // TextUtils.isEmpty is true for both null and "", so such ids are left out of the request.
        // For example, store_id "" and merchant_id "7" give only token, time_start, time_end and
        // merchant_id.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);//门店
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);//商户
        }
        // Nothing is returned here; the response is delivered later through callBack.
        normalServer().request(mApi.requestAccount(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);//登录令牌
        fieldMap.put("l", "200");//获取数量
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);//登录令牌
        // With no store id the request carries only the token.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);//门店
        }
        normalServer().request(mApi.requestStoreStaff(fieldMap), callBack);
    }

}
