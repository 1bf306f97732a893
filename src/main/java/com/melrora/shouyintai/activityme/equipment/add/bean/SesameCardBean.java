/*
 * Gson data holder of four exposed String fields; each value stays a string, with no parsing or
 * checks here.
 */
package com.melrora.shouyintai.activityme.equipment.add.bean;

import com.google.gson.annotations.Expose;

public class SesameCardBean {

	@Expose
	public String settle_status;
	@Expose
	public String num;
	@Expose
	public String exp_invalid_time;

	@Expose
	public String min_num;
}
