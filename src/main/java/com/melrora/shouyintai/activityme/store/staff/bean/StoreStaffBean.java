/*
 * Response for a staff list, holding status, message, three integers with one-letter names and the
 * list of staff records. Both classes are Serializable so a record can be put in an Intent extra.
 */
package com.melrora.shouyintai.activityme.store.staff.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class StoreStaffBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public int l;
    public int p;
    public int t;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String merchant_id;
        public String name;
        /**
         * All fields are Strings. Elsewhere a type of "1" is read as store manager.
         */
        public String type;
        public String phone;
        public String store_id;
        public String store_name;
    }
}
