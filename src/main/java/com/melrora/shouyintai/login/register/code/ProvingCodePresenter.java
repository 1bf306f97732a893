/*
 * Connects the SMS code view to ProvingCodeModel. Both methods show a loading dialog on start,
 * hide it on finish, and map the reply's status to view callbacks. For sending, status 1 passes
 * the server message to onPhoneCodeSuccess, and 2, -1 or 3 pass it to onPhoneCodeError. For
 * checking, 1 calls onProvingCodeSuccess, and 2 or -1 call onProvingCodeError. A null reply, a
 * failure or a network error gives the generic app error string to the matching error callback.
 */
package com.melrora.shouyintai.login.register.code;

import android.app.Activity;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * @describe ：输入验证码
 */
public class ProvingCodePresenter extends BasePresenter<ProvingCodeContract.IModel, ProvingCodeContract.IView> implements ProvingCodeContract.IPresenter {
    public ProvingCodePresenter(ProvingCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProvingCodeContract.IModel createModel() {
        return new ProvingCodeModel();
    }

    @Override
    public void requestPhoneCode(String phone, final Activity activity) {
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean info) {
                if (info!=null) {
                    if (info.status == 1) {
                        mView.onPhoneCodeSuccess(info.message);
                    } else if (info.status == 2 || info.status == -1 || info.status == 3) {
                        mView.onPhoneCodeError(info.message);
                    }
                }else{
                    // A reply that parsed to null gets the same generic error text as a failure.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestProvingCode(String phone, String msn_code) {
        mModel.requestProvingCode(phone, msn_code, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The check shows its own loading text, different from the send's.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean info) {
                if (info!=null) {
                    if (info.status == 1) {
                        // Success carries no message; the Activity moves on using the code it
                        // already holds.
                        mView.onProvingCodeSuccess();
                    } else if (info.status == 2 || info.status == -1) {
                        // In the Activity, this error path also clears the typed digits, so a
                        // failed check always starts a fresh entry.
                        mView.onProvingCodeError(info.message);
                    }
                }else{
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors reuse onProvingCodeError, which also resets the
                // Activity's entry.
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
