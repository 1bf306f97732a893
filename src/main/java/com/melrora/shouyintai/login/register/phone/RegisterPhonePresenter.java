/*
 * Runs the two requests of the phone step and turns each reply into one IView call. Each CallBack
 * shows a loading dialog in onStart and hides it in onFinish. In between, the reply's status picks
 * success or error, while a null reply, a failure or a network error each report the generic
 * app_error text.
 */
package com.melrora.shouyintai.login.register.phone;

import android.app.Activity;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * description:注册界面
 */

public class RegisterPhonePresenter extends BasePresenter<RegisterPhoneContract.IModel, RegisterPhoneContract.IView> implements RegisterPhoneContract.IPresenter {

    public RegisterPhonePresenter(RegisterPhoneContract.IView view) {
        super(view);
    }

    @Override
    protected RegisterPhoneContract.IModel createModel() {
        return new RegisterPhoneModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity activity) {

        // The activity is passed through so the model can encrypt the request with it.
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 passes the server message to onPhoneCodeSuccess, which starts the
                    // resend countdown; 2, -1 and 3 show the server message as an error; any other
                    // status calls neither view method.
                    switch (invitationCodeBean.status) {
                        case 1:
                            mView.onPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                        case 3:
                            mView.onPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    // A null body is reported with the generic app_error text instead of a server
                    // message.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });

    }

    @Override
    public void requestProvingCode(String inviId, String codeV) {

        // Same callback shape as requestPhoneCode, with the invitation_code_loading text shown
        // while waiting.
        mModel.requestProvingCode(inviId, codeV, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {

                if (invitationCodeBean != null) {
                    // Only status 1 opens the next screen through onProvingCodeSuccess; 2 and -1
                    // report the server message; unlike the SMS request, 3 is not listed and, like
                    // any other status, calls no view method.
                    switch (invitationCodeBean.status) {
                        case 1:
                            mView.onProvingCodeSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onProvingCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors both reach onProvingCodeError with the app_error
                // text, so the view cannot tell them apart.
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

}
