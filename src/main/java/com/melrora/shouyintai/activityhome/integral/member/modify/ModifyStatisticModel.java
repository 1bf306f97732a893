/*
 * Builds the requests for the member points settings. Every points request starts from storeMap,
 * which puts the saved login token and the given store id into a fresh map. These requests go out
 * through normalServer() with the typed callback. The save adds the five rule values to that map.
 * The store list goes through the no-Gson server with only the token and comes back as raw text.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员积分设置：每个请求都带登录 token 和门店
 */
public class ModifyStatisticModel extends BaseModel implements ModifyStatisticContract.IModel {

    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // The token is read with a null default, so with no saved login the call gets null.
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoJson(token), callBack);
    }

    @Override
    public void requestStatisticCondition(String store_id, CallBack<StatisticConditionBean> callBack) {
        // The three lookups send just token and store_id.
        normalServer().request(mApi.requestCondition(storeMap(store_id)), callBack);
    }

    @Override
    public void requestStatisticUse(String store_id, CallBack<StatisticUseBean> callBack) {
        normalServer().request(mApi.requestuse(storeMap(store_id)), callBack);
    }

    @Override
    public void requestStatisticNew(String store_id, CallBack<StatisticNewBean> callBack) {
        normalServer().request(mApi.requestnew(storeMap(store_id)), callBack);
    }

    @Override
    public void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf, CallBack<ModifySuccessBean> callBack) {
        // Starts from the token-and-store map, so the save carries the same identity as the
        // lookups. The map then holds seven keys: token, store_id, xf, xf_s_jf, dk_jf_m, dk_rmb
        // and new_mb_s_jf.
        Map<String, String> map = storeMap(store_id);
        map.put("xf", xf);//消费金额
        map.put("xf_s_jf", xf_s_jf);//消费送积分
        map.put("dk_jf_m", dk_jf_m);//抵扣所需积分
        map.put("dk_rmb", dk_rmb);//抵扣金额
        map.put("new_mb_s_jf", new_mb_s_jf);//新会员送积分
        normalServer().request(mApi.requestModify(map), callBack);
    }

    /**
     * A new HashMap is made on each call, so callers can add keys without affecting other
     * requests. A missing token is stored as a null value.
     */
    private Map<String, String> storeMap(String store_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("store_id", store_id);
        return map;
    }
}
