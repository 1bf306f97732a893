/*
 * Declares the MVP roles for requesting a password-reset SMS code. The presenter and model take
 * the phone number plus an Activity, which the model uses to encrypt the request. The model
 * returns an InvitationCodeBean through CallBack, and the view gets onFgPhoneCodeSuccess or
 * onFgPhoneCodeError with a message.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdone;

import android.app.Activity;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

public interface FotgotPwdOneContract {
    interface IView extends IFunction{

        void onFgPhoneCodeSuccess(String message);

        void onFgPhoneCodeError(String message);
    }
    interface IPresenter extends IBasePresenter{

        void requestFgPhoneCode(String phone, Activity activity);
    }
    interface IModel extends IBaseModel{

        void requestFgPhoneCode(String phone, Activity activity,CallBack<InvitationCodeBean> callBack);
    }
}
