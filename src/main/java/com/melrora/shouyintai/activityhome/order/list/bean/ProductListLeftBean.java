package com.melrora.shouyintai.activityhome.order.list.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding the category list; the list starts empty, not null.
 */
public class ProductListLeftBean {
    @Expose
    public List<SPlist> list = new ArrayList<>();

    public static class SPlist{
        @Expose
        public String category_name;//": "水晶饼干",     //商品分类名称
        @Expose
        public String id;//": "8",    //商品分类id
        @Expose
        public String sort;
        @Expose
        public String store_id;//": "8",  //门店id


       public boolean blo=false;
        public boolean pxandbj=true;//排序 编辑中
        public String category_id;
    }
}
