package com.melrora.shouyintai.activityflowing.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 同步 reply. The presenter reads only status and message.
 */
public class TongbuBean extends BaseResponseBody {

    public int status;
    public String message;
}
