/*
 * Sends the code request and the cancel request to the server. Each one passes the login token,
 * read from MyApplication.sp on every call (null when none is stored), and the caller's callback,
 * which receives the result.
 */
package com.melrora.shouyintai.activityme.setting.weixin;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.WeixinCodeBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

public class WeixinNoticeModel extends BaseModel implements WeixinNoticeContract.IModel{

    @Override
    public void requestWeixinCode(CallBack<WeixinCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestWeixinCode(token),callBack);
    }

    @Override
    public void requestCancel(CallBack<CheckWeixinBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestCancelWeixin(token),callBack);
    }
}
