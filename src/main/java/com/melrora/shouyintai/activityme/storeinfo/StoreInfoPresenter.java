/*
 * Serves the store profile screen with five requests: the bound WeChat id, the bound email, the
 * check of which profile items are done, binding a WeChat id, and changing the logo. Each request
 * hands the model a callback that turns the reply into one view call. The two lookups run without
 * a loading dialog, while the check, bind and logo requests show one in onStart and hide it in
 * onFinish. All five share one error method, onStoreEmailError, which receives either the server
 * message or the generic app_error text, so the callback alone does not tell the view which
 * request failed.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.storeinfo.bean.BindWeixinBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.CheckStoreBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreWeixinBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 门店资料：状态 1 交给对应的成功回调，其余把服务器消息交给 onStoreEmailError
 */
public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.IModel, StoreInfoContract.IView> implements StoreInfoContract.IPresenter {

    public StoreInfoPresenter(StoreInfoContract.IView view) {
        super(view);
    }

    @Override
    protected StoreInfoContract.IModel createModel() {
        return new StoreInfoModel();
    }

    @Override
    public void requestStoreWeixin() {
        mModel.requestStoreWeixin(new CallBack<StoreWeixinBean>() {
            // onStart and onFinish are empty here, so this lookup runs without a loading dialog
            // and leaves any dialog opened by another request untouched.
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(StoreWeixinBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // bean.data, holding wx_openid, is handed to the view without a null
                        // check.
                        mView.onStoreWeixinSuccess(bean.data);
                    } else {
                        // The WeChat lookup also reports its errors through onStoreEmailError, the
                        // only error method this presenter calls.
                        mView.onStoreEmailError(bean.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // The thrown error is not shown to the user; only the generic app_error text is
                // passed on.
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreEmail() {
        mModel.requestStoreEmail(new CallBack<StoreEmailBean>() {
            // As with the WeChat lookup, no dialog is shown or hidden around this request.
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(StoreEmailBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // bean.data carries the bound email string and is passed to the view
                        // unchanged.
                        mView.onStoreEmailSuccess(bean.data);
                    } else {
                        mView.onStoreEmailError(bean.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckStore() {
        mModel.requestCheckStore(new CallBack<CheckStoreBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Unlike the two lookups above, the check shows a loading dialog, and onFinish
                // hides it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckStoreBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // bean.data holds the three int flags; the view reads them.
                        mView.onCheckStoreSuccess(bean.data);
                    } else {
                        mView.onStoreEmailError(bean.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened for this request.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBindWeixin(String wx_openid) {
        // wx_openid goes to the model as given; no check for null or empty happens here.
        mModel.requestBindWeixin(wx_openid, new CallBack<BindWeixinBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BindWeixinBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // Success carries no data, only the call itself.
                        mView.onBindWeixinSuccess();
                    } else {
                        mView.onStoreEmailError(bean.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMedifyIcon(String logo) {
        // logo is passed to the model as given, in whatever form the caller provides.
        mModel.requestMedifyIcon(logo, new CallBack<MedifyIconBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MedifyIconBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // Unlike the other success paths, this one passes bean.message, so the
                        // server text sent on success reaches the view.
                        mView.onMedifyIconSuccess(bean.message);
                    } else {
                        mView.onStoreEmailError(bean.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors and thrown errors end in the same message, so the view cannot
                // tell them apart.
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
