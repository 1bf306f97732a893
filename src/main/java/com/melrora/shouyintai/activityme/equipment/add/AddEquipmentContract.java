/*
 * Declares the model, view and presenter roles for adding a device. The activity calls presenter
 * methods with plain form values. The model's versions of the same calls add a CallBack through
 * which results return, and the view methods are where outcomes reach the screen.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * 添加设备
 */
public interface AddEquipmentContract {

    interface IModel extends IBaseModel{
        void addEquipment(String type_equ, String type_id, String type, String store_id, String merchant_id, String xinghao, String miyao,
                          String store_name, String staff_name, CallBack<AddEquBean> callBack);


        /**
         * Takes the same form values as addEquipment plus a scancode value, which the activity
         * always passes as "1".
         */
        void addEquipmentSaoMa(String type_equ, String type_id, String type, String store_id, String merchant_id, String xinghao, String miyao,
                               String store_name, String staff_name, String scancode, CallBack<AddEquBean> callBack);

        /**
         * Staff for a store come back as a single unparsed String rather than a bean.
         */
        void requestStoreStaff(String store_id,CallBack<String> callBack);
    }

    interface IView extends IFunction{
        void onAddEquipmentError(String message);
        void onAddEquipmentSuccess(String message);

        /**
         * Carries the whole response bean, and the activity shows its message field in the success
         * dialog.
         */
        void onAddEquipmentSaoMaSuccess(AddEquBean bean);


        /**
         * The activity uses this string as the list source for its staff selection dialog.
         */
        void onBranchSearchSuccess(String string);
    }

    interface IPresenter extends IBasePresenter{
        void addEquipment(String type_equ, String type_id, String type, String store_id, String merchant_id, String xinghao, String miyao,
                          String store_name, String staff_name);

        void addEquipmentSaoMa(String type_equ, String type_id, String type, String store_id, String merchant_id, String xinghao, String miyao,
                               String store_name, String staff_name, String scancode);

        void requestStoreStaff(String store_id);
    }
}
