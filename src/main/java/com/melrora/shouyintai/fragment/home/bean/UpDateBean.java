package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * Update check response: a download URL, a version string and a list of message lines in
 * update_info.
 */
public class UpDateBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String app_url;
        public String version;
        public List<UpdateInfoBean> update_info;

        public static class UpdateInfoBean {

            public String msg;
        }
    }
}
