/*
 * Shows the drainage-and-fission home screen for one store: each time it resumes it asks the
 * server whether fission is open and labels the fission button from the reply, and its buttons
 * open the member fission or store coupon screens. fissionCheckOpen starts a request that carries
 * message 1 of the handler, and the handler turns the ResponseBody in that message into the button
 * text. The store_id, store_name and logo extras from the launching intent are passed on unchanged
 * to both child screens.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.ShopCouponsActivity;
import com.melrora.shouyintai.activityhome.fission.bean.FissionHomeBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class FissionHomeActivity extends BaseAvtivity{

	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	@BindView(R.id.but_liebian)
	Button butLiebian;

	@Override
	protected IBasePresenter createPresenter(IBaseView iBaseView) {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fissionhome;
	}

	/**
	 * Created in a field initializer with no Looper argument, so it attaches to the thread that
	 * builds the activity, which is the main thread. handleMessage therefore runs where changing
	 * butLiebian's text is allowed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The loading dialog opened in fissionCheckOpen is closed before the reply is
			// inspected, so it goes away whether or not the status check passes.
			hideLoadingDialog();
			ResponseBody body = (ResponseBody) msg.obj;
			switch (msg.what) {
				case 1:
					// Reads the bean only when dataStatus returns false; on a true result the
					// button keeps the text it already had.
					if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
						FissionHomeBean fissionHomeBean = (FissionHomeBean) body.obj;
						// A null or empty is_open leaves the label untouched. "1" gives 已开启, and
						// any other value, such as "0", gives 去开启.
						if (!StringUtils.isEmpty(fissionHomeBean.is_open)) {
							butLiebian.setText("1".equals(fissionHomeBean.is_open) ? "已开启" : "去开启");
						}
					}
					break;
			}
		}
	};

	@Override
	public void initView() {
		fullScreen();
		setStatusBarMode(this);
		tvBaseTitle.setText("引流裂变");
	}

	@Override
	public void initData() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checking here rather than in initData refreshes the label each time the screen comes
		// back to the front, for example after returning from MemberFissionActivity.
		fissionCheckOpen();
	}

	/**
	 * 判断裂变是否开启
	 */
	public void fissionCheckOpen() {
		showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
		ClientParams clientParams = new ClientParams();
		clientParams.getMethod = "api/drainage/merchant/fission_check_open";
		// getStringExtra gives null when the launcher supplied no store_id, and that null is what
		// gets put.
		clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
		// The what value 1 ties the reply to case 1 of the handler; a reply with any other what
		// would only close the dialog.
		new NetTask(handler.obtainMessage(1), clientParams, FissionHomeBean.class).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick({R.id.ll_bass_back, R.id.but_liebian, R.id.but_fanli, R.id.but_youhuiquan})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_bass_back:
				finish();
				break;
			case R.id.but_liebian:
				Intent intent = new Intent(this, MemberFissionActivity.class);
				// The same three extras are forwarded here and for the coupon screen, so both
				// child screens need the launcher of this activity to have supplied them.
				intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
				intent.putExtra("store_name", getIntent().getStringExtra("store_name"));
				intent.putExtra("logo", getIntent().getStringExtra("logo"));
				startActivity(intent);
				break;
			case R.id.but_fanli:
				ToastUtils.showShort("披星戴月开发中，敬请期待！");
				break;
			case R.id.but_youhuiquan:
				Intent intentKQ = new Intent(this, ShopCouponsActivity.class);
				intentKQ.putExtra("store_id", getIntent().getStringExtra("store_id"));
				intentKQ.putExtra("store_name", getIntent().getStringExtra("store_name"));
				intentKQ.putExtra("logo", getIntent().getStringExtra("logo"));
				startActivity(intentKQ);
				break;
		}
	}
}
