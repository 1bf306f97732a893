/*
 * Holds the modify-request response: status and message choose the presenter's success or error
 * branch, and data holds six fields named like the request parameters.
 */
package com.melrora.shouyintai.activityhome.integral.member.modify.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

public class ModifySuccessBean extends BaseResponseBody {

	public int status;
	public String message;
	public DataBean data;

	public static class DataBean {

		public String store_id;
		public String xf;
		public String xf_s_jf;
		public String dk_jf_m;
		public String dk_rmb;
		public String new_mb_s_jf;
	}
}
