/*
 * Holds the parsed reply of the me-list request: status and message, which MePresenter reads to
 * pick success or error, and a list of entries. Each entry has an id, title, url, icon, sort
 * value, type and timestamps.
 */
package com.melrora.shouyintai.fragment.me.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class MeListBean extends BaseResponseBody {


    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String config_id;
        public String title;
        public String url;
        public String icon;
        public int sort;
        public String type;
        public String created_at;
        public String updated_at;
    }

}
