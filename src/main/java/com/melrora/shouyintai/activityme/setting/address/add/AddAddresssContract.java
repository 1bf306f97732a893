/*
 * Declares the three roles of the area lookup: the view receives either a list of area rows or an
 * error message. The presenter takes an area code to request, and the model runs the request and
 * reports the result through a CallBack.
 */
package com.melrora.shouyintai.activityme.setting.address.add;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface AddAddresssContract {
    interface IView extends IFunction {
        void onAddressError(String message);

        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);

    }

    interface IPresenter extends IBasePresenter {
        void requestAddress(String area_code);
    }

    interface IModel extends IBaseModel {
        void requestAddress(String str, CallBack<StoreAddressBean> callBack);
    }
}
