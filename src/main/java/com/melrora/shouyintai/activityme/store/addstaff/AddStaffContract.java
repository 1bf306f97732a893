/*
 * Declares the model, view and presenter roles for adding and editing staff. Presenter methods
 * mirror the model ones without the callback, which the presenter builds itself. Add and edit both
 * report to the same view pair, onAddStaffError and onAddStaffSuccess, so the view cannot tell
 * which request produced an outcome.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import com.melrora.shouyintai.activityme.store.addbranch.bean.AddBranchBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface AddStaffContract {
	interface IModel extends IBaseModel{
		//财务添加子账号，收银员分店
		void requestAddStaff(String store_id,String type,String name,String phone,String pwd, CallBack<AddBranchBean> callBack);
		//财务编辑子账号，收银员名称
		void requestEditStaff(String store_id,String name,String merchant_id, CallBack<AddBranchBean> callBack);
	}

	interface IView extends IFunction {
		//财务添加子账号，收银员错误信息
		void onAddStaffError(String error);
		//财务添加子账号，收银员成功
		void onAddStaffSuccess();
		//财务添加子账号，收银员成功返回上个页面刷新
		void onAddressSuccessDialog();
	}

	interface IPresenter extends IBasePresenter{
		//财务添加子账号，收银员分店
		void requestAddStaff(String store_id,String type,String name,String phone,String pwd);
		//财务编辑子账号，收银员名称
		void requestEditStaff(String store_id,String name,String merchant_id);
	}
}
