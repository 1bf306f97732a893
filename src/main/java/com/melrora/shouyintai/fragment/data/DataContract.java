/*
 * MVP contract for the data tab. The model fetches transaction data for one store, and the store
 * list, through callbacks. The presenter triggers those two requests. The view receives the parsed
 * data, the store list, or an error message.
 */
package com.melrora.shouyintai.fragment.data;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.fragment.data.bean.DatasBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

/**
 * 数据页：交易数据（今日、本月、上月及每日走势）和门店列表
 */
public interface DataContract {

    interface IModel extends IBaseModel {

        void requestDatas(String store_id, CallBack<DatasBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);
    }

    interface IView extends IFunction {

        void onDatasSuccess(DatasBean.DataBean data);

        void onDatasError(String message);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * DataFragment passes an empty store_id to mean all stores.
         */
        void requestDatas(String store_id);

        void requestBankBranch();
    }
}
