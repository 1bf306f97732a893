/*
 * Groups the MVP interfaces for loading a store's payment code: the view asks the presenter, the
 * presenter asks the model with a CallBack, and the result comes back to the view as success data
 * or an error message.
 */
package com.melrora.shouyintai.activityme.store.storecode;

import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * 店铺收款码契约
 */
public interface StoreCodeContract {
    interface IModel extends IBaseModel {
        //获取收款码
        void requsetCollectCode(String storeId, CallBack<CollectCodeBean> callBack);
    }
    interface IView extends IFunction {
        //获取收款码-成功
        void onCollectCodeSuccess(CollectCodeBean.DataBean data);
        //获取收款码-失败
        void onCollectCodeError(String message);
    }
    interface IPresenter extends IBasePresenter {
        //获取收款码
        void requsetCollectCode(String storeId);
    }
}
