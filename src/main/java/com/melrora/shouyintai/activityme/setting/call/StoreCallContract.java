/*
 * Ties the store short-name feature together. The view triggers IPresenter.requestSettingCall, the
 * presenter calls IModel with a CallBack typed to StoreCallBean, and results return to IView as
 * either a success carrying the saved name or an error message.
 */
package com.melrora.shouyintai.activityme.setting.call;

import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface StoreCallContract {

    interface IModel extends IBaseModel {
        void requestSettingCall(String store_short_name, String store_id, CallBack<StoreCallBean> callBack);
    }

    interface IView extends IFunction {
        void onSettingCallError(String err);
        void onSettingCallSuccess(String store_short_name);
    }

    interface IPresenter extends IBasePresenter {
        void requestSettingCall(String store_short_name, String store_id);
    }
}
