/*
 * Ties the staff-picker screens, presenter and model together. A view asks its presenter for a
 * store's staff. The presenter asks the model, passing a callback. The outcome returns to the view
 * as either the staff list or an error message.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface EquStaffContract {

    interface IView extends IFunction{
        void onAccountError(String message);

        /**
         * Receives the data list from the response as-is; the presenter does no null check on it.
         */
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList);

    }
    interface IPresenter extends IBasePresenter{

        void requestStoreStaff(String store_id);

    }
    interface IModel extends IBaseModel{

        /**
         * Results and errors reach the caller only through callBack.
         */
        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);

    }
}
