/*
 * Gson model holding a store's status as text from one exposed field.
 */
package com.melrora.shouyintai.fragment.newhome.bean;

import com.google.gson.annotations.Expose;

public class CheckApproveBean {

    @Expose
    public String store_status;

}
