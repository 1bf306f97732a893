/*
 * Carries one specification attribute for upload: its name, a system flag, and its values with
 * price and stock. The value entries reuse the type ProductSpecificationsBean.SaleAttrs.AttrValue.
 */
package com.melrora.shouyintai.activityhome.order.specification.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格数据上传时的实体类
 */

public class GuiGeShangChuanBean {
    @Expose
    public String is_system;
    @Expose
    public String attr_name;
    @Expose
    public List<ProductSpecificationsBean.SaleAttrs.AttrValue> attr_value = new ArrayList<>();
}
