/*
 * Defines the three roles of the phone step: the view asks the presenter for an SMS code or a code
 * check, the presenter delegates to the model with a CallBack of InvitationCodeBean, and answers
 * come back through the IView callbacks.
 */
package com.melrora.shouyintai.login.register.phone;

import android.app.Activity;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

/**
 * description:注册界面
 */

public interface RegisterPhoneContract {

    /**
     * In requestProvingCode, inviId receives the phone number, and the model sends it as phone.
     */
    interface IPresenter extends IBasePresenter {

        //请求获取手机验证码
        void requestPhoneCode(String phone, Activity activity);

        //校验手机号码和验证码
        void requestProvingCode(String inviId , String codeV);


    }

    interface IModel extends IBaseModel {

        //请求获取手机验证码
        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        //校验手机号码和验证码
        void requestProvingCode(String inviId, String codeV, CallBack<InvitationCodeBean> callBack);

    }

    interface IView extends IFunction {

        //获取手机验证码
        void onPhoneCodeError(String message);

        void onPhoneCodeSuccess(String message);

        void onProvingCodeError(String message);

        void onProvingCodeSuccess();

        void onAgainObtainDialog();

    }

}
