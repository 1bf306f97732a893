/*
 * Holds a response carrying only a status, a message and a payment status.
 */
package com.melrora.shouyintai.activityhome.collect.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class JudgeSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
    public String pay_status;

}
