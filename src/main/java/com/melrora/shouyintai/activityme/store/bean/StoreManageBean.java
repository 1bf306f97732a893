/*
 * Holds a store-list response made of a status, a message and a list of per-store records. Each
 * record carries ids, the store name, region names and codes, the address, pid, a logo and a
 * merchant id.
 */
package com.melrora.shouyintai.activityme.store.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class StoreManageBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    /**
     * Serializable so that a record can travel as an Intent extra. StoreDetailsActivity reads one
     * under "store_staff_content" and forwards it to the QR-code and staff screens.
     */
    public static class DataBean implements Serializable{

        public String store_id;
        public String store_name;
        public String province_name;
        public String province_code;
        public String city_name;
        public String city_code;
        public String area_name;
        public String area_code;
        public String store_address;
        /**
         * StoreDetailsActivity treats 0 as the real-name certified head store, which shows the
         * certification icon and cannot be deleted.
         */
        public int pid;
        public String logo;
        public String store_short_name;
        public String merchant_id;
    }
}
