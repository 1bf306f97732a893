/*
 * Contract tying the store edit screen to its presenter and model. The view receives address
 * lists, errors and apply results, the presenter takes the raw form values, and the model issues
 * the network calls and reports back through callbacks.
 */
package com.melrora.shouyintai.activityme.editstore;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface EditStoreContract {

    interface IView extends IFunction{

        void onAddressSuccess(List<StoreAddressBean.DataBean> addressBeans);

        void onAddressError(String error);

        void onApplyEquipmentSuccess(String message);
    }

    interface IPresenter extends IBasePresenter {

        void requestAddress(String area_code);

        void applyEquipment(String equNum,String equName,String equArea,String equAddress,String equProvince,String equCity, String equPartment);
    }

    interface IModel extends IBaseModel {

        void requestAddress(String area_code, CallBack<StoreAddressBean> callBack);

        /**
         * Parameters are positional: the presenter passes its seven values in order, so equArea
         * lands in phone and equPartment lands in area_code.
         */
        void applyEquipment(String type, String name, String phone, String address, String province_code, String city_code, String area_code, CallBack<InvitationCodeBean> callBack);
    }
}
