package com.melrora.shouyintai.activityme.realname.bean;

import com.google.gson.annotations.Expose;
import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * 经营类目 list. The store screens fetch it through NetTask with a TypeToken of
 * List&lt;DataBean&gt;, so each data row parses straight into a DataBean.
 */
public class StoreCategoryBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        @Expose
        public String category_id;
        @Expose
        public String category_name;
    }
}
