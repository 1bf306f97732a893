/*
 * Declares the three roles of the type picker: the view receives either a list of type entries or
 * an error text, the presenter takes the type string, and the model runs the request and reports
 * through a CallBack.
 */
package com.melrora.shouyintai.activityme.equipment.equtype;

import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface EquTypeContract {

    interface IView extends IFunction {
        void onTypeError(String str);

        void onTypeSuccess(List<EquTypeBean.DataBean> typeBeans);


    }

    interface IPresenter extends IBasePresenter {
        void requestType(String type);

    }

    interface IModel extends IBaseModel {
        void requestType(String type, CallBack<EquTypeBean> callBack);

    }
}
