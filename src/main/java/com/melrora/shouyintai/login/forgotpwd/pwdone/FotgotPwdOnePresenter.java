/*
 * Requests the reset SMS code and maps the reply onto the view. A loading dialog opens in onStart
 * and closes in onFinish. Status 1 passes the server message to onFgPhoneCodeSuccess, and statuses
 * 2, -1 and 3 pass it to onFgPhoneCodeError. A null body, a failure or a network error give the
 * generic app_error text.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdone;

import android.app.Activity;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FotgotPwdOnePresenter extends BasePresenter<FotgotPwdOneContract.IModel,FotgotPwdOneContract.IView> implements FotgotPwdOneContract.IPresenter{

    public FotgotPwdOnePresenter(FotgotPwdOneContract.IView iView) {
        super(iView);
    }

    @Override
    protected FotgotPwdOneContract.IModel createModel() {
        return new FotgotPwdOneModel();
    }

    @Override
    public void requestFgPhoneCode(String phone, Activity activity) {
        mModel.requestFgPhoneCode(phone,activity,new CallBack<InvitationCodeBean>(){
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null){
                    // Any other status matches no case, so the view gets neither a success nor an
                    // error callback for it.
                    switch (invitationCodeBean.status){
                        case 1:
                            mView.onFgPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                        case 3:
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                }else {
                    mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
