/*
 * Drives the home screen's server requests. Each request method hands an anonymous CallBack to the
 * model, and that callback unpacks the response bean and routes it to one view method. A status of
 * 1 counts as success and passes the payload to a dedicated view callback. Null beans, failures,
 * network errors and error statuses go to the view's onHomeDataError, except in requestUpData,
 * which reports only success. The home data, scan and is-set requests also wrap the call in a
 * loading dialog, shown in onStart and hidden in onFinish.
 */
package com.melrora.shouyintai.fragment.newhome;

import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.home.bean.ScanSuccessBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class HomePagePresenter extends BasePresenter<HomePageContract.IModel, HomePageContract.IView> implements HomePageContract.IPresenter{

    /**
     * mView and mModel, used by every request below, are inherited rather than declared in this
     * class.
     */
    public HomePagePresenter(HomePageContract.IView view) {
        super(view);
    }

    @Override
    protected HomePageContract.IModel createModel() {
        // Returns a new HomePageModel on each call.
        return new HomePageModel();
    }

    @Override
    public void requestHomeData() {
        // Status 1 delivers homePageBean.data, and status 2 or -1 shows the server's own message.
        // Any other status, such as 0 or 3, reaches no view method at all.
        mModel.requestHomeData(new CallBack<HomePageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(HomePageBean homePageBean) {
                if(homePageBean!=null){
                    if(homePageBean.status==1){
                        mView.onHomeDataSuccess(homePageBean.data);
                    }else if(homePageBean.status==2 || homePageBean.status==-1){
                        mView.onHomeDataError(homePageBean.message);
                    }
                }else{
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Thrown failures and network errors both show the generic app_error string, not a
                // server message.
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMeStore(String storeId) {
        // With no onStart or onFinish override, this request shows no loading dialog. Its errors
        // still go through onHomeDataError, the same channel the home data request uses.
        mModel.requestMeStore(storeId, new CallBack<MeStoreBean>() {
            @Override
            public void onSuccess(MeStoreBean data) {
                if(data!=null){
                    if(data.status==1){
                        mView.onMeStoreSuccess(data.data);
                    }else if(data.status==2 || data.status==-1){
                        mView.onHomeDataError(data.message);
                    }
                }else{
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestHomeScan(String id) {
        mModel.requestHomeScan(id, new CallBack<ScanSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Uses home_scan_loading as the dialog text, not the generic app_loading.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
            }

            @Override
            public void onSuccess(ScanSuccessBean data) {
                if(data!=null){
                    if(data.status==1){
                        // On success the view gets the response message rather than a data
                        // payload, so the text shown after a scan comes from the server.
                        mView.onHomeScanSuccess(data.message);
                    }else if(data.status==2 || data.status==-1){
                        mView.onHomeDataError(data.message);
                    }
                }else{
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestUpData(String data) {
        // The model returns the raw response as a string. A new Gson parses it into UpdataBean
        // only so its status can be read, and the unparsed string is what reaches onUpDataSuccess.
        // A null bean or any status other than 1 produces no view call.
        mModel.requestUpData(data, new CallBack<String>() {
            @Override
            public void onSuccess(String data1) {
                Gson gson = new Gson();
                UpdataBean updataBean = gson.fromJson(data1,UpdataBean.class);
                if(updataBean!=null){
                    if(updataBean.status==1){
                        mView.onUpDataSuccess(data1);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void requestIsSet(String data) {
        // Unlike the other requests, any status other than 1 counts as an error here. On success
        // the whole IsSetBean is passed on, not just its data field.
        mModel.requestIsSet(data, new CallBack<IsSetBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(IsSetBean data1) {
                if(data1!=null){
                    if(data1.status==1){
                        mView.isSetSuccess(data1);
                    }else{
                        mView.onHomeDataError(data1.message);
                    }
                }else{
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // Has no loading dialog. Status 1 hands data.data to onBranchSearchSuccess, and failures
        // reuse onHomeDataError.
        mModel.requestBankBranch( new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean data) {
                if(data!=null){
                    if(data.status==1){
                        mView.onBranchSearchSuccess(data.data);
                    }else if(data.status==2 || data.status==-1){
                        mView.onHomeDataError(data.message);
                    }
                }else{
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
