/*
 * Defines the three roles in the invitation-code check: the presenter takes the phone, the
 * invitation value and the typed code, the model sends them with a callback, and the view receives
 * either a success signal or an error message.
 */
package com.melrora.shouyintai.login.register.invitation;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

/**
 * 邀请码
 */

public interface InvitationCodeContract {
    interface IView extends IFunction {
        void onInvitationCodeError(String error);

        void onInvitationCodeSuccess();
    }

    interface IModel extends IBaseModel {
        void requestCode(String mobile, String inviteCode, String sCode, CallBack<InvitationCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestCode(String mobile, String inviteCode, String sCode);
    }
}
