/*
 * Declares the view, presenter and model roles for the store-info screen. The presenter's request
 * methods take no callback, and the model's matching methods take a CallBack typed with the
 * response bean. The view receives results through its on...Success methods. Only the email
 * request has a matching error method on the view.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import com.melrora.shouyintai.activityme.storeinfo.bean.BindWeixinBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.CheckStoreBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreWeixinBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

public interface StoreInfoContract {
    /**
     * Result sink for the screen; IFunction is its shared base.
     */
    interface IView extends IFunction {
        void onStoreWeixinSuccess(StoreWeixinBean.DataBean dataBean);

        void onStoreEmailSuccess(StoreEmailBean.DataBean dataBean);

        void onStoreEmailError(String error);

        void onCheckStoreSuccess(CheckStoreBean.DataBean data);

        void onBindWeixinSuccess();

        void onMedifyIconSuccess(String url);


    }

    /**
     * Each request here matches one model method, minus the callback parameter.
     */
    interface IPresenter extends IBasePresenter {
        void requestStoreWeixin();

        void requestStoreEmail();

        void requestCheckStore();

        void requestBindWeixin(String wx_openid);

        void requestMedifyIcon(String logo);


    }

    /**
     * Each method hands its response bean to the given callback instead of returning it.
     */
    interface IModel extends IBaseModel {
        void requestMedifyIcon(String logo,CallBack<MedifyIconBean> callBack);

        void requestBindWeixin(String wx_openid,CallBack<BindWeixinBean> callBack);

        void requestCheckStore(CallBack<CheckStoreBean> callBack);

        void requestStoreEmail(CallBack<StoreEmailBean> callBack);

        void requestStoreWeixin(CallBack<StoreWeixinBean> callBack);

    }
}
