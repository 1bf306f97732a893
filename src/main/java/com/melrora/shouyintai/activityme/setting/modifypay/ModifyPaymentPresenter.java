/*
 * Presenter for the payment-password check. It hands the sign to ModifyPaymentModel and maps the
 * callback onto the view. A loading dialog appears when the request starts and is hidden in
 * onFinish. Status 1 reports success. Status 2 or -1, a null body, a failure or a network error
 * each report an error message, which makes the view clear its keypad input.
 */
package com.melrora.shouyintai.activityme.setting.modifypay;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ModifyPaymentPresenter extends BasePresenter<ModifyPaymentContract.IModel, ModifyPaymentContract.IView> implements ModifyPaymentContract.IPresenter {
    public ModifyPaymentPresenter(ModifyPaymentContract.IView iView) {
        super(iView);
    }

    @Override
    protected ModifyPaymentContract.IModel createModel() {
        return new ModifyPaymentModel();
    }

    @Override
    public void requestCheckPay(String sign) {
        mModel.requestCheckPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Shown when the request starts; onFinish hides it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                if (null != bean){

                    int status = bean.status;
                    // Any other status reaches neither view callback, so the entered digits are
                    // not reset.
                    if (status == 1){
                        mView.onCheckPaySuccess();
                    }else if (status == 2 || status == -1){

                        // The server's message is shown as it is.
                        mView.onCheckPayError(bean.message);
                    }
                }else {

                    // A null body gets the generic app_error text.
                    mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {

                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {

                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
