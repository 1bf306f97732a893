/*
 * Holds the new-member statistic response: status and message choose the presenter branch, and
 * data lists entries of new_mb_s_jf with a description.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

import java.util.List;

public class StatisticNewBean extends BaseResponseBody {

	public int status;
	public String message;
	public List<DataBean> data;

	public static class DataBean {

		public String new_mb_s_jf;
		public String new_mb_desc;
	}
}
