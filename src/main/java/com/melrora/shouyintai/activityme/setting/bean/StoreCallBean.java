/*
 * Response to the store short-name save; StoreCallPresenter checks status and passes
 * data.store_short_name on success.
 */
package com.melrora.shouyintai.activityme.setting.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class StoreCallBean extends BaseResponseBody {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String store_short_name;
    }
}
