package com.melrora.shouyintai.activityme.storeinfo.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * The WeChat account bound for quick sign-in; wx_openid is empty when none is bound.
 */
public class StoreWeixinBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String wx_openid;
    }
}
