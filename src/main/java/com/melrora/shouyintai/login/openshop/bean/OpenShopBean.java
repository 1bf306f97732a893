/*
 * Carries a single store id field, marked with Gson's Expose annotation.
 */
package com.melrora.shouyintai.login.openshop.bean;

import com.google.gson.annotations.Expose;

public class OpenShopBean {

    @Expose
    public String store_id;
}
