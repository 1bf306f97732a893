/*
 * Runs the payment-code request between StoreCodeModel and the activity. A loading dialog is shown
 * when the call starts and hidden in onFinish. A response with status 1 passes its data to
 * onCollectCodeSuccess. Status 2 or -1 passes the server message to onCollectCodeError, and a null
 * body, a thrown error or a network error passes the generic app_error string.
 */
package com.melrora.shouyintai.activityme.store.storecode;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 店铺收款码
 */

public class StorePresenter extends BasePresenter<StoreCodeContract.IModel, StoreCodeContract.IView>
        implements StoreCodeContract.IPresenter {
    public StorePresenter(StoreCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreCodeContract.IModel createModel() {
        return new StoreCodeModel();
    }
    //--------------------店铺收款码--------------------------------------
    @Override
    public void requsetCollectCode(String storeId) {
        mModel.requsetCollectCode(storeId, new CallBack<CollectCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CollectCodeBean bean) {
                if (bean != null) {
                    // Only statuses 1, 2 and -1 reach the view; any other status ends with no
                    // callback, so the screen keeps its current image.
                    switch (bean.status) {
                        case 1:
                            mView.onCollectCodeSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectCodeError(bean.message);
                            break;
                    }
                } else {
                    // A null body is treated as a failure, so the view never receives null data
                    // from this path.
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
