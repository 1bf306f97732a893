/*
 * Gson data holder with one exposed device number string.
 */
package com.melrora.shouyintai.activityme.equipment.add.bean;

import com.google.gson.annotations.Expose;

public class IsZmgoBean {

	@Expose
	public String device_no;
}
