package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * Response whose payload holds a single code string.
 */
public class ScanSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String code;
    }
}
