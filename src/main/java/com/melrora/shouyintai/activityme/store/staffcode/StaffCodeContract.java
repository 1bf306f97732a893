/*
 * Groups the view, presenter and model interfaces for the staff code screen. The view asks the
 * presenter for a staff member's code, or for a deletion, by store id and merchant id. The
 * presenter passes the request to the model along with a CallBack, and results return through the
 * view's three callbacks.
 */
package com.melrora.shouyintai.activityme.store.staffcode;

import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.staffcode.bean.StaffCodeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface StaffCodeContract {

    interface IView extends IFunction {
        void onModifyStaffCodeError(String message);

        void onModifyStaffCodeSuccess(StaffCodeBean.DataBean dataBean);

        void onDeteleStaffCodeSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestModifyStaffCode(String store_id, String merchant_id);
        void requestDeteleStaffCode(String store_id,  String merchant_id);
    }

    interface IModel extends IBaseModel {
        void requestModifyStaffCode(String store_id, String merchant_id, CallBack<StaffCodeBean> callBack);
        /**
         * The delete response is parsed as ModifyBranchBean.
         */
        void requestDeteleStaffCode(String store_id, String merchant_id, CallBack<ModifyBranchBean> callBack);
    }
}
