/*
 * Models the attribute list returned for a commodity as a list of attribute groups, each with its
 * own list of values. Every field is a Gson-exposed string, so flags such as is_sale and
 * is_selected arrive as text and must be compared as strings.
 */
package com.melrora.shouyintai.activityhome.order.attributes.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CommodityAttributesBean {

    /**
     * Initialised empty, so a response without attrs leaves an empty list rather than null,
     * because Gson builds the object through its no-arg constructor.
     */
    @Expose
    public List<Attrs> attrs=new ArrayList<>();

    public static class Attrs {

        @Expose
        public String id;
        @Expose
        public String store_id;
        @Expose
        public String attr_name;
        @Expose
        public String is_sale;
        @Expose
        public String is_system;
        @Expose
        public String is_selected;

        @Expose
        public List<AttrValue> attr_value = new ArrayList<>();

        public static class AttrValue {
            @Expose
            public String id;
            @Expose
            public String store_id;
            @Expose
            public String attr_id;
            @Expose
            public String value;
            @Expose
            public String is_system;
            @Expose
            public String is_selected;
        }
    }
}
