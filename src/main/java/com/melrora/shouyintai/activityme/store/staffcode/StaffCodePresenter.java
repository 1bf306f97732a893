/*
 * Runs the two staff payment code requests for the view. Each passes store_id and merchant_id to
 * the model with a callback that shows a loading dialog when the request starts and hides it when
 * it finishes. In between, the callback turns the outcome into exactly one view call. A null
 * reply, a thrown error and a network error all end in the generic app_error text.
 */
package com.melrora.shouyintai.activityme.store.staffcode;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staffcode.bean.StaffCodeBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 员工收款码：状态 1 交给成功回调，其余把服务器消息交给 onModifyStaffCodeError
 */
public class StaffCodePresenter extends BasePresenter<StaffCodeContract.IModel, StaffCodeContract.IView> implements StaffCodeContract.IPresenter {

    public StaffCodePresenter(StaffCodeContract.IView view) {
        super(view);
    }

    @Override
    protected StaffCodeContract.IModel createModel() {
        return new StaffCodeModel();
    }

    @Override
    public void requestModifyStaffCode(String store_id, String merchant_id) {
        mModel.requestModifyStaffCode(store_id, merchant_id, new CallBack<StaffCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StaffCodeBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // bean.data carries pay_qr and logo and is passed on without a null check.
                        mView.onModifyStaffCodeSuccess(bean.data);
                    } else {
                        mView.onModifyStaffCodeError(bean.message);
                    }
                } else {
                    // A null reply has no message to show, so the generic app_error text is used;
                    // onFailure and onNetError below use the same text.
                    mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with showLoadingDialog in onStart; the result methods above do not hide
                // the dialog themselves.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestDeteleStaffCode(String store_id, String merchant_id) {
        // Delete uses the same ids and dialog handling but parses a ModifyBranchBean and reports
        // failures through onModifyStaffCodeError, so the view handles modify errors and delete
        // errors the same way.
        mModel.requestDeteleStaffCode(store_id, merchant_id, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // Nothing from the reply body is passed on success; the view only learns
                        // that the delete worked.
                        mView.onDeteleStaffCodeSuccess();
                    } else {
                        mView.onModifyStaffCodeError(bean.message);
                    }
                } else {
                    mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
