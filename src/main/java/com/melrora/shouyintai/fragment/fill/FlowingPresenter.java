/*
 * Carries out the screen's three requests by calling the model with anonymous callbacks, then
 * turns each outcome into a view call. In a non-null response, status 1 passes its data list to
 * the matching success method. Statuses 2 and -1 pass the server's message to onFlowingError. A
 * null body, a failure or a network error sends the generic app_error string to onFlowingError.
 * Only the record request overrides onStart and onFinish to show and hide the loading dialog.
 */
package com.melrora.shouyintai.fragment.fill;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowingPresenter extends BasePresenter<FlowingContract.IModel,FlowingContract.IView> implements FlowingContract.IPresenter {

    public FlowingPresenter(FlowingContract.IView iView) {
        super(iView);
    }

    /**
     * Returns a new FlowingModel, which is the model this presenter's calls reach through mModel.
     */
    @Override
    protected FlowingContract.IModel createModel() {
        return new FlowingModel();
    }

    @Override
    public void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source, String time_start, String time_end, String pageNumber, String pageSize, int itemType) {

        // Arguments are forwarded unchanged. The page number and size arrive as strings and
        // itemType is left for the model to translate.
        mModel.requestFlowing(store_id, merchant_id, pay_status, ways_source, time_start, time_end, pageNumber, pageSize, itemType, new CallBack<FlowingBean>() {


            @Override
            public void onStart(Disposable disposable) {
                // This dialog is hidden in onFinish below, so a change to one override must keep
                // the other in step.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowingBean flowingBean) {
                if (flowingBean != null) {
                    // A status other than 1, 2 or -1 matches no case and produces no view call.
                    // The view then gets neither data nor an error for that response.
                    switch (flowingBean.status) {
                        case 1:
                            mView.onFlowingSuccess(flowingBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onFlowingError(flowingBean.message);
                            break;
                    }
                } else {
                    // A null body is treated like a failure and reported with the generic error
                    // text.
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    //门店查询
    @Override
    public void requestBankBranch() {
        // This callback does not override onStart or onFinish, so no loading dialog is shown or
        // hidden here.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {

            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    switch (storeManageBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                        case -1:
                            // Store-list errors reuse onFlowingError, so the view cannot tell them
                            // apart from record-request errors by the method called.
                            mView.onFlowingError(storeManageBean.message);
                            break;
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    //员工查询
    @Override
    public void requestStoreStaff(String store_id) {
        // Follows the same status mapping as the store request. store_id goes to the model, which
        // sends it even when empty.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                if (storeStaffBean != null) {
                    switch (storeStaffBean.status) {
                        case 1:
                            mView.onStoreStaffSuccess(storeStaffBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onFlowingError(storeStaffBean.message);
                            break;
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
