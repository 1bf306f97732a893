/*
 * Holds the condition-statistic response: status and message choose the presenter branch, and data
 * lists entries carrying xf, xf_s_jf and a description string.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class StatisticConditionBean extends BaseResponseBody {

	public int status;
	public String message;
	public List<DataBean> data;

	public static class DataBean {

		public String xf;
		public String xf_s_jf;
		public String xf_desc;
	}
}
