/*
 * Gson model with one is_open string; a missing key leaves it null.
 */
package com.melrora.shouyintai.activityhome.fission.bean;

import com.google.gson.annotations.Expose;

public class FissionHomeBean {
    @Expose
    public String is_open;
}
