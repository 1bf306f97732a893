package com.melrora.shouyintai.activityhome.cumpus.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/school/teacher/login/info. Only NetServerApi names this bean and no caller reads
 * its data, so it keeps just the status and message every reply carries.
 */
public class TeacherInfoBean extends BaseResponseBody {

    public int status;
    public String message;
}
