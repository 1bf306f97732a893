/*
 * Links the store-list screens to their presenter and model. The view calls
 * IPresenter.requestBankBranch, the presenter calls IModel.requestBankBranch with a CallBack, and
 * the result reaches IView as a store list or an error message.
 */
package com.melrora.shouyintai.activityme.equipment.store;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface EquStoreContract {

    interface IView extends IFunction {

        void onAccountError(String msg);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> bankBranchBean);
    }

    interface IModel extends IBaseModel {
        void requestBankBranch(CallBack<StoreManageBean> callBack);

    }

    interface IPresenter extends IBasePresenter {

        void requestBankBranch();
    }
}
