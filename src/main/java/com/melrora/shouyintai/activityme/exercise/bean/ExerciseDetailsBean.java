package com.melrora.shouyintai.activityme.exercise.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/huodong/hd_list. Only NetServerApi names this bean and no caller reads its data,
 * so it keeps just the status and message every reply carries.
 */
public class ExerciseDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
}
