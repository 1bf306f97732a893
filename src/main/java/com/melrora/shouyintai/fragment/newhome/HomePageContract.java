/*
 * Declares the view, presenter and model roles for the home page data flow. Each IPresenter
 * request has an IModel counterpart that takes the same arguments plus a CallBack typed to the
 * response bean. IView exposes the hooks through which results are delivered. How requests are
 * dispatched and results are mapped is left to the implementations.
 */
package com.melrora.shouyintai.fragment.newhome;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.home.bean.ScanSuccessBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface HomePageContract {

    /**
     * Result hooks for the UI. Only home data has a dedicated error hook in this interface.
     */
    interface IView extends IFunction {

        void onHomeDataSuccess(HomePageBean.DataBean dataBean);

        void onHomeDataError(String msg);

        void onMeStoreSuccess(MeStoreBean.DataBean data);

        void onHomeScanSuccess(String msg);

        void onUpDataSuccess(String msg);

        void isSetSuccess(IsSetBean bean);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> list);
    }

    interface IPresenter extends IBasePresenter {
        void requestHomeData();

        void requestMeStore(String storeId);

        void requestHomeScan(String type);

        /**
         * The model answers this request with a raw String rather than a parsed bean.
         */
        void requestUpData(String currentVersion);

        void requestIsSet(String isCallType);

        /**
         * Takes no arguments. The model's counterpart returns a StoreManageBean, whose DataBean
         * list matches the type that onBranchSearchSuccess takes.
         */
        void requestBankBranch();
    }

    /**
     * Each method reports its result through its CallBack rather than returning a value.
     */
    interface IModel extends IBaseModel {

        void requestHomeData(CallBack<HomePageBean> callBack);

        void requestMeStore(String storeId, CallBack<MeStoreBean> callBack);

        void requestHomeScan(String type, CallBack<ScanSuccessBean> callBack);

        void requestUpData(String currentVersion, CallBack<String> callBack);

        void requestIsSet(String isCallType, CallBack<IsSetBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);
    }

}
