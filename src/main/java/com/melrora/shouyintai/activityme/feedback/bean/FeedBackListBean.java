/*
 * Carries one feedback record for Gson, where @Expose only matters if the Gson instance is built
 * to skip unannotated fields; issue_image starts as an empty list.
 */
package com.melrora.shouyintai.activityme.feedback.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListBean {
    @Expose
    public String id;
    @Expose
    public String content;
    @Expose
    public String res_content;



    @Expose
    public String created_at;

    @Expose
    public List<IssueImage> issue_image = new ArrayList<>();

    public class IssueImage{
        @Expose
        public String img_url;
    }

}
