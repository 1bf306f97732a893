/*
 * Drives the device list request for the face screen: requestPrint hands the type and store id to
 * the model and maps each callback event onto the view. The loading dialog opens at onStart and
 * closes at onFinish, and error paths end in onPrintError with the server message or the generic
 * app_error text.
 */
package com.melrora.shouyintai.activityme.equipment.face;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BrushFacePresenter extends BasePresenter<BrushFaceContract.IModel, BrushFaceContract.IView> implements BrushFaceContract.IPresenter {

    public BrushFacePresenter(BrushFaceContract.IView iView) {
        super(iView);
    }

    @Override
    protected BrushFaceContract.IModel createModel() {
        return new BrushFaceModel();
    }

    @Override
    public void requestPrint(String type, String store_id) {
        mModel.requestPrint(type, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }

            @Override
            public void onSuccess(PrintBean printBean) {
                if (printBean != null) {
                    // Status 1 sends data to the list; 2 and -1 show the server's message; any
                    // other status calls no view method.
                    switch (printBean.status) {
                        case 1:
                            //成功
                            mView.onPrintSuccess(printBean.data);
                            break;
                        case 2:
                        case -1:
                            //失败
                            mView.onPrintError(printBean.message);
                            break;
                    }
                } else {
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions and network errors share one generic message, so the screen shows the
                // same prompt for both.
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();

            }

            @Override
            public void onNetError() {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });

    }
}
