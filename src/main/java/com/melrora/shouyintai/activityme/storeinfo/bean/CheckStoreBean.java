package com.melrora.shouyintai.activityme.storeinfo.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Store info flags: 1 done (or, for is_store, under review), 0 not yet.
 */
public class CheckStoreBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        /** 实名认证 */
        public int is_store;
        /** 邮箱已绑定 */
        public int is_email;
        /** 微信已绑定 */
        public int is_wx_open_id;
    }
}
