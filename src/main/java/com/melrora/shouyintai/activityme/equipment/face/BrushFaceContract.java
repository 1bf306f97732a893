/*
 * Declares the roles for the face device list: the view receives device entries or an error text,
 * the presenter takes a type and store id, and the model runs the request and reports through a
 * CallBack.
 */
package com.melrora.shouyintai.activityme.equipment.face;

import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface BrushFaceContract {


    interface IView extends IFunction {
        void onPrintError(String str);

        void onPrintSuccess(List<PrintBean.DataBean> printBean);
    }

    interface IPresenter extends IBasePresenter {
        void requestPrint(String type, String store_id);
    }

    interface IModel extends IBaseModel {
        void requestPrint(String type, String store_id, CallBack<PrintBean> callBack);
    }
}
