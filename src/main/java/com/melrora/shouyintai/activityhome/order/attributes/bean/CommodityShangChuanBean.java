/*
 * Carries one attribute and its values in a reduced form of CommodityAttributesBean.Attrs: only
 * the id, the name and the selected and system flags, and for each value just its id, selection
 * flag and text.
 */
package com.melrora.shouyintai.activityhome.order.attributes.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CommodityShangChuanBean {
    @Expose
    public String id;
    @Expose
    public String attr_name;
    @Expose
    public String is_selected;
    @Expose
    public String is_system;

    @Expose
    public List<AttrValue> attr_value=new ArrayList<>();

    public static class AttrValue {
        @Expose
        public String id;

        @Expose
        public String is_selected;

        @Expose
        public String value;

    }

}
