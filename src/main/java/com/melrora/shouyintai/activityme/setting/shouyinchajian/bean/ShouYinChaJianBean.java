/*
 * Holds one activation-code row, read by Gson: the key, the cashier name and the cashier id.
 */
package com.melrora.shouyintai.activityme.setting.shouyinchajian.bean;

import com.google.gson.annotations.Expose;

public class ShouYinChaJianBean {
    //授权码
    @Expose
    public String secret_key;

    //收银员名称
    @Expose
    public String merchant_name;

    //收银员id
    @Expose
    public String merchant_id;

}
