package com.melrora.shouyintai.activityme.equipment.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

/**
 * 设备型号 list for one device kind. device_type is the id sent back when adding or changing a
 * device; device_name is the label shown.
 */
public class EquTypeBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String device_type;
        public String device_name;
    }
}
