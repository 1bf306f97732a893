/*
 * Holds one collection-code list entry as Gson-annotated public fields: QR image, id, store id,
 * store name and code number.
 */
package com.melrora.shouyintai.activityme.equipment.ccode.bean;

import com.google.gson.annotations.Expose;

public class CollectionCodeListBean {
    @Expose
    public String qr_code_img;
    @Expose
    public String id;
    @Expose
    public String store_id;
    @Expose
    public String code_number;
    @Expose
    public String store_name;

}
