/*
 * Turns each detail-page request into a model call and maps its reply onto the view. A null reply,
 * a network error or a thrown failure shows the app_error text, while a non-1 status shows the
 * server message. The detail load, cancel, transfer and refund requests open the loading dialog on
 * start and close it on finish; the status query used for polling sets no dialog of its own.
 * Replies go on as the data part for detail and cancel, and as the whole bean for transfer, status
 * and refund.
 */
package com.melrora.shouyintai.activityhome.authorize.detail;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 预授权详情：状态 1 交给对应的成功回调；退款的失败交给 onRefundError，其余失败交给 onAuthorizePayError
 */
public class AuthorizeDetailPresenter extends BasePresenter<AuthorizeDetailContract.IModel, AuthorizeDetailContract.IView> implements AuthorizeDetailContract.IPresenter {

    public AuthorizeDetailPresenter(AuthorizeDetailContract.IView view) {
        super(view);
    }

    @Override
    protected AuthorizeDetailContract.IModel createModel() {
        return new AuthorizeDetailModel();
    }

    /**
     * The error and loading texts are read through MyApplication.getAppManager() on each call
     * rather than cached.
     */
    private String appError() {
        return MyApplication.getAppManager().getString(R.string.app_error);
    }

    private String appLoading() {
        return MyApplication.getAppManager().getString(R.string.app_loading);
    }

    @Override
    public void requestAuthorizeDetails(String out_trade_no) {
        mModel.requestAuthorizeDetails(out_trade_no, new CallBack<AuthorizeDetailBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(AuthorizeDetailBean bean) {
                // The detail needs both status 1 and a data object, since the view reads data's
                // fields at once. Status 1 with no data shows the server message instead.
                if (bean == null) {
                    mView.onAuthorizePayError(appError());
                } else if (bean.status == 1 && bean.data != null) {
                    mView.onFlowerAuthorizeSuccess(bean.data);
                } else {
                    mView.onAuthorizePayError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onAuthorizePayError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors share the fallback text used for thrown failures.
                mView.onAuthorizePayError(appError());
            }
        });
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no) {
        mModel.requestAuthorizeCacel(store_id, out_order_no, new CallBack<AuthorizeCacelBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(AuthorizeCacelBean bean) {
                if (bean == null) {
                    mView.onAuthorizePayError(appError());
                } else if (bean.status == 1) {
                    mView.onAuthorizeCacelSuccess(bean.data);
                } else {
                    mView.onAuthorizePayError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onAuthorizePayError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(appError());
            }
        });
    }

    @Override
    public void requestAuthorizePay(String store_id, String out_order_no, String pay_amount) {
        mModel.requestAuthorizePay(store_id, out_order_no, pay_amount, new CallBack<AuthorizePayBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(AuthorizePayBean bean) {
                if (bean == null) {
                    mView.onAuthorizePayError(appError());
                } else if (bean.status == 1) {
                    // The whole bean is passed on because the view reads data.pay_status and
                    // message from it.
                    mView.onAuthorizePaySuccess(bean);
                } else {
                    mView.onAuthorizePayError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onAuthorizePayError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(appError());
            }
        });
    }

    @Override
    public void requestAuthorizeRefund(String store_id, String out_trade_no, String refund_amount) {
        mModel.requestAuthorizeRefund(store_id, out_trade_no, refund_amount, new CallBack<AuthorizeRefundBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(AuthorizeRefundBean bean) {
                if (bean == null) {
                    // Refund errors go to onRefundError. Every other request, even the detail
                    // load, reports through onAuthorizePayError.
                    mView.onRefundError(appError());
                } else if (bean.status == 1) {
                    mView.onAuthorizeRefundSuccess(bean);
                } else {
                    mView.onRefundError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onRefundError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(appError());
            }
        });
    }

    @Override
    public void requestAuthorizePayStatus(String store_id, String out_order_no) {
        // No onStart or onFinish is overridden here, so this class does not show or hide the
        // loading dialog for this query, which the view repeats every 3 s while a transfer is
        // processing.
        mModel.requestAuthorizePayStatus(store_id, out_order_no, new CallBack<AuthorizePayBean>() {
            @Override
            public void onSuccess(AuthorizePayBean bean) {
                if (bean == null) {
                    // A failed status query ends the polling, because the view schedules the next
                    // query only from a successful reply.
                    mView.onAuthorizePayError(appError());
                } else if (bean.status == 1) {
                    mView.onAuthorizePayStatusSuccess(bean);
                } else {
                    mView.onAuthorizePayError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onAuthorizePayError(appError());
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(appError());
            }
        });
    }
}
