/*
 * Sends three form requests for one flow record: a refund, a detail lookup and a data sync. Each
 * method reads the saved login token, puts it into a new map together with the order number under
 * out_trade_no, plus the refund amount or store id, and passes the matching API call and the
 * caller's callback to normalServer().request. No result is returned here; the outcome arrives
 * only through the callback.
 */
package com.melrora.shouyintai.activityflowing;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.FlowingDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.TongbuBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 作用描述  流水明细接口
 */
public class FlowingDetailsModel extends BaseModel implements FlowingDetailsContract.IModel {

    // 请求退款
    @Override
    public void requestRefund(String id, String refundMoney, CallBack<FlowingDetailsBean> callBack) {
        // If no token is stored, the default null is put into the map under "token" as is, because
        // HashMap accepts null values.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", id);
        // The refund amount is sent as the caller's string without any parsing or formatting, so
        // the caller decides its format.
        fieldMap.put("refund_amount", refundMoney);
        normalServer().request(mApi.requestFlowingRefund(fieldMap), callBack);
    }

    // 流水详情
    @Override
    public void requestFlowerDetails(String id, CallBack<FlowDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", id);
        // The detail lookup needs only the token and the order number.
        normalServer().request(mApi.requestFlowingDetails(fieldMap), callBack);
    }

    // 同步数据
    @Override
    public void requestTongbu(String storeId, String flowingId, CallBack<TongbuBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", storeId);
        // The flow id goes out under the same out_trade_no key that the other two calls use for
        // their id.
        fieldMap.put("out_trade_no", flowingId);
        normalServer().request(mApi.requestTongbu(fieldMap), callBack);
    }
}
