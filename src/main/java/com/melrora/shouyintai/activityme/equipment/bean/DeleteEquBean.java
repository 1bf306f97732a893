package com.melrora.shouyintai.activityme.equipment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of deleting a device; the presenter reads only status and message.
 */
public class DeleteEquBean extends BaseResponseBody {

    public int status;
    public String message;
}
