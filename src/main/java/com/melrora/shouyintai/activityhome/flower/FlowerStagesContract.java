/*
 * Defines the view, presenter and model roles of the flower-stages screen. The presenter takes
 * user actions from the view, asks the model for data, and reports the outcome through the IView
 * callbacks. Model methods return nothing and deliver results asynchronously through a CallBack.
 * Some results come as raw String text and others as parsed beans.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.app.Activity;

import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerFeilvBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerModeBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerStagesBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * The outer interface only groups the three roles under one name.
 */
public interface FlowerStagesContract {

    /**
     * The presenter calls these to report results or errors; onFlowerModeError is the only error
     * callback declared.
     */
    interface IView extends IFunction {
        void onFlowerModeError(String message);
        void onFlowerQishuDialog(int i, String value);
        void onFlowerModeSuccess(String mode,FlowerModeBean.DataBean bean);
        void onFlowerQishuSuccess(String qishu);
        void onFlowerFeilvSuccess(double double_feilv);
        void onFlowerScanSuccess(FlowerStagesBean bean);
        void onFlowerCodeSuccess(FlowerStagesBean.DataBean bean);
        void onModeAliSuccess(String tradeCode,String modeShow);
        void onJudgeIfSuccess(JudgeSuccessBean bean);
        void onBranchSearchSuccess(String type);
        void onBearKehuSuccess();
        void onBearShanghuSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestFlowerMode();
        /**
         * The dialog methods take the Activity that hosts the picker together with the currently
         * chosen value, where there is one.
         */
        void modeDialog(Activity activity, String mode);
        void requestFlowerQishu();
        void flowerQishuDialog(Activity activity, String qishu);
        void requestFlowerFeilv(String bear, String qishu);
        /**
         * Takes the same arguments as requestFlowerCode plus scanCode, which the model sends as
         * auth_code.
         */
        void requestFlowerScan(String store_id, String scanCode, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname);
        void requestFlowerCode(String store_id, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname);
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type,String config_id);
        void bearDialog(Activity activity);
        void requestBankBranch();
    }

    /**
     * The raw String callbacks hand back the unparsed response body, so the caller must parse it;
     * the other methods return typed beans.
     */
    interface IModel extends IBaseModel {
        void requestFlowerMode(CallBack<String> callBack);
        void requestFlowerQishu(CallBack<String> callBack);
        void requestFlowerFeilv(String bear, String qishu,CallBack<FlowerFeilvBean> callBack);
        void requestFlowerScan(String store_id, String scanCode, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname, CallBack<FlowerStagesBean> callBack);
        void requestFlowerCode(String store_id, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname, CallBack<FlowerStagesBean> callBack);
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type,String config_id,CallBack<JudgeSuccessBean> callBack);
        void requestBankBranch(CallBack<String> callBack);
    }



}
