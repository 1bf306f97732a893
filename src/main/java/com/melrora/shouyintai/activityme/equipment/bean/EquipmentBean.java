package com.melrora.shouyintai.activityme.equipment.bean;

import com.google.gson.annotations.Expose;

/**
 * data of api/merchant_device/lists, parsed by NetTask: how many devices of each kind are bound,
 * as text ("0" or empty when none).
 */
public class EquipmentBean {

    /** 打印机 */
    @Expose
    public String p;
    /** 扫码设备 */
    @Expose
    public String s;
    /** 播报设备 */
    @Expose
    public String v;
    /** 刷脸设备 */
    @Expose
    public String f;
    /** 收款码牌 */
    @Expose
    public String q;

}
