/*
 * Presenter for the store edit screen that forwards requests to EditStoreModel and turns each
 * callback into view calls. Both requests read the response status: 1 hands the data or message to
 * the view, 2 and -1 pass the server message to onAddressError, and a null body, a failure or a
 * network error shows the generic app_error text. The equipment request also shows a loading
 * dialog at start and hides it at finish.
 */
package com.melrora.shouyintai.activityme.editstore;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EditStorePresenter extends BasePresenter<EditStoreContract.IModel,EditStoreContract.IView> implements EditStoreContract.IPresenter {

    public EditStorePresenter(EditStoreContract.IView iView) {
        super(iView);
    }

    @Override
    protected EditStoreContract.IModel createModel() {
        return new EditStoreModel();
    }

    @Override
    public void requestAddress(String area_code) {
        mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {

                if (storeAddressBean != null){
                    // Statuses other than 1, 2 and -1 match no case, so the view gets no call at
                    // all.
                    switch (storeAddressBean.status) {
                        //状态：1、正常 2、异常
                        case 1:
                            mView.onAddressSuccess(storeAddressBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAddressError(storeAddressBean.message);
                            break;
                    }
                }else {
                    // A response that parsed to null is reported with the same generic text as a
                    // transport failure.
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyEquipment(String equNum, String equName, String equArea, String equAddress, String equProvince, String equCity, String equPartment) {
        // Arguments keep their order, so they fill the model's type, name, phone, address,
        // province_code, city_code and area_code in turn.
        mModel.applyEquipment(equNum, equName, equArea, equAddress, equProvince, equCity, equPartment, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog is closed in onFinish, the only place hideLoadingDialog is called in
                // this presenter.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null){
                    switch (invitationCodeBean.status){
                        case 1:
                            mView.onApplyEquipmentSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                            // Apply errors reuse onAddressError, so the view shows them through
                            // the same path as address errors.
                            mView.onAddressError(invitationCodeBean.message);
                            break;
                    }
                }else {
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
