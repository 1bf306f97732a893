/*
 * Declares the contract for the store staff screen. The model sends network requests and reports
 * back through a CallBack. The presenter offers the same requests without callbacks, and the view
 * receives their results.
 */
package com.melrora.shouyintai.activityme.store.staff;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface StoreStaffContract {

    /**
     * Each request reports through the supplied CallBack instead of returning a value.
     */
    interface IModel extends IBaseModel {
        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);
        void requestDeteleStaffCode(String store_id,String merchant_id,CallBack<ModifyBranchBean> callBack);
        void requestBankBranch(CallBack<StoreManageBean> callBack);
    }

    /**
     * StoreStaffPresenter reports errors from all three requests through onStoreStaffError. A
     * successful delete carries no data.
     */
    interface IView extends IFunction {
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);
        void onStoreStaffError(String msg);
        void onDeteleStaffCodeSuccess();
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);
    }

    interface IPresenter extends IBasePresenter {
        void requestStoreStaff(String store_id);
        void requestDeteleStaffCode(String store_id,String merchant_id);
        void requestBankBranch();
    }
}
