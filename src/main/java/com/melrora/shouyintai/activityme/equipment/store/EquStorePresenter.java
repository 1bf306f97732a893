/*
 * Loads the store list for either store-picking screen and passes the outcome to the view. The
 * model's CallBack opens the loading dialog in onStart and closes it in onFinish. On success it
 * passes the list to the view; server errors, failures and network errors become onAccountError
 * messages.
 */
package com.melrora.shouyintai.activityme.equipment.store;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquStorePresenter extends BasePresenter<EquStoreContract.IModel, EquStoreContract.IView> implements EquStoreContract.IPresenter {

    public EquStorePresenter(EquStoreContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquStoreContract.IModel createModel() {
        return new EquStoreModel();
    }


    @Override
    public void requestBankBranch() {

        mModel.requestBankBranch(new CallBack<StoreManageBean>() {

            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().
                        getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean bean) {
                // Status 1 hands bean.data to the view, and status 2 or -1 shows the server's
                // message. Any other status shows nothing, so the list stays as it was.
                if (null != bean){
                    if (bean.status == 1){
                        mView.onBranchSearchSuccess(bean.data);
                    }else if (bean.status == 2 || bean.status==-1) {
                       mView.onAccountError(bean.message);
                    }
                }else {
                   // A null body is treated like a failure and shows the generic app_error text.
                   mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
