/*
 * Connects the data screen's view to DataModel. Each request method calls the model with an
 * anonymous CallBack that turns the outcome into a view callback. Status 1 delivers response.data
 * to the view, and status 2 or -1 passes the server's message to onDatasError. A null response, a
 * failure or a network error show the generic app_error string. Only requestDatas shows and hides
 * a loading dialog around its call.
 */
package com.melrora.shouyintai.fragment.data;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.fragment.data.bean.DatasBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class DataPresenter extends BasePresenter<DataContract.IModel, DataContract.IView> implements DataContract.IPresenter {

    public DataPresenter(DataContract.IView iView) { super(iView);    }

    @Override
    protected DataContract.IModel createModel() { return new DataModel(); }

    @Override
    public void requestDatas(String store_id) {
        // store_id may be null or empty, in which case DataModel leaves it out of the request.
        mModel.requestDatas(store_id, new CallBack<DatasBean>() {

            @Override
            public void onStart(Disposable d) {
                // Shown when the call starts and hidden again in onFinish below.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(DatasBean response) {
                if (response != null){
                    // A status other than 1, 2 or -1 matches no case, so the view gets no result
                    // callback for it.
                    switch (response.status){
                        case 1:
                            mView.onDatasSuccess(response.data);
                            break;
                        case 2:
                        case -1:
                            mView.onDatasError(response.message);
                            break;
                    }
                }else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        });
    }
    @Override
    public void requestBankBranch() {

        // There is no onStart or onFinish here, so this request shows no loading dialog. Its
        // errors go to onDatasError as well, so that callback alone doesn't tell the view which
        // request failed.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean response) {
                if (response != null){
                    // Uses the same status mapping as requestDatas, but success goes to
                    // onBranchSearchSuccess with the store list.
                    switch (response.status){
                        case 1:
                            mView.onBranchSearchSuccess(response.data);
                            break;
                        case 2:
                        case -1:
                            mView.onDatasError(response.message);
                            break;
                    }
                }else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


}
