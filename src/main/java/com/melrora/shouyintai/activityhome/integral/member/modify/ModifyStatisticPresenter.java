/*
 * Runs the five member-points statistic requests through the model and forwards each result to the
 * view. Every callback follows the same rule: a non-null response with status 1 goes to the
 * matching view success method. Any other status shows the server's own message. A null response,
 * a failure or a network error shows the generic app_error text. The four typed requests show the
 * loading dialog in onStart and hide it in onFinish. The model is reached as mModel and the view
 * as mView.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ModifyStatisticPresenter extends BasePresenter<ModifyStatisticContract.IModel, ModifyStatisticContract.IView> implements ModifyStatisticContract.IPresenter {

	//================================================================================
	// Constructors
	//================================================================================
	public ModifyStatisticPresenter(ModifyStatisticContract.IView iView) {
		super(iView);
	}

	@Override
	protected ModifyStatisticContract.IModel createModel() {
		// The request methods below call this ModifyStatisticModel as mModel.
		return new ModifyStatisticModel();
	}

	@Override
	public void requestBankBranch() {
		// This callback receives the raw response text. It does not override onStart or onFinish,
		// so this presenter shows no loading dialog for the branch search.
		mModel.requestBankBranch(new CallBack<String>() {
			@Override
			public void onSuccess(String s) {
				Gson gson = new Gson();
				// The text is parsed only to read status and message. Gson returns null for empty
				// input, and that case takes the generic-error branch below.
				StoreManageBean storeModifyBean = gson.fromJson(s, StoreManageBean.class);
				if (storeModifyBean != null) {
					if (storeModifyBean.status == 1) {
						// The unparsed string is forwarded, not storeModifyBean, so the view
						// parses the payload itself.
						mView.onBranchSearchSuccess(s);
					} else {
						mView.onServiceError(storeModifyBean.message);
					}
				} else {
					mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onNetError() {
				// A network error gets the same text as onFailure, so the view cannot tell the two
				// apart.
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}

	@Override
	public void requestStatisticCondition(String store_id) {
		// The response arrives already deserialized as StatisticConditionBean, unlike the string
		// callback in requestBankBranch.
		mModel.requestStatisticCondition(store_id, new CallBack<StatisticConditionBean>() {
			@Override
			public void onStart(Disposable d) {
				// The dialog opened here is closed by onFinish below.
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(StatisticConditionBean statisticConditionBean) {
				if (statisticConditionBean != null) {
					// Only status 1 counts as success. For example, status 0 sends
					// statisticConditionBean.message to onServiceError instead.
					if (statisticConditionBean.status == 1) {
						mView.onStatisticConditionSuccess(statisticConditionBean);
					} else {
						mView.onServiceError(statisticConditionBean.message);
					}
				} else {
					mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}

	@Override
	public void requestStatisticUse(String store_id) {
		// This follows the same pattern as requestStatisticCondition, typed to StatisticUseBean
		// and reported through onStatisticUseSuccess.
		mModel.requestStatisticUse(store_id, new CallBack<StatisticUseBean>() {
			@Override
			public void onStart(Disposable d) {
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(StatisticUseBean statisticUseBean) {
				if (statisticUseBean != null) {
					if (statisticUseBean.status == 1) {
						mView.onStatisticUseSuccess(statisticUseBean);
					} else {
						mView.onServiceError(statisticUseBean.message);
					}
				} else {
					mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}

	@Override
	public void requestStatisticNew(String store_id) {
		// This follows the same pattern again, typed to StatisticNewBean and reported through
		// onStatisticNewSuccess.
		mModel.requestStatisticNew(store_id, new CallBack<StatisticNewBean>() {
			@Override
			public void onStart(Disposable d) {
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(StatisticNewBean statisticNewBean) {
				if (statisticNewBean != null) {
					if (statisticNewBean.status == 1) {
						mView.onStatisticNewSuccess(statisticNewBean);
					} else {
						mView.onServiceError(statisticNewBean.message);
					}
				} else {
					mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}

	@Override
	public void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf) {
		// All six values pass to the model unchanged. This presenter neither checks nor converts
		// them, so any validation must happen before this call.
		mModel.requestStatisticModify(store_id, xf, xf_s_jf, dk_jf_m, dk_rmb, new_mb_s_jf, new CallBack<ModifySuccessBean>() {
			@Override
			public void onStart(Disposable d) {
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(ModifySuccessBean modifySuccessBean) {
				if (modifySuccessBean != null) {
					if (modifySuccessBean.status == 1) {
						// The whole ModifySuccessBean goes to the view, including its data object.
						mView.onStatisticModifySuccess(modifySuccessBean);
					} else {
						mView.onServiceError(modifySuccessBean.message);
					}
				} else {
					mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t) {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}
}
