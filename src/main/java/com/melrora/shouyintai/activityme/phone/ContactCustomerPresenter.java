/*
 * Runs the contact request and maps its callback to the view. A loading dialog opens on start and
 * closes on finish. Status 1 hands the data to onContactSuccess, and status 2 or -1 shows the
 * response's message. A null response, a failure or a network error shows the generic app_error
 * text. Other status values call neither view method.
 */
package com.melrora.shouyintai.activityme.phone;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.phone.bean.ContactCustomerBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 联系客户经理
 */
public class ContactCustomerPresenter
        extends BasePresenter<ContactCustomerContract.IModel, ContactCustomerContract.IView>
        implements ContactCustomerContract.IPresenter {

    public ContactCustomerPresenter(ContactCustomerContract.IView view) {
        super(view);
    }

    @Override
    protected ContactCustomerContract.IModel createModel() {
        return new ContactCustomerModel();
    }

    @Override
    public void requestContact() {
        mModel.requestContact(new CallBack<ContactCustomerBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ContactCustomerBean contactCustomerBeanBaseRespons) {
                // A null body is treated like a failure and gets the generic error text.
                if (contactCustomerBeanBaseRespons != null) {
                    switch (contactCustomerBeanBaseRespons.status) {
                        case 1:
                            mView.onContactSuccess(contactCustomerBeanBaseRespons.data);
                            break;
                        case 2:
                        // Both 2 and -1 show the response's own message, unchanged.
                        case -1:
                            mView.onContactError(contactCustomerBeanBaseRespons.message);
                            break;
                    }
                } else {
                    mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
