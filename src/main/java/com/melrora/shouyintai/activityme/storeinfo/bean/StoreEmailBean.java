package com.melrora.shouyintai.activityme.storeinfo.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * The store's bound email; empty when none is bound.
 */
public class StoreEmailBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String email;
    }
}
