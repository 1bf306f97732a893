/*
 * Declares the MVP roles for the login that follows a password reset. The presenter takes the
 * phone, password and push id, and the model sends them and returns a LoginBean through CallBack.
 * The view gets onLoginSuccess or onLoginError.
 */
package com.melrora.shouyintai.login.forgotpwd;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;

public interface ForgotPwdSuccessContract {
    interface IView extends IFunction{

        void onLoginSuccess();

        void onLoginError(String message);
    }
    interface IPresenter extends IBasePresenter{

        void login(String name,String password,String jpush_id);
    }
    interface IModel extends IBaseModel{

        void login(String name, String password, String jpush_id, CallBack<LoginBean> callBack);
    }
}
