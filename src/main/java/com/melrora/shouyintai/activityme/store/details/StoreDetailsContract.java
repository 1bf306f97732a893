/*
 * Defines the roles for the store-details screen. The presenter takes edit, region and delete
 * requests, the model turns each into a network call answered through a CallBack, and the view
 * receives the success or error outcome.
 */
package com.melrora.shouyintai.activityme.store.details;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.details.bean.StoreDetailsBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface StoreDetailsContract {
    interface IModel extends IBaseModel{
        /**
         * StoreDetailsModel sends username as the store_name field, and shengcode, shicode and
         * qucode as the province, city and area codes.
         */
        void requestStoreDetails(String store_id, String username, String shengcode, String shicode, String qucode, String address, CallBack<StoreDetailsBean> callBack);
        void requestAddress(String area_code,CallBack<StoreAddressBean> callBack);
        void requestModifyBranch(String store_id, CallBack<ModifyBranchBean> callBack);
    }

    interface IView extends IFunction{
        void onStoreDetailsError(String message);
        void onStoreDetailsSuccess();
        void onModifyBranchSuccess();
        /**
         * Receives the data list of a region response whose status is 1; the list is passed on
         * as-is and may be null.
         */
        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);
    }

    interface IPresenter extends IBasePresenter{
        void requestStoreDetails(String store_id, String store_name, String shengcode, String shicode, String qucode, String details);
        void requestAddress(String area_code);
        void requestModifyBranch(String store_id);
    }
}
