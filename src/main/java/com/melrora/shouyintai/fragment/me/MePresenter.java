/*
 * Connects the "me" view to MeModel: each method starts one request and turns the callback's
 * outcome into view calls. Status 1 goes to the matching success method. Status 2 or -1, a null
 * body, onFailure and onNetError all go to onMeListError, with the body's message or the app_error
 * string. mModel and mView come from BasePresenter, and createModel supplies the MeModel.
 * requestMeList and requestMedifyIcon show a loading dialog in onStart and hide it in onFinish.
 */
package com.melrora.shouyintai.fragment.me;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MePresenter extends BasePresenter<MeContract.IModel, MeContract.IView> implements MeContract.IPresenter {

    public MePresenter(MeContract.IView iView) {
        super(iView);
    }

    @Override
    protected MeContract.IModel createModel() {
        return new MeModel();
    }


    //请求列表
    @Override
    public void requestMeList() {
        mModel.requestMeList(new CallBack<MeListBean>() {
            @Override

            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MeListBean meListBean) {
                if (meListBean != null) {
                    // Any status other than 1, 2 or -1 matches no case, so the view gets neither
                    // success nor error. Only onFinish hiding the dialog shows that the request
                    // ended.
                    switch (meListBean.status) {
                        case 1:
                            // Success hands the view only the entry list, not the status or
                            // message.
                            mView.onMeListSuccess(meListBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(meListBean.message);
                            break;

                    }
                } else {
                    // A null body is reported like a failure, with the generic app_error text,
                    // because there is no server message to show.
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

    //查询用户的商户和门店信息
    @Override
    public void requestMeStore(String store_id) {
        // This callback overrides neither onStart nor onFinish, so no loading dialog is shown. Its
        // errors go through onMeListError like the list request's, so that view method alone
        // cannot tell which request failed.
        mModel.requestMeStore(store_id, new CallBack<MeStoreBean>() {
            @Override
            public void onSuccess(MeStoreBean meStoreBean) {
                if (meStoreBean != null) {
                    switch (meStoreBean.status) {
                        case 1:
                            //查询成功
                            mView.onMeStoreSuccess(meStoreBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(meStoreBean.message);
                            break;

                    }
                } else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    //更换logo
    @Override
    public void requestMedifyIcon(String logo) {
        mModel.requestMedifyIcon(logo, new CallBack<MedifyIconBean>() {
            @Override
            public void onStart(Disposable d) {
                //加载等待框
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(MedifyIconBean medifyIconBean) {
                if (medifyIconBean != null) {
                    switch (medifyIconBean.status) {
                        case 1:
                            // Success hands the view the server's message, not data.logo; the
                            // returned DataBean is not read here.
                            mView.onMedifyIconSuccess(medifyIconBean.message);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(medifyIconBean.message);
                            break;

                    }
                } else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions and network errors both fall back to the generic app_error text; the
                // Throwable itself is not passed on.
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                //隐藏等待框
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
