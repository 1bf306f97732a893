package com.melrora.shouyintai.activityhome.authorize.detail.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 撤销预授权 (api/deposit/fund_cancel). The presenter hands data to the view.
 */
public class AuthorizeCacelBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String out_order_no;
        /** 撤销后的授权状态 */
        public int deposit_status;
        public String deposit_status_desc;
    }
}
