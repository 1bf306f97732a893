/*
 * Requests the areas under a code through the model and maps the outcome onto the view. Status 1
 * passes the data list to onAddressSuccess, and status 2 or -1 passes the server message to
 * onAddressError. A null body, a failure or a network error all pass the app_error string instead.
 */
package com.melrora.shouyintai.activityme.setting.address.add;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

public class AddAddresssPresenter extends BasePresenter<AddAddresssContract.IModel, AddAddresssContract.IView>
        implements AddAddresssContract.IPresenter {

    public AddAddresssPresenter(AddAddresssContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddAddresssContract.IModel createModel() {
        return new AddAddresssModel();
    }

    @Override
    public void requestAddress(String area_code) {
        mModel.requestAddress(area_code,new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                // A null body is handled like a failed request and gets the generic app_error
                // text.
                if (storeAddressBean != null) {
                    int status = storeAddressBean.status;
                    if (status == 1) {
                        mView.onAddressSuccess(storeAddressBean.data);
                    } else if (status == 2 || status == -1) {
                        mView.onAddressError(storeAddressBean.message);
                    }
                } else {
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The throwable is not shown; the view only sees the generic app_error text, the
                // same as for a network error.
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
