/*
 * Ties the security-settings screen together: IPresenter lists the requests the activity can
 * start, IModel sends each one to the server with a CallBack, and IView lists the results the
 * activity receives. The empty-code store list and the update reply reach the view as raw JSON
 * strings, while the other results arrive as parsed beans or messages.
 */
package com.melrora.shouyintai.activityme.setting;

import com.melrora.shouyintai.activityme.setting.bean.BindCodeBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

/**
 * Describe: 设置->安全管理
 */
public interface SettingContract {

    interface IPresenter extends IBasePresenter {
        void requestStoreCall();

        void requestCheckPay();

        void requestCheckWeixin();

        void requestBankBranch();

        /**
         * In the activity, code is the scanned text and store_id and merchant_id are the values
         * chosen in the store dialog.
         */
        void requestBingCode(String code, String store_id, String merchant_id);

        void requestBankBranchJHM();

        /**
         * Takes the installed version code as a string.
         */
        void requestUpData(String code);
    }

    interface IModel extends IBaseModel {
        void requestStoreCall(CallBack<StoreCallBean> callBack);

        void requestCheckPay(CallBack<CheckPayBean> callBack);

        void requestCheckWeixin(CallBack<CheckWeixinBean> callBack);

        /**
         * Unlike requestBankBranchJHM, the store list here is returned as an unparsed string.
         */
        void requestBankBranch(CallBack<String > callBack);

        void requestBingCode(String code, String store_id, String merchant_id, CallBack<BindCodeBean> callBack);

        void requestBankBranchJHM(CallBack<StoreManageBean> callBack);

        void requestUpData(String versionCode, CallBack<String> callBack);
    }

    interface IView extends IFunction {
        void onStoreCallError(String message);

        void onStoreCallSuccess(StoreCallBean.DataBean dataBean);

        void onCheckPaySuccess(CheckPayBean.DataBean dataBean);

        void onCheckWeixinSuccess(CheckWeixinBean.DataBean dataBean);

        void onBranchSearchSuccess(String beanList);

        void onBindCodeSuccess(String message);

        void onBranchSearchSuccessJHM(List<StoreManageBean.DataBean> beanList);

        void onUpDataSuccess(String json);

        void onUpDataError(String message);
    }
}
