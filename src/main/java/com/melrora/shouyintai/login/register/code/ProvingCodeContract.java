/*
 * Declares the roles for the SMS code step: sending a code to a phone and checking the code the
 * user typed. The presenter forwards each call to the model with a callback. The view gets
 * separate success and error callbacks for the send and for the check, plus onAgainObtainDialog
 * for asking for a new code. Sending takes an Activity, which the model passes on to its
 * encryption helper.
 */
package com.melrora.shouyintai.login.register.code;

import android.app.Activity;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

public interface ProvingCodeContract {
    interface IView extends IFunction {
        /**
         * 发送验证码状态
         * */
        void onPhoneCodeError(String msg);
        void onPhoneCodeSuccess(String msg);
        /**
         * 验证验证码状态
         * */
        void onProvingCodeError(String msg);
        void onProvingCodeSuccess();
        /**
         * 重新获取验证码dialog
         * */
        void onAgainObtainDialog();
    }
    interface IModel extends IBaseModel {
        /**
         * 获取短信验证码
         * */
        void requestPhoneCode(String phone, Activity activity,CallBack<InvitationCodeBean> callback);
        /**
         * 验证验证码
         * */
        void requestProvingCode(String phone,String msn_code,CallBack<InvitationCodeBean> callback);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * 获取短信验证码
         * */
        void requestPhoneCode(String phone, Activity activity);
        /**
         * 验证验证码
         * */
        void requestProvingCode(String phone,String msn_code);
    }

}
