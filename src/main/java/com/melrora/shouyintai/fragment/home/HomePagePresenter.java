/*
 * Each request method hands the HomePageModel an anonymous CallBack and turns what comes back into
 * calls on the view. requestHomeData, requestHomeScan and requestIsSet show a loading dialog in
 * onStart and hide it in onFinish. requestMeStore, requestBankBranch and requestUpData leave both
 * empty and run without a dialog. Every error case of the first five requests meets in
 * onHomeDataError, so the view cannot tell which request failed. requestUpData parses its raw
 * string itself and reports only success.
 */
package com.melrora.shouyintai.fragment.home;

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

/**
 * 首页（HomePageFragment / HomePage2Fragment）及数据分析、客流统计页共用的 Presenter：
 * 状态 1 交给对应的成功回调，2 或 -1 把服务器消息交给 onHomeDataError，
 * 空回复、失败和网络错误给通用的 app_error 提示
 */
public class HomePagePresenter extends BasePresenter<HomePageContract.IModel, HomePageContract.IView> implements HomePageContract.IPresenter{

    /**
     * mView and mModel, used below, are not declared here, so they come from BasePresenter.
     */
    public HomePagePresenter(HomePageContract.IView view) {
        super(view);
    }

    /**
     * Each call returns a new HomePageModel, and every request below goes through mModel.
     */
    @Override
    protected HomePageContract.IModel createModel() {
        return new HomePageModel();
    }

    @Override
    public void requestHomeData() {
        mModel.requestHomeData(new CallBack<HomePageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(HomePageBean homePageBean) {
                // A reply whose status is outside 1, 2 and -1, for example 0, matches neither
                // branch and reaches no view method. Only the dialog handling in onStart and
                // onFinish applies to it.
                if(homePageBean!=null){
                    if(homePageBean.status==1){
                        // Only the data part reaches the view; status and message stay here.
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
                // The Throwable is dropped, so the view gets the same app_error text as for a null
                // reply or a network error.
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog that onStart showed.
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
        // onStart and onFinish are empty, so no dialog shows while the store loads. Errors still
        // go to onHomeDataError, the same method the home data request uses.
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

            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void requestHomeScan(String id) {
        mModel.requestHomeScan(id, new CallBack<ScanSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The scan uses home_scan_loading in place of the app_loading text.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
            }

            @Override
            public void onSuccess(ScanSuccessBean data) {
                if(data!=null){
                    if(data.status==1){
                        // On success the view receives only data.message, the same field that
                        // carries the error text for status 2 or -1.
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
        // The model hands back the raw response string, and it is parsed here with a new Gson into
        // UpdataBean. On status 1 the view gets the original string rather than the parsed bean.
        mModel.requestUpData(data, new CallBack<String>() {
            @Override
            public void onSuccess(String data1) {
                Gson gson = new Gson();
                UpdataBean updataBean = gson.fromJson(data1,UpdataBean.class);
                // Any status but 1, a null parse result, a failure or a network error produces no
                // view call, so the check ends with no message.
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

            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void requestIsSet(String data) {
        mModel.requestIsSet(data, new CallBack<IsSetBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(IsSetBean data1) {
                if(data1!=null){
                    // Unlike the other requests, every status other than 1 counts as an error
                    // here. Status 0 goes to onHomeDataError with data1.message, where
                    // requestHomeData would make no call. On success the whole bean, not only its
                    // data, goes to isSetSuccess.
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
        // Takes no argument and, like requestMeStore, runs without a dialog.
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

            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
