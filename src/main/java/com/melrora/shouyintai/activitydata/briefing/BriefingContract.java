/*
 * Ties together the briefing screen's three roles: the view asks the presenter for a briefing or
 * for the store list, the presenter calls the model with a callback, and results come back to the
 * view through its on... methods. Month and week choices are made in dialogs the presenter builds,
 * which report the picked index back to the view.
 */
package com.melrora.shouyintai.activitydata.briefing;

import android.app.Activity;

import com.melrora.shouyintai.activitydata.bean.BriefingBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日简报：按门店、员工和日 / 周 / 月 / 自定义时间段统计收款
 */
public interface BriefingContract {

    interface IModel extends IBaseModel {

        /**
         * An empty store_id or merchant_id means no filter, because BriefingModel leaves such keys
         * out of the request.
         */
        void requestBriefing(String store_id, String merchant_id, String start, String end, String time_type, CallBack<BriefingBean> callBack);

        /**
         * 门店列表，原样返回（交给门店、员工选择框自己解析）
         */
        void requestBankBranchs(CallBack<String> callBack);
    }

    interface IView extends IFunction {

        void onBriefingSuccess(BriefingBean.DataBean bean);

        void onBriefingError(String message);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);

        /**
         * Receives the store list as the raw text that BriefingModel.requestBankBranchs returns,
         * without parsing.
         */
        void onBranchSearchSuccesss(String bean);

        void onBriefPrintSuccesss(String bean);

        /**
         * 月份选择框里选中第 options1 项
         */
        void onMonthSuccess(ArrayList<String> data, int options1);

        /**
         * 周选择框里选中第 options1 项
         */
        void onWeekSuccess(ArrayList<String> data, int options1);

        void onWeekHideDialog();

        void onMonthHideDialog();
    }

    interface IPresenter extends IBasePresenter {

        void requestBriefing(String store_id, String merchant_id, String start, String end, String time_type);

        void requestBankBranchs();

        void selectedMonthDialog(Activity activity, ArrayList<String> data);

        void selectedWeekDialog(Activity activity, ArrayList<String> data);
    }
}
