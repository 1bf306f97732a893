/*
 * Defines the three roles of the authorize detail screen. The presenter takes order numbers and
 * amounts as strings, and the model sends the matching request and answers through a CallBack
 * typed with one bean per operation. The view receives either the unpacked data or an error
 * message. Pay and pay status share AuthorizePayBean, so the view handles both with the same type.
 */
package com.melrora.shouyintai.activityhome.authorize.detail;

import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

public interface AuthorizeDetailContract {

    interface IPresenter extends IBasePresenter {

        /**
         * Presenter methods return nothing; results reach the view only through its callbacks.
         */
        void requestAuthorizeDetails(String out_trade_no);
        void requestAuthorizeCacel(String store_id, String out_order_no);
        void requestAuthorizePay(String store_id, String out_order_no,String pay_amount);
        void requestAuthorizeRefund(String store_id, String out_trade_no,String refund_amount);
        void requestAuthorizePayStatus(String store_id, String out_order_no);
    }

    interface IModel extends IBaseModel {

        /**
         * Each model method hands its result to the given CallBack rather than returning it.
         */
        void requestAuthorizeDetails(String out_trade_no,CallBack<AuthorizeDetailBean> callBack);

        void requestAuthorizeCacel(String store_id,String out_order_no,
                                   CallBack<AuthorizeCacelBean> requestCallBack);

        void requestAuthorizePay(String store_id,String out_order_no,String pay_amount,
                                 CallBack<AuthorizePayBean> requestCallBack);
        void requestAuthorizePayStatus(String store_id,String out_order_no,
                                       CallBack<AuthorizePayBean> requestCallBack);

        void requestAuthorizeRefund(String store_id,String out_trade_no,String refund_amount,
                                    CallBack<AuthorizeRefundBean> requestCallBack);

    }

    interface IView extends IFunction {

        /**
         * Details and cancel deliver only the inner DataBean, while pay, pay status and refund
         * deliver the whole bean.
         */
        void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean flowerBean);
        void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataCacelBean);
        void onAuthorizePaySuccess(AuthorizePayBean requestAuthorizePayBean);
        void onAuthorizeRefundSuccess(AuthorizeRefundBean authorizeRefundBean);
        void onAuthorizePayStatusSuccess(AuthorizePayBean authorizePayBean);
        /**
         * Refund and pay failures get their own message callbacks in this interface.
         */
        void onRefundError(String msg);
        void onAuthorizePayError(String msg);
    }

}
