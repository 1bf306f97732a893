/*
 * Holds a single store id; @Expose marks it for Gson serialization.
 */
package com.melrora.shouyintai.activityme.editstore.bean;

import com.google.gson.annotations.Expose;

public class EditStoreBean {

    @Expose
    public String store_id;
}
