package com.melrora.shouyintai.activityme.realname.address.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * One level of the 省/市/区 picker: the areas under the area_code sent. The chosen row's
 * area_code asks for the next level.
 */
public class StoreAddressBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String area_code;
        public String area_name;
    }
}
