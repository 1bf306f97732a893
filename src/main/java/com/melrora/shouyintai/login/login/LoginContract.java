/*
 * Declares the login screen's MVP contract: the view is told about success, failure or an unbound
 * WeChat account, the presenter accepts password or WeChat login requests, and the model sends
 * them and reports back with a LoginBean callback.
 */
package com.melrora.shouyintai.login.login;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;

public interface LoginContract {
    interface IView extends IFunction {
        void onLoginError(String message);
        void onLoginSuccess();

        void onWeixinLoginError();
    }

    interface IPresenter extends IBasePresenter {
        void login(String name, String password, String jpush_id);

        void weixinLogin(String weixin_openid, String jpush_id);
    }

    interface IModel extends IBaseModel {
        void login(String name, String password, String jpush_id, CallBack<LoginBean> callback);

        void weixinLogin(String weixin_openid, String jpush_id, CallBack<LoginBean> callBack);
    }

}
