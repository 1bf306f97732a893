/*
 * Declares the model, view and presenter roles for the scanner list, with the same shapes as the
 * printer contract. A type code and store id go in, a PrintBean comes back through a CallBack, and
 * the view gets the device list or an error text.
 */
package com.melrora.shouyintai.activityme.equipment.scan;

import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface ScanContract {

    interface IModel extends IBaseModel {
        void requestPrint(String type, String store_id, CallBack<PrintBean> callBack);
    }

    interface IView extends IFunction {

        void onPrintError(String error);

        void onPrintSuccess(List<PrintBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {
        void requestPrint(String type, String store_id);
    }
}
