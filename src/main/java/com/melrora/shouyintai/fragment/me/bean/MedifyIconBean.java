/*
 * Holds the reply to a logo change; MePresenter reads only status and message from it.
 */
package com.melrora.shouyintai.fragment.me.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class MedifyIconBean extends BaseResponseBody {


    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String logo;
    }
}
