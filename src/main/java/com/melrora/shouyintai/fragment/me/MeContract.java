/*
 * MVP contract for the "Me" screen. The view receives success and error callbacks, the presenter
 * exposes three requests the view triggers, and the model declares the same three requests, each
 * reporting through a CallBack typed with its response bean.
 */
package com.melrora.shouyintai.fragment.me;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

public interface MeContract {
    /**
     * Only onMeStoreSuccess and onMeListError are filled in by Me2Fragment; the other two
     * callbacks are left empty there.
     */
    interface IView extends IFunction {
        void onMeListSuccess(List<MeListBean.DataBean> list);
        void onMeStoreSuccess(MeStoreBean.DataBean dataBean);

        void onMedifyIconSuccess(String str);
        void onMeListError(String msg);


    }

    interface IPresenter extends IBasePresenter {
        void requestMeList();
        /**
         * Me2Fragment passes the login_store_id saved in preferences, which may be an empty string
         * when none is stored.
         */
        void requestMeStore(String store_id);
        void requestMedifyIcon(String icon);
    }

    /**
     * Each model method takes the same inputs as its presenter counterpart plus a callback that
     * receives the parsed response bean.
     */
    interface IModel extends IBaseModel {
        void requestMeList(CallBack<MeListBean> callBack);
        void requestMeStore(String store_id, CallBack<MeStoreBean> callBack);
        void requestMedifyIcon(String icon,CallBack<MedifyIconBean> callBack);

    }
}
