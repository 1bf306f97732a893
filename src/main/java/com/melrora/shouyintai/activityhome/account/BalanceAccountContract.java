/*
 * Defines the presenter, model and view roles for the balance account screen. The presenter takes
 * the screen's requests for stores, staff and the account summary, and the model performs each one
 * through a CallBack typed with the matching bean. The view receives the resulting lists or data
 * object.
 */
package com.melrora.shouyintai.activityhome.account;

import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface BalanceAccountContract {
    interface IPresenter extends IBasePresenter {
        //店铺
        void requestBankBranch();

        //员工
        void requestStoreStaff(String id);

        //查询
        void requestAccount(String time, String startTime, String endTime, String branchId);
    }

    interface IModel extends IBaseModel {
        void requestBankBranch(CallBack<StoreManageBean> callBack);

        void requestStoreStaff(String id, CallBack<StoreStaffBean> callBack);

        /**
         * The presenter's version of this request takes the same four strings, without the
         * callback.
         */
        void requestAccount(String time, String startTime, String endTime, String branchId,CallBack<BalanceAccountBean> callBack);

    }

    interface IView extends IFunction {
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);

        /**
         * Only the account request has an error callback; the store and staff results report
         * success alone.
         */
        void onAccountSuccess(BalanceAccountBean.DataBean data);

        void onAccountError(String msg);


    }
}
