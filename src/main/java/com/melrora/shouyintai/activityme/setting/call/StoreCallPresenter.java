/*
 * Runs the store short-name save for StoreCallActivity by delegating to StoreCallModel and turning
 * each callback outcome into a view call. A loading dialog opens in onStart and closes in
 * onFinish. A parsed response is split on its status, while a null body, a failure or a network
 * error all show the generic app_error text.
 */
package com.melrora.shouyintai.activityme.setting.call;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreCallPresenter extends BasePresenter<StoreCallContract.IModel, StoreCallContract.IView> implements StoreCallContract.IPresenter {

    public StoreCallPresenter(StoreCallContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreCallContract.IModel createModel() {
        return new StoreCallModel();
    }

    @Override
    public void requestSettingCall(String store_short_name, String store_id) {
        mModel.requestSettingCall(store_short_name, store_id, new CallBack<StoreCallBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(StoreCallBean bean) {
                // Status 1 passes the server's saved name to the view, and 2 or -1 show the
                // server's message. Any other status gives the view no callback.
                if (bean != null) {
                    int status = bean.status;
                    switch (status) {
                        case 1: // 请求成功
                            mView.onSettingCallSuccess(bean.data.store_short_name);
                            break;
                        case 2:
                        case -1:
                            mView.onSettingCallError(bean.message);
                            break;
                    }
                } else {
                    mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // The Throwable itself is not shown to the user; only the generic message is.
                mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
