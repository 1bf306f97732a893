/*
 * Translates each settings request into a model call and reports the outcome to the view. Every
 * request runs the same callback cycle: onStart shows the loading dialog, then onSuccess,
 * onFailure or onNetError reports the result, and onFinish hides the dialog. Failures and network
 * errors carry no server text, so they show the generic app_error string. Successes go to a view
 * method named for each request, and every error from the six non-update requests lands in
 * onStoreCallError. mModel and mView are inherited from BasePresenter and shared by all seven
 * requests.
 */
package com.melrora.shouyintai.activityme.setting;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.BindCodeBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;
import com.wevey.selector.dialog.bean.UpdataBean;

import io.reactivex.disposables.Disposable;

/**
 * 设置：状态 1 交给对应的成功回调，其余把服务器消息交给 onStoreCallError；检查更新另走 onUpDataSuccess / onUpDataError
 */
public class SettingPresenter extends BasePresenter<SettingContract.IModel, SettingContract.IView> implements SettingContract.IPresenter {

    /**
     * Passes the view up to BasePresenter; this class adds no fields of its own.
     */
    public SettingPresenter(SettingContract.IView view) {
        super(view);
    }

    @Override
    protected SettingContract.IModel createModel() {
        // Returns a new SettingModel each time it is called; nothing is cached here.
        return new SettingModel();
    }

    @Override
    public void requestStoreCall() {
        // On status 1 only the payload bean.data goes to onStoreCallSuccess; the view never sees
        // the bean itself.
        mModel.requestStoreCall(new CallBack<StoreCallBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog shown here stays up until onFinish hides it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreCallBean bean) {
                // A null bean counts as an error, so success handling only ever receives data from
                // a bean whose status is 1; for example status 0 with message m sends m to
                // onStoreCallError.
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onStoreCallSuccess(bean.data);
                    } else {
                        mView.onStoreCallError(bean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // No server message exists on a transport failure, so the generic app_error text
                // is shown instead.
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckPay() {
        // The payment check follows the same cycle, and its errors also go to onStoreCallError, so
        // the view shows this presenter's settings errors in one place.
        mModel.requestCheckPay(new CallBack<CheckPayBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckPayBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onCheckPaySuccess(bean.data);
                    } else {
                        mView.onStoreCallError(bean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckWeixin() {
        // Same shape as requestCheckPay, ending in onCheckWeixinSuccess with bean.data when status
        // is 1.
        mModel.requestCheckWeixin(new CallBack<CheckWeixinBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckWeixinBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onCheckWeixinSuccess(bean.data);
                    } else {
                        mView.onStoreCallError(bean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // Unlike the other requests, the result is a raw String passed to onBranchSearchSuccess
        // with no null or status check; only onFailure and onNetError report errors.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String bean) {
                mView.onBranchSearchSuccess(bean);
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBingCode(String code, String store_id, String merchant_id) {
        // The three arguments are handed to the model unchanged.
        mModel.requestBingCode(code, store_id, merchant_id, new CallBack<BindCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BindCodeBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // Success reports bean.message rather than bean.data, so the view gets the
                        // server's text, not a payload.
                        mView.onBindCodeSuccess(bean.message);
                    } else {
                        mView.onStoreCallError(bean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranchJHM() {
        // Answers with a StoreManageBean; status 1 hands its data to onBranchSearchSuccessJHM, and
        // every other case follows the shared error path.
        mModel.requestBankBranchJHM(new CallBack<StoreManageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onBranchSearchSuccessJHM(bean.data);
                    } else {
                        mView.onStoreCallError(bean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // As in every request here, a failure and a network error look the same to the
                // view.
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


    @Override
    public void requestUpData(String code) {
        // The body arrives as a JSON string and is parsed here only to read status and message; on
        // status 1 the view receives the original string, not the parsed bean.
        mModel.requestUpData(code, new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String json) {
                // Gson returns null for null or empty input, which the null branch below reports
                // with app_error; text that is not valid JSON makes fromJson throw
                // JsonSyntaxException.
                UpdataBean updataBean = new Gson().fromJson(json, UpdataBean.class);
                // Example: a body with status 0 and message m sends m to onUpDataError, while
                // status 1 forwards the whole json unchanged.
                if (updataBean != null && updataBean.status == 1) {
                    mView.onUpDataSuccess(json);
                } else if (updataBean != null) {
                    mView.onUpDataError(updataBean.message);
                } else {
                    mView.onUpDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Update errors go to onUpDataError, not onStoreCallError, which keeps them apart
                // from the other settings requests.
                mView.onUpDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error during the update check also shows app_error, through
                // onUpDataError.
                mView.onUpDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
