/*
 * Declares the view, model and presenter roles for the open-shop screen. The view triggers
 * presenter calls, the presenter forwards each to the model with a callback, and results come back
 * to the view as success or error callbacks. There are two operations: loading store address
 * entries by id, and submitting an equipment application with contact details and province, city
 * and area codes.
 */
package com.melrora.shouyintai.login.openshop;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface OpenShopContract {
    interface IView extends IFunction {
        void onAddressSuccess(List<StoreAddressBean.DataBean> info);
        void onAddressError(String error);

        void onApplyEquipmentSuccess(String msg);
    }

    interface IModel extends IBaseModel {
        void requestAddress(String id, CallBack<StoreAddressBean> callback);
        void applyEquipment(String type,String name,String phone,String address,String province_code,String city_code,
                            String area_code,CallBack<InvitationCodeBean> callback);

    }

    interface IPresenter extends IBasePresenter {
        void requestAddress(String id);
        void applyEquipment(String type,String name,String phone,String address,String province_code,String city_code,
                            String area_code);

    }

}
