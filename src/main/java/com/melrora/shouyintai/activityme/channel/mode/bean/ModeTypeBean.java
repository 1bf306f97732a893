/*
 * Response body for settlement mode types: a status and message plus a data list whose entries
 * each hold type, description, url and agreement strings.
 */
package com.melrora.shouyintai.activityme.channel.mode.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class ModeTypeBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String settle_mode_type;
        public String url;
        public String agreement;
        public String settle_mode_type_desc;
    }
}
