/*
 * Turns add and edit requests into model calls, each with a callback that drives the view. onStart
 * shows a loading dialog and onFinish hides it. A reply or failure in between becomes
 * onAddStaffSuccess or onAddStaffError. Both requests share identical handling, so a successful
 * edit also ends in onAddStaffSuccess.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.addbranch.bean.AddBranchBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddStaffPresenter extends BasePresenter<AddStaffContract.IModel, AddStaffContract.IView> implements AddStaffContract.IPresenter {
	public AddStaffPresenter(AddStaffContract.IView iView) {
		super(iView);
	}

	@Override
	protected AddStaffContract.IModel createModel() {
		return new AddStaffModel();
	}

	//财务添加子账号，收银员分店
	@Override
	public void requestAddStaff(String store_id, String type, String name, String phone, String pwd) {
		// The callback reads mView when the reply arrives, not when the request is made.
		mModel.requestAddStaff(store_id, type, name, phone, pwd, new CallBack<AddBranchBean>() {
			@Override
			public void onStart(Disposable d) {
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
			}

			@Override
			public void onSuccess(AddBranchBean data) {
				if(data!=null){
					// Status 1 means success. Statuses 2 and -1 show the server's message. Any
					// other status, such as 0, reaches neither view method, so the user sees only
					// the loading dialog close.
					switch (data.status){
						case 1:
							mView.onAddStaffSuccess();
							break;
						case 2:
							mView.onAddStaffError(data.message);
							break;
						case -1:
							mView.onAddStaffError(data.message);
							break;

					}
				}else {
					// A null body is treated like a failure and gets the generic app_error text.
					mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				// The throwable is dropped; the user always sees the generic app_error text.
				mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));

			}

			@Override
			public void onFinish() {
				// Hides the dialog shown in onStart.
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				// Network errors get the same generic text as other failures.
				mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}
	//财务编辑子账号，收银员名称
	@Override
	public void requestEditStaff(String store_id, String name, String merchant_id) {
		mModel.requestEditStaff(store_id, name, merchant_id, new CallBack<AddBranchBean>() {
			@Override
			public void onStart(Disposable d) {
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
			}

			@Override
			public void onSuccess(AddBranchBean data) {
				if(data!=null){
					// Uses the same status mapping as requestAddStaff: 1 succeeds, 2 and -1 show
					// the server message, and others are ignored.
					switch (data.status){
						case 1:
							mView.onAddStaffSuccess();
							break;
						case 2:
							mView.onAddStaffError(data.message);
							break;
						case -1:
							mView.onAddStaffError(data.message);
							break;

					}
				}else {
					mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));

			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}
}
