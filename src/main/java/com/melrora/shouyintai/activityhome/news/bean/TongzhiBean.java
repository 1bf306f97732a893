package com.melrora.shouyintai.activityhome.news.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/merchant/notice_news. Only NetServerApi names this bean and no caller reads its
 * data, so it keeps just the status and message every reply carries.
 */
public class TongzhiBean extends BaseResponseBody {

    public int status;
    public String message;
}
