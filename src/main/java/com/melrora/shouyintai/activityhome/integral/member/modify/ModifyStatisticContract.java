/*
 * Contract for the member points settings page. IPresenter mirrors IModel without the CallBack
 * parameter. IView has one success method per request plus onServiceError. Three lookups return
 * the rule choices for a store, and requestStatisticModify saves one pick from each.
 * requestBankBranch yields the store list as raw text.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify;

import com.melrora.shouyintai.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * 会员积分设置：积分领取条件、积分使用、新会员送积分三项查询，保存设置，门店列表
 */
public interface ModifyStatisticContract {

    interface IModel extends IBaseModel {

        /**
         * 门店列表，原样返回
         */
        void requestBankBranch(CallBack<String> callBack);

        /**
         * Each lookup takes only the store id. ModifyStatisticModel adds the login token itself.
         */
        void requestStatisticCondition(String store_id, CallBack<StatisticConditionBean> callBack);

        void requestStatisticUse(String store_id, CallBack<StatisticUseBean> callBack);

        void requestStatisticNew(String store_id, CallBack<StatisticNewBean> callBack);

        /**
         * @param xf          消费金额
         * @param xf_s_jf     消费送积分
         * @param dk_jf_m     抵扣所需积分
         * @param dk_rmb      抵扣金额
         * @param new_mb_s_jf 新会员送积分
         */
        void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf, CallBack<ModifySuccessBean> callBack);
    }

    interface IView extends IFunction {

        /**
         * Takes a String, matching the raw text that requestBankBranch yields.
         */
        void onBranchSearchSuccess(String bean);

        void onServiceError(String message);

        void onStatisticConditionSuccess(StatisticConditionBean bean);

        void onStatisticUseSuccess(StatisticUseBean bean);

        void onStatisticNewSuccess(StatisticNewBean bean);

        void onStatisticModifySuccess(ModifySuccessBean bean);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * Unlike the other requests, this one takes no store id. The model's version sends only
         * the login token.
         */
        void requestBankBranch();

        void requestStatisticCondition(String store_id);

        void requestStatisticUse(String store_id);

        void requestStatisticNew(String store_id);

        /**
         * Same argument order as IModel.requestStatisticModify, minus the callback. Every rule
         * value travels as a string, exactly as the view read it from the chosen beans.
         */
        void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf);
    }
}
