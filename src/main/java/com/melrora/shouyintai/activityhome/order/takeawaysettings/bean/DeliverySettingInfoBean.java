/*
 * Holds a store's takeaway delivery settings as parsed from the server's JSON, with nested lists
 * for delivery companies and distance-based delivery prices. Scalar values are kept as strings,
 * even the numeric ones, so callers compare or parse text such as "0" or "1".
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class DeliverySettingInfoBean {

    /**
     * store_id : 1104
     * is_open_takeaway : 1
     * is_takeaway_self_take : 1
     * delivery_method : 1
     * is_only_takeaway_order : 2
     * delivery_area : 0
     * is_limit_delivery_time :
     * delivery_stime : 0:00 - 23:30
     * delivery_etime :
     * starting_price : 0
     * packing_price : 0
     * is_delivery_fee : 1
     * delivery_fee_type : 1
     * delivery_price
     * delivery_companys : [{"id":122787,"store_id":1104,"logistics_name":"点我啊","logistics_code":"dian","is_open":true,"status":"2","status_desc":"开启成功"}]
     * delivery_range_price
     */

    @Expose
    public String store_id;
    @Expose
    public String is_open_takeaway;
    /**
     * Uses the codes ArrivalReminderActivity sends: 1 for off, 2 for on.
     */
    @Expose
    public String is_takeaway_self_take;
    @Expose
    public String delivery_method;
    @Expose
    public String is_only_takeaway_order;
    /**
     * DeliveryAreaActivity treats an empty value or "0" as no limit and any other text as the
     * range to show.
     */
    @Expose
    public String delivery_area;
    @Expose
    public String is_limit_delivery_time;
    @Expose
    public String delivery_stime;
    @Expose
    public String delivery_etime;
    @Expose
    public String starting_price;
    @Expose
    public String packing_price;
    @Expose
    public String is_delivery_fee;
    @Expose
    public String delivery_fee_type;
    @Expose
    public String delivery_price;
    /**
     * Initialised to an empty list, so a reply that omits the key leaves an empty list rather than
     * null when the object is built through its no-argument constructor; an explicit JSON null
     * still replaces it.
     */
    @Expose
    public List<DeliveryCompanys> delivery_companys = new ArrayList<>();
    @Expose
    public List<DeliveryRangePrice> delivery_range_price = new ArrayList<>();

    public class DeliveryCompanys {
        /**
         * id : 122787
         * store_id : 1104
         * logistics_name : 点我啊
         * logistics_code : dian
         * is_open : true
         * status : 2
         * status_desc : 开启成功
         */

        @Expose
        public String id;
        /**
         * Boxed Boolean, unlike the string fields, so it is null when the key is missing.
         */
        @Expose
        public Boolean is_open;
        @Expose
        public String logistics_code;
        @Expose
        public String logistics_name;
        @Expose
        public String status;
        @Expose
        public String status_desc;

    }

    /**
     * Each entry prices one distance band, for example start_kilometer 0 to end_kilometer 10 at a
     * delivery_price of 0 in the sample above.
     */
    public class DeliveryRangePrice{

        /**
         * start_kilometer : 0
         * end_kilometer : 10
         * delivery_price : 0
         */

        @Expose
        public String start_kilometer;
        @Expose
        public String end_kilometer;
        @Expose
        public String delivery_price;

    }


}
