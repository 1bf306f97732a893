package com.melrora.shouyintai.activityhome.yanjuan.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/discount. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class YanJuanBean extends BaseResponseBody {

    public int status;
    public String message;
}
