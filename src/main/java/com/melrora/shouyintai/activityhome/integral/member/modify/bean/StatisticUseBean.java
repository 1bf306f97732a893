/*
 * Holds the use-statistic response: status and message choose the presenter branch, and data lists
 * entries of dk_jf_m and dk_rmb with a description.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class StatisticUseBean extends BaseResponseBody {

	public int status;
	public String message;
	public List<DataBean> data;

	public static class DataBean {

		public String dk_jf_m;
		public String dk_rmb;
		public String dk_desc;
	}
}
