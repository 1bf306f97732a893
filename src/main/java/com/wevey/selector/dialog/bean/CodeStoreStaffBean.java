package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * 门店收银员 list. The caller wraps the reply's bare data array as {"data":[...]} and parses it
 * here; name is shown in the picker and merchant_id sent for the chosen cashier.
 */
public class CodeStoreStaffBean {

    public List<DataBean> data;

    public static class DataBean {

        public int merchant_id;
        public String name;
    }
}
