package com.wevey.selector.dialog.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * 版本更新 reply (api/basequery/appUpdate), parsed with Gson from the raw text: version names the
 * apk file, app_url is where it is downloaded from, update_info the lines the update dialog lists.
 */
public class UpdataBean extends BaseResponseBody {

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
