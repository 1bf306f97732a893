/*
 * Declares the three roles of the notice screen. The model issues the code and cancel requests,
 * each with a callback, and the presenter starts them without arguments. The view receives the
 * code data, an error message, or a cancel success message.
 */
package com.melrora.shouyintai.activityme.setting.weixin;

import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.WeixinCodeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface WeixinNoticeContract {
    interface IView extends IFunction{
        void onWeixinCodeError(String msg);
        void onWeixinCodeSuccess(WeixinCodeBean.DataBean data);
        void onCancelSuccess(String msg);
    }
    interface IModel extends IBaseModel{
        void requestWeixinCode(CallBack<WeixinCodeBean> callBack);
        void requestCancel(CallBack<CheckWeixinBean> callBack);
    }
    interface IPresenter extends IBasePresenter{
        void requestWeixinCode();
        void requestCancel();
    }
}
