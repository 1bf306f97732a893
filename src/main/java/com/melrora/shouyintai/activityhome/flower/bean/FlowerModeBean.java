package com.melrora.shouyintai.activityhome.flower.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * 分期支付方式 list. The mode request hands back raw text, which the presenter parses into this
 * bean; the view gets the chosen mode's name and its DataBean.
 */
public class FlowerModeBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        /** Code sent back as ways_source. */
        public String ways_source;
        /** Name shown in the picker. */
        public String ways_desc;
    }
}
