/*
 * Bridges the type picker screen and its model: requestType starts the network call and turns each
 * callback event into a view call. A loading dialog is shown on start and hidden on finish, and
 * every error path ends in onTypeError with either the server message or the generic app_error
 * string.
 */
package com.melrora.shouyintai.activityme.equipment.equtype;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquTypePresenter extends BasePresenter<EquTypeContract.IModel, EquTypeContract.IView> implements EquTypeContract.IPresenter {


    public EquTypePresenter(EquTypeContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquTypeContract.IModel createModel() {
        return new EquTypeModel();
    }

    @Override
    public void requestType(String type) {
        mModel.requestType(type, new CallBack<EquTypeBean>() {


            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(EquTypeBean equTypeBean) {
                if (equTypeBean != null) {
                    // Status 1 delivers data to the list; 2 and -1 show the server's message. Any
                    // other status matches no case and reaches neither view method.
                    switch (equTypeBean.status) {

                        case 1:
                            //成功
                            mView.onTypeSuccess(equTypeBean.data);

                            break;
                        case 2:
                        case -1:
                            //失败

                            mView.onTypeError(equTypeBean.message);
                            break;
                    }
                } else {
                    mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown error and a network error both collapse into the same generic message,
                // so the view cannot tell them apart.
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }
}
