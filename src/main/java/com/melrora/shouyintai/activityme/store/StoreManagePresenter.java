/*
 * Turns each page request from the view into a model call. The call's CallBack turns the outcome
 * into onBranchSearchSuccess or onBranchSearchError. A loading dialog is shown when the request
 * starts and hidden when it finishes. Status 1 passes the list on, statuses 2 and -1 pass the
 * server's message on, and a null response, a thrown error or a network error all send the generic
 * app_error text.
 */
package com.melrora.shouyintai.activityme.store;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 门店管理二级界面
 */

public class StoreManagePresenter extends BasePresenter<StoreManageContract.IModel, StoreManageContract.IView> implements StoreManageContract.IPresenter {
    public StoreManagePresenter(StoreManageContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreManageContract.IModel createModel() {
        return new StoreManageModel();
    }

    /**
     * 分批查找返回门店数据
     */
    @Override
    public void requestBankBranch(String p, String l) {
        mModel.requestBankBranch(p, l, new CallBack<StoreManageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    switch (storeManageBean.status) {
                        // The data list may be null or empty here; the activity treats both as
                        // having no stores. A status other than 1, 2 or -1 produces neither view
                        // callback.
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onBranchSearchError(storeManageBean.message);
                            break;
                    }
                } else {
                    mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError send the same generic text, so the view cannot tell
                // them apart.
                mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
