/*
 * Turns model callbacks into view calls for both requests. A reply with status 1 is a success,
 * status 2 or -1 passes the reply's message to onAddressError, and a null reply, a thrown failure
 * or a network error shows the generic app_error string. Only the application request shows a
 * loading dialog, opened in onStart and closed in onFinish.
 */
package com.melrora.shouyintai.activityme.equipment.apply;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyEquPresenter extends BasePresenter<ApplyEquContract.IModel, ApplyEquContract.IView>
		implements ApplyEquContract.IPresenter {

	public ApplyEquPresenter(ApplyEquContract.IView iView) {
		super(iView);
	}

	@Override
	protected ApplyEquContract.IModel createModel() {
		return new ApplyEquModel();
	}

	/**
	 * 获取各级地址
	 */
	@Override
	public void requestAddress(String area_code) {
		// This callback overrides no onStart or onFinish, so loading an address level shows no
		// loading dialog.
		mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {
			@Override
			public void onSuccess(StoreAddressBean storeAddressBean) {
				if (storeAddressBean != null) {
					int status = storeAddressBean.status;
					if (status == 1) {//请求成功
						// The data list goes to the view unchanged, and the activity binds it to
						// whichever level addressType marks.
						mView.onAddressSuccess(storeAddressBean.data);
					} else if (status == 2 || status == -1) {//请求失败
						mView.onAddressError(storeAddressBean.message);
					}
				} else {
					// A null body is reported with the same generic text as a network failure.
					mView.onAddressError(MyApplication.getAppManager().
							getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onAddressError(MyApplication.getAppManager().
						getString(R.string.app_error));
			}

			@Override
			public void onNetError() {
				mView.onAddressError(MyApplication.getAppManager().
						getString(R.string.app_error));
			}
		});
	}

	/**
	 * 申请设备
	 */
	@Override
	public void applyEquipment(String type, String name, String phone, String address,
	                           String province_code, String city_code,
	                           String area_code) {
		mModel.applyEquipment(type, name, phone, address, province_code,
				city_code, area_code, new CallBack<InvitationCodeBean>() {
					@Override
					public void onStart(Disposable d) {
						// The dialog opened here is closed in onFinish, so the two calls must stay
						// paired.
						mView.showLoadingDialog(MyApplication.getAppManager()
								.getString(R.string.apply_channel_loading));
					}

					@Override
					public void onSuccess(InvitationCodeBean invitationCodeBean) {
						if (invitationCodeBean != null) {
							int status = invitationCodeBean.status;
							if (status == 1) {//申请成功
								// The server's message is passed straight to the success toast.
								mView.onApplyEquipmentSuccess(invitationCodeBean.message);
							} else if (status == 2 || status == -1) {//申请失败
								// Application failures go through onAddressError as well, so they
								// look the same as address errors.
								mView.onAddressError(invitationCodeBean.message);
							}
						} else {
							mView.onAddressError(MyApplication.getAppManager().
									getString(R.string.app_error));
						}
					}

					@Override
					public void onFailure(Throwable t) {
						mView.onAddressError(MyApplication.getAppManager().
								getString(R.string.app_error));
					}

					@Override
					public void onFinish() {
						mView.hideLoadingDialog();
					}

					@Override
					public void onNetError() {
						mView.onAddressError(MyApplication.getAppManager().
								getString(R.string.app_error));
					}
				});
	}

}
