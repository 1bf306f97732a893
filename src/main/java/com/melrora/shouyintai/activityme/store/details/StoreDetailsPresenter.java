/*
 * Relays the store-details screen's requests to StoreDetailsModel and turns each CallBack outcome
 * into a view call. For edit and delete, onStart shows a loading dialog and onFinish hides it,
 * while the region lookup overrides neither. A status of 1 means success, and 2 or -1 show the
 * server's message. A null body, onFailure and onNetError all show the generic app_error string.
 * Any other status makes no view call.
 */
package com.melrora.shouyintai.activityme.store.details;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.details.bean.StoreDetailsBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsContract.IModel,StoreDetailsContract.IView> implements StoreDetailsContract.IPresenter {

    public StoreDetailsPresenter(StoreDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreDetailsContract.IModel createModel() {
        return new StoreDetailsModel();
    }

    @Override
    public void requestStoreDetails(String store_id, String store_name, String shengcode, String shicode, String qucode, String address) {
        // store_name is passed into the model's username parameter, which the model sends as
        // store_name.
        mModel.requestStoreDetails(store_id,store_name,shengcode,shicode,qucode, address,new CallBack<StoreDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(StoreDetailsBean storeDetailsBean) {
                if (storeDetailsBean!= null){
                    int status = storeDetailsBean.status;
                    // A status outside 1, 2 and -1, such as 0, matches no case. The user then sees
                    // only the loading dialog close in onFinish.
                    switch (status){
                        case 1:
                            mView.onStoreDetailsSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onStoreDetailsError(storeDetailsBean.message);
                            break;
                    }
                }else {
                    // A null body is reported like a transport failure, with the generic error
                    // text instead of a server message.
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart, whichever of the success, failure or
                // network-error paths ran.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAddress(String area_code) {
        // With no onStart or onFinish override, this lookup shows no loading dialog of its own.
        mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                if (storeAddressBean!= null){
                    int status = storeAddressBean.status;
                    switch (status){
                        case 1:
                            List<StoreAddressBean.DataBean> dataBeen = storeAddressBean.data;
                            mView.onAddressSuccess(dataBeen);
                            break;
                        case 2:
                        case -1:
                            // Region errors reuse the store-details error callback, so the view
                            // shows them the same way as edit and delete errors.
                            mView.onStoreDetailsError(storeAddressBean.message);
                            break;
                    }
                }else {
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

        });
    }

    @Override
    public void requestModifyBranch(String store_id) {
        mModel.requestModifyBranch(store_id, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable d) {
                // Shows the modify_store_loading text rather than the text the edit request uses.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean modifyBranchBean) {
                if (modifyBranchBean!= null){
                    int status = modifyBranchBean.status;
                    switch (status){
                        case 1:
                            // The activity answers by showing "删除成功", setting result 6027 and
                            // finishing.
                            mView.onModifyBranchSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onStoreDetailsError(modifyBranchBean.message);
                            break;
                    }
                }else {
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
