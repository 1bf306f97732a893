/*
 * Loads a store's staff through the model and turns the response into calls on the view. The
 * loading dialog is shown when the request starts and hidden when it finishes. Status 1 delivers
 * the staff list, statuses 2 and -1 show the server's message, and a null response, failure or
 * network error shows the generic app_error text. Any other status makes no view call in
 * onSuccess.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquStaffPresenter extends BasePresenter<EquStaffContract.IModel,EquStaffContract.IView>
        implements EquStaffContract.IPresenter {

    /**
     * The view is handed to the base presenter, which exposes it as mView; the model comes from
     * createModel as mModel.
     */
    public EquStaffPresenter(EquStaffContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquStaffContract.IModel createModel() {
        return new EquStaffModel();
    }

    @Override
    public void requestStoreStaff(String store_id) {
        // Every outcome of the request comes back through this callback.
        mModel.requestStoreStaff(store_id,new CallBack<StoreStaffBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The text comes from the application object rather than the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                // A null body is reported as a generic error instead of being read.
                if(storeStaffBean!=null){
                    int status = storeStaffBean.status;
                    // Example: status 0 matches no case, so the user sees only the loading dialog
                    // close.
                    switch (status){
                        case 1:
                            // data goes through unchecked, so a status-1 reply without data
                            // reaches the view as null.
                            mView.onStoreStaffSuccess(storeStaffBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAccountError(storeStaffBean.message);
                            break;
                    }
                }else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // The dialog opened in onStart is closed here.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
