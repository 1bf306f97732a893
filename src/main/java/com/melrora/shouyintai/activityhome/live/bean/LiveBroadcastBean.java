package com.melrora.shouyintai.activityhome.live.bean;

import com.google.gson.annotations.Expose;

/**
 * data of api/camera/video_start, parsed by NetTask: the address the live page plays.
 */
public class LiveBroadcastBean {

    @Expose
    public String live_url;

}
