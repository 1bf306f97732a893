/*
 * Holds the parsed reply of the store query. It has status and message, plus data pairing one
 * store record with one merchant record. When status is 1, MePresenter passes data as a whole to
 * onMeStoreSuccess.
 */
package com.melrora.shouyintai.fragment.me.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class MeStoreBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public StoreBean store;
        public MerchantBean merchant;

        public static class StoreBean {
            public String store_name;
            public String store_short_name;
            public String user_phone;
            public String store_pid;
            public String store_id;
        }

        public static class MerchantBean {

            public String name;
            public int merchant_pid;
            public String merchant_logo;
            public String type;
            public String phone;
        }
    }
}
