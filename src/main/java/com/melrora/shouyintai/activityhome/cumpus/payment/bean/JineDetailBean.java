package com.melrora.shouyintai.activityhome.cumpus.payment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 缴费金额明细. The detail screens build DataBean rows locally and pass one to the edit screen as
 * a Serializable extra ("money_details_modify"); price and number are the typed text, parsed
 * with Double.parseDouble when summed.
 */
public class JineDetailBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String item_name;
        public String item_price;
        public String item_number;
        /** 是否必缴 */
        public String item_mandatory;
    }
}
