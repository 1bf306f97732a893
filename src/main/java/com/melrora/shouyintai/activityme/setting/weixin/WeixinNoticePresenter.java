/*
 * Requests a Weixin code and cancels the binding on behalf of the view. Each public method hands
 * the model, made in createModel, a CallBack whose methods turn the outcome into view calls. Both
 * requests show a loading dialog when they start and hide it when they finish. A failure, a
 * network error or a null response sends the generic app_error text to the view. A response with
 * status 1 counts as success, and statuses -1 and 2 pass the server's message on as an error.
 */
package com.melrora.shouyintai.activityme.setting.weixin;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.WeixinCodeBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 微信公众号关注和解除关注
 */

public class WeixinNoticePresenter extends BasePresenter<WeixinNoticeContract.IModel, WeixinNoticeContract.IView> implements WeixinNoticeContract.IPresenter {
    /**
     * The view goes to the base class, which provides the mView and mModel fields that both
     * callbacks use.
     */
    public WeixinNoticePresenter(WeixinNoticeContract.IView iView) {
        super(iView);
    }

    @Override
    protected WeixinNoticeContract.IModel createModel() {
        return new WeixinNoticeModel();
    }

    /**
     * 微信
     *
     */
    @Override
    public void requestWeixinCode() {
        mModel.requestWeixinCode(new CallBack<WeixinCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(WeixinCodeBean weixinCodeBean) {
                if (weixinCodeBean != null) {
                    // On status 1 the view gets the response's data. A status other than 1, -1 or
                    // 2 reaches neither onWeixinCodeSuccess nor onWeixinCodeError, so the view
                    // gets no result for that response.
                    switch (weixinCodeBean.status) {
                        case 1:
                            mView.onWeixinCodeSuccess(weixinCodeBean.data);
                            break;
                        case -1:
                        case 2:
                            mView.onWeixinCodeError(weixinCodeBean.message);
                            break;
                    }
                } else {
                    mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    /**
     * 微信解除绑定
     *
     */
    @Override
    public void requestCancel() {
        // Cancellation reports success through onCancelSuccess with the server message. It reuses
        // onWeixinCodeError for every failure, so the view handles the errors of both requests in
        // one callback.
        mModel.requestCancel(new CallBack<CheckWeixinBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckWeixinBean checkWeixinBean) {
                if (checkWeixinBean != null) {
                    switch (checkWeixinBean.status) {
                        case 1:
                            mView.onCancelSuccess(checkWeixinBean.message);
                            break;
                        case -1:
                        case 2:
                            mView.onWeixinCodeError(checkWeixinBean.message);
                            break;
                    }
                } else {
                    mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
