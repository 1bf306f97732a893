/*
 * Response body for a store-details call: status, message and a nested data object that holds the
 * store id.
 */
package com.melrora.shouyintai.activityme.store.details.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class StoreDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String store_id;

    }
}
