/*
 * Declares the three roles of the collection-code screen: the model sends the two requests, the
 * presenter turns their replies into view calls and builds the channel list, and the view receives
 * each outcome. A code request returns an order that can then be checked through the details
 * request by its out_trade_no. A channel picked in the dialog comes back through
 * onChoiceChannelDialog, so the screen can ask for a new code with it.
 */
package com.melrora.shouyintai.activityhome.collect.code;

import android.app.Activity;

import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * 收款码：按门店、通道、金额、备注生成收款二维码，轮询订单状态，切换支付通道
 */
public interface CollectCodeContract {

    interface IModel extends IBaseModel {

        /**
         * Empty ways_type, amount or remarks are left out of the request rather than sent blank.
         */
        void requsetCollectCode(String store_id, String ways_type, String amount, String remarks, CallBack<CollectCodeBean> callBack);

        void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> callBack);
    }

    interface IView extends IFunction {

        /**
         * Receives only the data part of a status 1 reply, which is passed on without a null
         * check.
         */
        void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean);

        /**
         * Gets the server's message, the generic app_error text, or the prompt shown when the
         * channel list is empty.
         */
        void onCollectCodeError(String message);

        /**
         * Reached only for status 1 with non-null data; failed checks never reach the view.
         */
        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean);

        /**
         * 在通道对话框里选中一个通道
         *
         * @param type     通道类型 ways_type
         * @param way_name 通道来源 ways_source（alipay、weixin、jd、unionpay）
         */
        void onChoiceChannelDialog(String type, String way_name);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * Shows a loading dialog for the duration of the call, unlike the details request.
         */
        void requsetCollectCode(String store_id, String ways_type, String amount, String remarks);

        /**
         * Quiet call with no loading dialog and no error callbacks.
         */
        void requestFlowerDetails(String out_trade_no);

        /**
         * 弹出通道列表对话框
         *
         * @param bean      通道列表接口的原始回复（ChoiceChannelBean 的 JSON）
         * @param ways_type 当前通道，在列表中标出
         */
        void choiceChannelDialog(Activity activity, String bean, String ways_type);
    }
}
