package com.melrora.shouyintai.activityhome.cumpus.payment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Reply of api/school/teacher/payitem/lst. Only NetServerApi names this bean and no caller reads
 * its data, so it keeps just the status and message every reply carries.
 */
public class PaymentManageBean extends BaseResponseBody {

    public int status;
    public String message;
}
