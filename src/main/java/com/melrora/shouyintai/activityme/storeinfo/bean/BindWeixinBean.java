package com.melrora.shouyintai.activityme.storeinfo.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of binding a WeChat account; only status and message are read.
 */
public class BindWeixinBean extends BaseResponseBody {

    public int status;
    public String message;
}
