/*
 * Handles the flow details screen's refund, detail and sync requests by calling the matching
 * FlowingDetailsModel method with a callback that reports back to the view. Every callback shows a
 * loading dialog in onStart and hides it in onFinish. A response with status 1 goes to the
 * matching success method. Status 2 or -1 sends the server message to onRefundError, and any other
 * status calls no view method. A null response, a failure or a network error shows the app_error
 * text through onRefundError, for detail and sync requests as well as refunds.
 */
package com.melrora.shouyintai.activityflowing;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.FlowingDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.TongbuBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 作用描述  流水明细业务处理
 */
public class FlowingDetailsPresenter extends BasePresenter<FlowingDetailsContract.IModel, FlowingDetailsContract.IView> implements
        FlowingDetailsContract.IPresenter {

    public FlowingDetailsPresenter(FlowingDetailsContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the model as a new FlowingDetailsModel on each call.
     */
    @Override
    protected FlowingDetailsContract.IModel createModel() {
        return new FlowingDetailsModel();
    }

    // 请求退款
    @Override
    public void requestRefund(String id, String refundMoney) {
        mModel.requestRefund(id, refundMoney, new CallBack<FlowingDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text is read from resources through the app manager, so it follows
                // the app's strings, not a fixed literal.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flowing_refund_loading));
            }

            @Override
            public void onSuccess(FlowingDetailsBean flowingDetailsBean) {
                if (flowingDetailsBean != null) {
                    // Example: status 2 with message "x" calls onRefundError("x"), while status 0
                    // matches no case and the view gets no result callback from this method.
                    switch (flowingDetailsBean.status) {
                        case 1:
                            mView.onRefundSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onRefundError(flowingDetailsBean.message);
                            break;
                    }
                } else {
                    // A null body is shown as the generic app_error text, because there is no
                    // server message to pass on.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown failure and a network error, below, both show the same generic text, so
                // the view cannot tell them apart.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // This pairs with showLoadingDialog in onStart, so the dialog is closed here and
                // not in each result branch.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    // 流水详情
    @Override
    public void requestFlowerDetails(String id) {
        mModel.requestFlowerDetails(id, new CallBack<FlowDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowDetailsBean flowDetailsBean) {
                if (flowDetailsBean != null) {
                    switch (flowDetailsBean.status) {
                        case 1:
                            // Only the data part of the response is passed on; status and message
                            // stay in the presenter.
                            mView.onFlowerDetailsSuccess(flowDetailsBean.data);
                            break;
                        case 2:
                        case -1:
                            // Detail errors use the refund error callback, so the view shows them
                            // the same way it shows refund errors.
                            mView.onRefundError(flowDetailsBean.message);
                            break;
                    }
                } else {
                    // A null detail response shows the generic error, and onFlowerDetailsSuccess
                    // is not called.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    // 请求同步
    @Override
    public void requestTongbu(String storeId, String flowingId) {
        mModel.requestTongbu(storeId, flowingId, new CallBack<TongbuBean>() {
            @Override
            public void onStart(Disposable d) {
                // The sync request has its own loading text, different from the refund and detail
                // texts.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flow_tongbu_loading));
            }

            @Override
            public void onSuccess(TongbuBean tongbuBean) {
                if (tongbuBean != null) {
                    switch (tongbuBean.status) {
                        case 1:
                            // On success the server message goes to onTongbuSuccess; onRefreshData
                            // is not called from this presenter.
                            mView.onTongbuSuccess(tongbuBean.message);
                            break;
                        case 2:
                        case -1:
                            // Sync errors with status 2 or -1 are reported through onRefundError
                            // with the server message.
                            mView.onRefundError(tongbuBean.message);
                            break;
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error during sync shows the same generic app_error text as every other
                // failure path.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
