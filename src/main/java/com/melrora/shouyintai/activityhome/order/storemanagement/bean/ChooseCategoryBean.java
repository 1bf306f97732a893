/*
 * Holds a three-level category tree read through Gson: top entries hold Child entries, which hold
 * ChildTwo entries. Each level carries a display name and an is_selected flag. The three picker
 * adapters read that flag to style their rows.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ChooseCategoryBean {

    @Expose public String name;
    /**
     * Starts false on every level.
     */
    @Expose public boolean is_selected = false;
    @Expose public List<Child> child = new ArrayList<>();

    public class Child{
        @Expose public String name;
        @Expose public boolean is_selected = false;
        @Expose public List<ChildTwo> child = new ArrayList<>();

        public class ChildTwo{
            @Expose public String name;
            @Expose public boolean is_selected = false;
        }
    }

}
