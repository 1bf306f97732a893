/*
 * Connects the equipment-details view to its model: each public method passes its arguments to the
 * model along with a CallBack that turns the response into view calls. Most requests follow one
 * pattern: onStart shows a loading dialog, onSuccess maps result.status (1 is success, 2 or -1
 * sends the server message as an error, a null result sends the generic app_error text), onFailure
 * and onNetError send app_error, and onFinish hides the dialog. Modify, add and delete errors all
 * go through onModifyEquipmentError, and type errors go through onTypeError. requestStoreStaff
 * differs: it gets raw JSON text, parses it itself and shows no dialog.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.DeleteEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquDetailsPresenter extends BasePresenter<EquDetailsContract.IModel, EquDetailsContract.IView> implements EquDetailsContract.IPresenter {
    /**
     * The view given here is the one the callbacks later reach as mView; mModel is the object that
     * createModel returns.
     */
    public EquDetailsPresenter(EquDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquDetailsContract.IModel createModel() {
        return new EquDetailsModel();
    }

    @Override
    public void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name) {
        mModel.modifyquipment(equ_id, type, device_type, device_name, store_id, merchant_id, device_no, device_key,store_name,staff_name, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text comes from the fotgot_pwd_loading resource, read through
                // MyApplication's app manager rather than the view's context.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(AddEquBean result) {
                // For example, status 2 with message "m" calls onModifyEquipmentError("m"), and
                // status 1 passes its message to onModifyEquipmentSuccess.
                if (result != null) {
                    switch (result.status) {
                        case 1://请求成功
                            mView.onModifyEquipmentSuccess(result.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(result.message);
                            break;
                        // Any other status, such as 0, leads to neither a success nor an error
                        // call on the view.
                        default:
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void modifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, String p_location, String total_order_printer, String one_menu, String group_printer, String group_printer_cids, String mingchneg) {
        mModel.modifyquipmentNew(equ_id, type, device_type, device_name, store_id, merchant_id, device_no, device_key, store_name, staff_name, p_location, total_order_printer, one_menu, group_printer, group_printer_cids, mingchneg, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(AddEquBean result) {
                if (result != null) {
                    switch (result.status) {
                        case 1://请求成功
                            mView.onModifyEquipmentSuccess(result.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(result.message);
                            break;
                        default:
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void addmodifyquipmentNew(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, String p_location, String total_order_printer, String one_menu, String group_printer, String group_printer_cids, String mingchneg) {
        mModel.addmodifyquipmentNew(equ_id, type, device_type, device_name, store_id, merchant_id, device_no, device_key, store_name, staff_name, p_location, total_order_printer, one_menu, group_printer, group_printer_cids, mingchneg, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
            }

            @Override
            public void onSuccess(AddEquBean result) {
                if (result != null) {
                    switch (result.status) {
                        case 1://请求成功
                            mView.onModifyEquipmentSuccess(result.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(result.message);
                            break;
                        default:
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


    @Override
    public void deleteEquipment(String id) {
        mModel.deleteEquipment(id, new CallBack<DeleteEquBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(DeleteEquBean result) {
                if (result != null) {
                    // With no default branch, statuses other than 1, 2 and -1 are ignored here, as
                    // in the other requests.
                    switch (result.status) {
                        case 1://请求成功
                            mView.onDeleteEquipmentSuccess(result.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(result.message);
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String store_id) {
        mModel.requestStoreStaff(store_id, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The JSON is parsed only to read status and message; on success the original
                // text, not the bean, goes to onBranchSearchSuccess, so the view has to parse it
                // again.
                Gson gson = new Gson();
                StoreManageBean result = gson.fromJson(data, StoreManageBean.class);
                // Gson returns null for empty input, so an empty body ends up in the app_error
                // branch below.
                if (result != null) {
                    switch (result.status) {
                        case 1://请求成功
                            mView.onBranchSearchSuccess(data);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(result.message);
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestType(String type) {
        mModel.requestType(type, new CallBack<EquTypeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(EquTypeBean result) {
                if (result != null) {
                    switch (result.status) {
                        case 1:
                            mView.onTypeSuccess(result.data);
                            break;
                        case 2:
                        case -1:
                            mView.onTypeError(result.message);
                            break;
                    }
                } else {
                    mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
