/*
 * Declares the three roles for the store list. The view asks the presenter for a page. The
 * presenter passes the same p and l strings to the model together with a CallBack. The result
 * comes back to the view as a list of DataBean or as an error message.
 */
package com.melrora.shouyintai.activityme.store;

import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface StoreManageContract {
    interface IPresenter extends IBasePresenter {
        //分批请求门店数据
        void requestBankBranch(String p,String l);
    }

    interface IModel extends IBaseModel{
        //分批请求门店数据
        void requestBankBranch(String p,String l,CallBack<StoreManageBean> callBack);
    }

    interface IView extends IFunction{
        void onBranchSearchError(String data);
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);
    }
}
