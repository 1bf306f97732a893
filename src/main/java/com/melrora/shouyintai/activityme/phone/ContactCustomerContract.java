/*
 * Groups the contact screen's three roles: the presenter's requestContact hands a CallBack to the
 * model's requestContact, then reports to the view through onContactSuccess with the data section
 * or through onContactError with a message.
 */
package com.melrora.shouyintai.activityme.phone;

import com.melrora.shouyintai.activityme.phone.bean.ContactCustomerBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface ContactCustomerContract {
    interface IView extends IFunction {

        void onContactError(String errorStr);

        void onContactSuccess(ContactCustomerBean.DataBean data);
    }

    interface IPresenter extends IBasePresenter {
        void requestContact();
    }

    interface IModel extends IBaseModel {
        void requestContact(CallBack<ContactCustomerBean> callBack);
    }
}
