/*
 * Declares the model, view and presenter roles of the home page. Each IPresenter method takes the
 * same arguments as the IModel method of the same name minus the CallBack, and IView declares the
 * handlers that receive success and failure results.
 */
package com.melrora.shouyintai.fragment.home;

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

    interface IModel extends IBaseModel {
        /**
         * Callers get results through the callback rather than a return value.
         */
        void requestHomeData(CallBack<HomePageBean> callBack);

        void requestMeStore(String store_id, CallBack<MeStoreBean> callBack);

        void requestHomeScan(String code, CallBack<ScanSuccessBean> callBack);

        /**
         * The result type is a plain String rather than a bean, matching IView.onUpDataSuccess,
         * which also takes a String.
         */
        void requestUpData(String version, CallBack<String> callBack);

        void requestIsSet(String store_id, CallBack<IsSetBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);

    }

    interface IView extends IFunction {
        void onHomeDataSuccess(HomePageBean.DataBean beanList);

        /**
         * 加载失败
         */
        void onHomeDataError(String msg);

        void onMeStoreSuccess(MeStoreBean.DataBean dataBean);

        void onHomeScanSuccess(String msg);

        void onUpDataSuccess(String msg);

        /**
         * Receives the whole bean, not only a DataBean as onHomeDataSuccess and onMeStoreSuccess
         * do.
         */
        void isSetSuccess(IsSetBean isSetBesn);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {

        void requestHomeData();

        void requestMeStore(String store_id);

        void requestHomeScan(String code);

        void requestUpData(String version);

        void requestIsSet(String store_id);

        void requestBankBranch();
    }
}
