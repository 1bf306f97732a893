/*
 * Declares the model, view and presenter roles for a screen that pages through transaction records
 * filtered by store, merchant, payment status, source and time range. It also covers loading a
 * store list and a store's staff list. The presenter takes the filters without a callback. It
 * passes them to the model with a callback, and the view receives either a data list or an error
 * message.
 */
package com.melrora.shouyintai.fragment.fill;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface FlowingContract {

    interface IModel extends IBaseModel {

        /**
         * Every filter is a string except itemType, an int that the implementing model maps to the
         * request's category field.
         */
        void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source, String time_start, String time_end, String pageNumber, String pageSize,int itemType, CallBack<FlowingBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);

        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);
    }

    interface IView extends IFunction {
        void onFlowingSuccess(List<FlowingBean.DataBean> data);

        /**
         * The shown presenter also uses this for errors from the store and staff requests, so it
         * is the one error path for the screen.
         */
        void onFlowingError(String message);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);
    }

    interface IPresenter extends IBasePresenter {

        void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source, String time_start, String time_end, String pageNumber, String pageSize,int itemType);

        void requestBankBranch();

        void requestStoreStaff(String store_id);
    }
}
