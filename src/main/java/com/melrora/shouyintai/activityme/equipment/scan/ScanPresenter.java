/*
 * Maps the scanner-list response onto view calls. A loading dialog spans the request from onStart
 * to onFinish. Status 1 delivers the data list, statuses 2 and -1 deliver the server message, and
 * a null body, a failure or a network error deliver the generic app_error string.
 */
package com.melrora.shouyintai.activityme.equipment.scan;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ScanPresenter extends BasePresenter<ScanContract.IModel, ScanContract.IView> implements ScanContract.IPresenter {

    public ScanPresenter(ScanContract.IView iFunction) {
        super(iFunction);
    }

    @Override
    protected ScanContract.IModel createModel() {
        return new ScanModel();
    }

    @Override
    public void requestPrint(String type, String store_id) {
        mModel.requestPrint(type, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean printBean) {
                if (null != printBean) {
                    // Only 1, 2 and -1 are handled. Any other status calls neither onPrintSuccess
                    // nor onPrintError, so the list shown before stays in place.
                    switch (printBean.status) {
                        case 1: // 请求成功
                            mView.onPrintSuccess(printBean.data);
                            break;
                        case 2: // 信息不完整
                        case -1: // 异常
                            mView.onPrintError(printBean.message);
                            break;
                    }
                } else {
                    // A null body is reported the same way as a failure.
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
