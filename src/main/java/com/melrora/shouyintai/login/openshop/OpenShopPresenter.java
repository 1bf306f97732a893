/*
 * Connects the open-shop view to OpenShopModel. Each presenter method calls the model with an
 * anonymous callback that turns the server reply into view calls. A reply is judged by its status
 * field: 1 means success, while 2 or -1 sends the server message to the error callback. A null
 * reply, a failure or a network error shows the generic app error string instead. Only the
 * equipment application opens a loading dialog at start and closes it on finish.
 */
package com.melrora.shouyintai.login.openshop;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * @describe ：开店
 */
public class OpenShopPresenter extends BasePresenter<OpenShopContract.IModel, OpenShopContract.IView> implements OpenShopContract.IPresenter {

    public OpenShopPresenter(OpenShopContract.IView iView) {
        super(iView);
    }

    @Override
    protected OpenShopContract.IModel createModel() {
        return new OpenShopModel();
    }

    @Override
    public void requestAddress(String id) {
        mModel.requestAddress(id, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean info) {
                if (info!=null) {
                    // Status 1 hands the address list to the view. A status other than 1, 2 or -1
                    // leads to no view call at all, so the screen gets neither a result nor an
                    // error.
                    if (info.status == 1) {
                        mView.onAddressSuccess(info.data);
                    } else if (info.status == 2 || info.status == -1) {
                        mView.onAddressError(info.message);
                    }
                }else{
                    // A reply that parsed to null is treated like a failure and shows the same
                    // generic error text.
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyEquipment(String type, String name, String phone, String address, String province_code, String city_code, String area_code) {
        mModel.applyEquipment(type, name, phone, address, province_code, city_code, area_code, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog opened here is closed in onFinish below; the address request shows no
                // dialog.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean info) {
                if (info!=null) {
                    if (info.status == 1) {
                        // On success the view gets the server's message text, not a data object.
                        mView.onApplyEquipmentSuccess(info.message);
                    } else if (info.status == 2 || info.status == -1) {
                        // Equipment errors go through the same onAddressError view callback that
                        // the address lookup uses, so the view cannot tell the two apart.
                        mView.onAddressError(info.message);
                    }
                }else{
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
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
