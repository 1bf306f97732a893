/*
 * Row state for the product-choice lists; both flags start true.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean;

public class ChooseProductListBean {
    public boolean blo=true;
    public boolean pxandbj=true;
}
