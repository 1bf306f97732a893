package com.melrora.shouyintai.activityhome.flower.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 花呗分期费率 (api/merchant/fq/hbrate) for the chosen period count and fee bearer. The presenter
 * parses data.rate (a percentage as text, e.g. "2.30") to a double for the view.
 */
public class FlowerFeilvBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String rate;
    }
}
