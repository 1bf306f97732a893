/*
 * Contract for the payment-password check: the view passes an encrypted sign to the presenter, and
 * the presenter forwards it with a callback to the model. The result comes back through
 * onCheckPaySuccess or onCheckPayError.
 */
package com.melrora.shouyintai.activityme.setting.modifypay;

import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface ModifyPaymentContract {

    interface IModel extends IBaseModel {

        /**
         * 请求校验支付密码
         *
         * @param sign 加密请求参数
         */
        void requestCheckPay(String sign, CallBack<LoginPwdBean> callBack);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * 请求校验支付密码
         *
         * @param sign 加密请求参数
         */
        void requestCheckPay(String sign);
    }

    /**
     * Only these two methods are declared here; the loading-dialog calls that the presenter makes
     * come from IFunction or its supertypes.
     */
    interface IView extends IFunction {

        /**
         * 请求校验支付密码成功
         */
        void onCheckPaySuccess();

        /**
         * 请求校验支付密码失败
         *
         * @param message 失败原因
         */
        void onCheckPayError(String message);
    }
}
