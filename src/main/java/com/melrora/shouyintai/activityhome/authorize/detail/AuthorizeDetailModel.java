/*
 * Sends the authorize detail screen's requests to the server. Every method reads the login token
 * saved under login_token in MyApplication.sp and puts it, with the method's arguments, into a new
 * string map. It then builds the call through the inherited mApi and passes it with the caller's
 * CallBack to normalServer().request. Nothing is returned; the outcome reaches the caller only
 * through that CallBack.
 */
package com.melrora.shouyintai.activityhome.authorize.detail;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeDetailModel extends BaseModel implements AuthorizeDetailContract.IModel {

    @Override
    public void requestAuthorizeDetails(String out_trade_no, CallBack<AuthorizeDetailBean> callBack) {

        // If no token was saved, the default null goes into the map unchanged, since HashMap
        // accepts null values.
        String token = MyApplication.sp.getString("login_token", null);
        // A fresh map per call, so separate requests never share parameters.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestifAuthorizeDetail(fieldMap), callBack);
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no, CallBack<AuthorizeCacelBean> callBack) {

        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_order_no", out_order_no);
        // Cancel sends the order number under the key out_order_no.
        normalServer().request(mApi.requestAuthorizeCacel(fieldMap), callBack);

    }

    @Override
    public void requestAuthorizePay(String store_id, String out_order_no, String pay_amount, CallBack<AuthorizePayBean> callBack) {

        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_order_no", out_order_no);
        // The amount is forwarded as the caller's string, with no parsing or formatting here.
        fieldMap.put("pay_amount", pay_amount);
        normalServer().request(mApi.requestAuthorizePay(fieldMap), callBack);
    }

    @Override
    public void requestAuthorizePayStatus(String store_id, String out_order_no, CallBack<AuthorizePayBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        // The status query sends its out_order_no argument under the key out_trade_no, the same
        // key the details and refund requests use.
        fieldMap.put("out_trade_no",out_order_no);
        // Uses requestAuthorizeStatusPay on mApi and answers with AuthorizePayBean, the same type
        // as the pay request.
        normalServer().request(mApi.requestAuthorizeStatusPay(fieldMap),callBack);
    }

    @Override
    public void requestAuthorizeRefund(String store_id, String out_trade_no, String refund_amount, CallBack<AuthorizeRefundBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", out_trade_no);
        fieldMap.put("refund_amount", refund_amount);

        // The refund amount, like the pay amount, passes through exactly as given.
        normalServer().request(mApi.requestAuthorizeRefund(fieldMap), callBack);
    }

}
