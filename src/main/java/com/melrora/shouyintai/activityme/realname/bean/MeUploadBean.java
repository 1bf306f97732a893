package com.melrora.shouyintai.activityme.realname.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 图片上传 (api/basequery/upload): data.img_url is the stored picture's address, which the screens
 * send on with their forms.
 */
public class MeUploadBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String img_url;
    }
}
