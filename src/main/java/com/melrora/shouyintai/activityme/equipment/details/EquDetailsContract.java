/*
 * Declares the three roles of the device-detail feature: IModel makes the server calls and reports
 * through a CallBack, IView receives the results on the screen, and IPresenter repeats the IModel
 * calls without the CallBack parameter. Changing and adding devices both answer with AddEquBean
 * and reach the screen as a message string. Deleting answers with DeleteEquBean, and the type list
 * answers with EquTypeBean.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.DeleteEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

/**
 * 设备详情：修改、新增（点餐打印机）、删除设备，门店员工列表，设备类型
 */
public interface EquDetailsContract {

    /**
     * Each request takes its own CallBack, so the caller decides where success or failure goes.
     */
    interface IModel extends IBaseModel {

        /**
         * equ_id is the device id; store_name and staff_name are sent alongside the matching
         * store_id and merchant_id.
         */
        void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id,
                            String merchant_id, String device_no, String device_key,
                            String store_name, String staff_name, CallBack<AddEquBean> callBack);

        /**
         * Adds the order-printer settings to the plain change call. p_location,
         * total_order_printer, one_menu, group_printer and group_printer_cids match by name the
         * orderwork_ fields of PrintBean.DataBean, where location is "1" or "2" and the switches
         * are "1" off and "2" on.
         */
        void modifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                               String device_no, String device_key, String store_name, String staff_name, String p_location,
                               String total_order_printer, String one_menu, String group_printer, String group_printer_cids,
                               String mingchneg, CallBack<AddEquBean> callBack);

        /**
         * Takes exactly the same parameters as modifyquipmentNew and also replies with AddEquBean;
         * only the method used picks which request is sent.
         */
        void addmodifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                                  String device_no, String device_key, String store_name, String staff_name, String p_location,
                                  String total_order_printer, String one_menu, String group_printer, String group_printer_cids,
                                  String mingchneg, CallBack<AddEquBean> callBack);

        /**
         * id is the device id, the same value sent as equ_id when changing the device.
         */
        void deleteEquipment(String id, CallBack<DeleteEquBean> callBack);

        /**
         * 门店及员工列表，原样返回
         */
        void requestStoreStaff(String store_id, CallBack<String> callBack);

        /**
         * type is the device kind whose model list is wanted; each returned DataBean pairs a
         * device_type id with a device_name label.
         */
        void requestType(String type, CallBack<EquTypeBean> callBack);
    }

    /**
     * The screen's side: each method receives an already unpacked value rather than a whole reply
     * bean.
     */
    interface IView extends IFunction {

        /**
         * message is the reply text, shown to the user.
         */
        void onModifyEquipmentSuccess(String message);

        void onModifyEquipmentError(String message);

        void onDeleteEquipmentSuccess(String message);

        /**
         * Receives the unparsed store and staff reply from requestStoreStaff.
         */
        void onBranchSearchSuccess(String json);

        /**
         * The data list of EquTypeBean, ready to show as choices.
         */
        void onTypeSuccess(List<EquTypeBean.DataBean> beanList);

        void onTypeError(String message);
    }

    /**
     * Same requests as IModel without the CallBack parameter; results come back through the IView
     * methods.
     */
    interface IPresenter extends IBasePresenter {

        void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id,
                            String merchant_id, String device_no, String device_key, String store_name, String staff_name);

        void modifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                               String device_no, String device_key, String store_name, String staff_name, String p_location,
                               String total_order_printer, String one_menu, String group_printer, String group_printer_cids,
                               String mingchneg);

        void addmodifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                                  String device_no, String device_key, String store_name, String staff_name, String p_location,
                                  String total_order_printer, String one_menu, String group_printer, String group_printer_cids,
                                  String mingchneg);

        void deleteEquipment(String id);

        void requestStoreStaff(String store_id);

        void requestType(String type);
    }
}
