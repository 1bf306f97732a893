/*
 * Runs the invitation-code check for the view by passing the three strings to the model and
 * turning the callback's events into view calls. It shows a loading dialog when the request starts
 * and hides it when the request finishes. Server statuses 1, 2 and -1, a null body, an exception
 * and a network error are all mapped onto the view's two result methods.
 */
package com.melrora.shouyintai.login.register.invitation;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 邀请码
 */

public class InvitationCodePresenter extends BasePresenter<InvitationCodeContract.IModel, InvitationCodeContract.IView> implements InvitationCodeContract.IPresenter {

    public InvitationCodePresenter(InvitationCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected InvitationCodeContract.IModel createModel() {
        return new InvitationCodeModel();
    }

    @Override
    public void requestCode(String mobile, String inviteCode, String sCode) {
        mModel.requestCode(mobile, inviteCode, sCode, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean value) {
                if (value != null) {
                    // Status 1 leads to success, and status 2 or -1 shows the server's own
                    // message; any other status calls neither method, so the view keeps the typed
                    // digits and no reset happens.
                    if (value.status == 1) {//成功
                        mView.onInvitationCodeSuccess();
                    } else if (value.status == 2 || value.status == -1) {//失败
                        mView.onInvitationCodeError(value.message);
                    }
                } else {
                    // A null body, an exception and a network error all show the same generic
                    // app_error text.
                    mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                // Paired with onStart to close the loading dialog it opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
