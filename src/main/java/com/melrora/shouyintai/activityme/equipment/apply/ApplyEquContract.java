/*
 * Declares the model, view and presenter roles for the equipment application screen. The activity
 * calls the presenter for address levels and for submission, the presenter forwards each to the
 * model along with a CallBack, and the result returns through the view's three methods.
 */
package com.melrora.shouyintai.activityme.equipment.apply;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface ApplyEquContract {
	interface IModel extends IBaseModel {
		/**
		 * area_code selects which level's child areas come back in StoreAddressBean.
		 */
		void requestAddress(String area_code, CallBack<StoreAddressBean> callBack);

		/**
		 * The reply is parsed as InvitationCodeBean; the presenter reads only its status and
		 * message.
		 */
		void applyEquipment(String type, String name, String phone, String address,
		                    String province_code, String city_code,
		                    String area_code, CallBack<InvitationCodeBean> callBack);
	}

	interface IView extends IFunction {
		/**
		 * Reports failures of both calls, not just address lookups.
		 */
		void onAddressError(String message);

		void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);

		void onApplyEquipmentSuccess(String message);
	}

	interface IPresenter extends IBasePresenter {
		void requestAddress(String area_code);

		void applyEquipment(String type, String name, String phone, String address,
		                    String province_code, String city_code, String area_code);
	}
}
