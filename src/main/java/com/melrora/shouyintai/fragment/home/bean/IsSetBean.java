package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Response whose payload holds only jf_status, kept as a string.
 */
public class IsSetBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String jf_status;
    }
}
