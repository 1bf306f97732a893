/*
 * Defines the three roles of the collect screen. The activity, as IView, asks an IPresenter for
 * work and gets results through the on… callbacks. The presenter asks an IModel for the network
 * calls, each of which replies through a CallBack. Each presenter method matches a model method
 * with the same parameters, minus the callback.
 */
package com.melrora.shouyintai.activityhome.collect;

import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

/**
 * @des 收款契约
 */
public interface CollectMoneyContract {

    /**
     * Result sinks the presenter calls back into, so the activity never calls the network
     * directly.
     */
    interface IView extends IFunction{

       void onCollectMoneyError(String message);

       void onCollectScanError(String message);

       void onCollectScanSuccess(CollectScanBean collectScanBean);

       void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean);

       void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeanList);//门店信息

       /**
        * beanList is used to check whether any channel is open. bean is the raw response string
        * the activity forwards unchanged.
        */
       void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> beanList,String bean);
    }

    /**
     * Network side. Each method sends its request and reports the parsed body or an error through
     * the given CallBack.
     */
    interface IModel extends IBaseModel{

        void requestCollectScan(String store_id, String scanCode, String amount,
                                String remarks,CallBack<CollectScanBean> callBack);//被扫

        /**
         * Returns the response as a raw String rather than a parsed object.
         */
        void requestChoiceChannel(CallBack<String> callBack);//选择通道

        void requestJudgeIfSuccess(String store_id,String out_trade_no,
                                   String ways_type,String config_id,CallBack<JudgeSuccessBean> callBack);//判断是否成功
        void requestBankBranch(CallBack<StoreManageBean> callBack);//门店信息
    }

    /**
     * Called by the activity. The arguments are passed on to the matching model request.
     */
    interface IPresenter extends IBasePresenter{

        void requestCollectScan(String store_id, String scanCode, String amount,String remarks);//被扫

        void requestChoiceChannel();//选择通道

        void requestJudgeIfSuccess(String store_id,String out_trade_no,
                                   String ways_type,String config_id);

        void requestBankBranch();//门店信息
    }
}
