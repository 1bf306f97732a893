/*
 * Connects the balance-account screen to its model: each view request is passed to the model with
 * a CallBack that turns the server response into a call on the view. A response with status 1
 * delivers its data to a success method. Status 2 or -1 shows the server's message through
 * onAccountError. A missing body, a failure or a network error shows the generic app_error string.
 * Only the account request shows and hides a loading dialog. The branch and staff lookups report
 * their errors through the same onAccountError method.
 */
package com.melrora.shouyintai.activityhome.account;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BalanceAccountPresenter extends BasePresenter<BalanceAccountContract.IModel, BalanceAccountContract.IView> implements BalanceAccountContract.IPresenter {

    public BalanceAccountPresenter(BalanceAccountContract.IView iView) {
        super(iView);
    }

    @Override
    protected BalanceAccountContract.IModel createModel() {
        return new BalanceAccountModel();
    }

    @Override
    public void requestAccount(String store_id, String merchant_id, String start, String end) {
        mModel.requestAccount(store_id, merchant_id, start, end, new CallBack<BalanceAccountBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading dialog opens when the request starts and is closed in onFinish
                // below.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BalanceAccountBean accountBean) {
                // Status 1 passes data to onAccountSuccess; status 2 or -1 shows the server's
                // message. Any other status, for example 0, calls neither method, so the view gets
                // no result for that response.
                if (accountBean != null) {
                    int status = accountBean.status;
                    if (status == 1) {
                        mView.onAccountSuccess(accountBean.data);
                    } else if(status == 2 || status == -1) {
                        mView.onAccountError(accountBean.message);
                    }
                } else {
                    // A null body counts as an error and gets the generic app_error text, not a
                    // server message.
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closing the dialog here pairs it with the showLoadingDialog call in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // This callback overrides neither onStart nor onFinish, so the store list loads without a
        // loading dialog.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean manageBean) {
                if (manageBean != null) {
                    int status = manageBean.status;
                    if (status == 1) {
                        mView.onBranchSearchSuccess(manageBean.data);
                    } else if(status == 2 || status == -1) {
                        // Errors for the store list reuse onAccountError, so the view cannot tell
                        // them from account errors.
                        mView.onAccountError(manageBean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String store_id) {
        // This request follows the same status rules as the store list: data on status 1, and
        // errors through onAccountError.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean staffBean) {
                if (staffBean != null) {
                    int status = staffBean.status;
                    if (status == 1) {
                        mView.onStoreStaffSuccess(staffBean.data);
                    } else if(status == 2 || status == -1) {
                        mView.onAccountError(staffBean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
