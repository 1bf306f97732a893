package com.melrora.shouyintai.activityflowing;

import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.FlowingDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.TongbuBean;
import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.network.CallBack;

/**
 * 作用描述  流水明细接口
 */
public interface FlowingDetailsContract {
    // 网络接口
    interface IModel extends IBaseModel {
        // 退款
        void requestRefund(String id, String refundMoney, CallBack<FlowingDetailsBean> callBack);
        // 流水详情
        void requestFlowerDetails(String id, CallBack<FlowDetailsBean> callBack);
        // 同步数据
        void requestTongbu(String storeId, String flowingId, CallBack<TongbuBean> callBack);
    }

    // 页面回调接口
    interface IView extends IFunction {
        // 退款成功
        void onRefundSuccess();
        // 退款失败
        void onRefundError(String loadInfo);
        // 流水详情接口请求成功
        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean data);
        // 请求同步接口返回
        void onTongbuSuccess(String message);
        // 刷新流水列表数据
        void onRefreshData();
    }

    // 业务处理接口
    interface IPresenter extends IBasePresenter {
        // 请求退款
        void requestRefund(String id, String refundMoney);
        // 流水详情
        void requestFlowerDetails(String id);
        // 请求同步
        void requestTongbu(String storeId, String flowingId);
    }
}
