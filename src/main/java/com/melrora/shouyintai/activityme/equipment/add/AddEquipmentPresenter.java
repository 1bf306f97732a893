/*
 * Connects the add-device screen to AddEquipmentModel and turns each network outcome into a call
 * on the view. Both device requests show a loading dialog in onStart and hide it in onFinish. A
 * status of 1 counts as success, while 2 or -1 sends the server's message to onAddEquipmentError.
 * Any other status gives no view call at all. A null body, a failure or a network error all show
 * the generic app_error string. The staff lookup has no loading dialog and parses the raw JSON
 * itself only to read the status.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddEquipmentPresenter extends BasePresenter<AddEquipmentContract.IModel, AddEquipmentContract.IView> implements AddEquipmentContract.IPresenter {


    public AddEquipmentPresenter(AddEquipmentContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddEquipmentContract.IModel createModel() {
        return new AddEquipmentModel();
    }

    @Override
    public void addEquipment(String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name) {
        mModel.addEquipment(type, device_type, device_name, store_id, merchant_id, device_no, device_key, store_name, staff_name, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is read from the application-level manager rather than from the
                // view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(AddEquBean addEquBean) {
                // Only status 1 reaches onAddEquipmentSuccess, and it passes just the message
                // string. For example, status 2 with message "x" shows "x" as an error.
                if (addEquBean != null) {
                    if (addEquBean.status == 1) {//成功
                        mView.onAddEquipmentSuccess(addEquBean.message);
                    } else if (addEquBean.status == 2 || addEquBean.status == -1) {//失败
                        mView.onAddEquipmentError(addEquBean.message);
                    }
                } else {
                    mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // onFinish hides the dialog that onStart showed. The error callbacks do not hide
                // it themselves.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void addEquipmentSaoMa(String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, String ruyi_type) {
        mModel.addEquipmentSaoMa(type, device_type, device_name, store_id, merchant_id, device_no, device_key, store_name, staff_name, ruyi_type, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(AddEquBean addEquBean) {
                if (addEquBean != null) {
                    if (addEquBean.status == 1) {//成功
                        // The full bean goes to the view so that it can branch on the purchase
                        // type and use the returned URL.
                        mView.onAddEquipmentSaoMaSuccess(addEquBean);
                    } else if (addEquBean.status == 2 || addEquBean.status == -1) {//失败
                        mView.onAddEquipmentError(addEquBean.message);
                    }
                } else {
                    mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    //关于店员
    @Override
    public void requestStoreStaff(String store_id) {
        mModel.requestStoreStaff(store_id, new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The string is parsed only to check status and message. Gson returns null for a
                // null body, which falls into the generic-error branch.
                Gson gson = new Gson();
                StoreManageBean bean = gson.fromJson(s, StoreManageBean.class);
                if (bean != null) {
                    if (bean.status == 1) {//成功
                        // On success the view gets the original JSON string rather than the parsed
                        // bean, so it has to parse the string again.
                        mView.onBranchSearchSuccess(s);
                    } else if (bean.status == 2 || bean.status == -1) {//失败
                        mView.onAddEquipmentError(bean.message);
                    }
                } else {
                    mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
