/*
 * Runs the store staff screen's requests through StoreStaffModel and turns each response into a
 * call on the view. A response's status field picks the outcome: 1 delivers the result, while 2
 * and -1 pass the server's message to onStoreStaffError. A null response, a failure or a network
 * error pass the app_error string there instead. The staff list and delete requests show a loading
 * dialog on start and hide it on finish; the branch request does neither.
 */
package com.melrora.shouyintai.activityme.store.staff;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreStaffPresenter extends BasePresenter<StoreStaffContract.IModel, StoreStaffContract.IView> implements StoreStaffContract.IPresenter {

    public StoreStaffPresenter(StoreStaffContract.IView mView) {
        super(mView);
    }

    @Override
    protected StoreStaffContract.IModel createModel() {
        return new StoreStaffModel();
    }

    @Override
    public void requestStoreStaff(String store_id) {
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onStart(Disposable d) {
                // Shown when the request starts; onFinish below hides it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreStaffBean o) {
                if (o != null){
                    // A status other than 1, 2 or -1 matches no case and produces no view call.
                    switch (o.status){
                        case 1:
                            mView.onStoreStaffSuccess(o.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreStaffError(o.message);
                            break;
                    }
                }else {
                    mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure and a network error send the same generic message, so the view cannot
                // tell them apart.
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestDeteleStaffCode(String store_id, String merchant_id) {
        mModel.requestDeteleStaffCode(store_id, merchant_id, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable d) {
                // Uses the modify_store_loading text instead of app_loading.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean o) {
                if (o != null) {
                    switch (o.status) {
                        case 1:
                            // Only the status is used here, and nothing from the response body is
                            // passed on.
                            mView.onDeteleStaffCodeSuccess();
                            break;
                        case 2:
                        case -1:
                            // Delete errors go through the same view method as list errors.
                            mView.onStoreStaffError(o.message);
                            break;
                    }
                }else {
                    mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // Overrides neither onStart nor onFinish, so this request makes no loading-dialog calls of
        // its own.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean o) {
                if (o != null) {
                    switch (o.status) {
                        case 1:
                            // The branch list goes to onBranchSearchSuccess, but its errors still
                            // go through onStoreStaffError.
                            mView.onBranchSearchSuccess(o.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreStaffError(o.message);
                            break;
                    }
                }else {
                    mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
