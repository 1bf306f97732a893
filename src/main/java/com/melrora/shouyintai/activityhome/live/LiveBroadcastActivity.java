/*
 * Plays a live stream inside a WebView. initView sends a video-start request through NetTask with
 * the saved login token and store id. The reply returns to the handler as message 1. The handler
 * closes the loading dialog and checks the status with CommonUtils.dataStatus. On success it
 * builds a small HTML page whose video source is live_url and loads it into the WebView. No
 * presenter is used, since createPresenter returns null.
 */
package com.melrora.shouyintai.activityhome.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.live.bean.LiveBroadcastBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class LiveBroadcastActivity extends BaseAvtivity {

	/**
	 * ButterKnife binds this field to the layout's x5_webview view in onCreate.
	 */
	@BindView(R.id.x5_webview) WebView x5Webview;

	@Override
	protected IBasePresenter createPresenter(IBaseView iView) {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_livebroadcast;
	}

	@Override
	public void initView() {
		videoStart();
		WebSettings webSettings = x5Webview.getSettings();
		//      | |     不支持，部分支持，全部支持。
		//      ON      OFF   ON_DEMAND
		webSettings.setPluginState(WebSettings.PluginState.ON);
		//监测对webview的可用状态（显示什么基本内容）
		x5Webview.setWebChromeClient(new WebChromeClient());
	}

	@Override
	public void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * 启动视频，获取播放地址
	 */
	public void videoStart() {
		showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
		ClientParams clientParams = new ClientParams();
		clientParams.getMethod = "api/camera/video_start";
		// The token and store id come from shared preferences and fall back to an empty string
		// when they are not saved. The ipc_id is a fixed value sent with every request.
		clientParams.extras.put("token", MyApplication.sp.getString("login_token", ""));
		clientParams.extras.put("ipc_id", "549755813109");
		clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));

		// obtainMessage(1) tags the reply with what = 1, the only case the handler below acts on.
		new NetTask(handler.obtainMessage(1), clientParams, LiveBroadcastBean.class).execute();
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			//关闭等待框
			hideLoadingDialog();

			ResponseBody bean = (ResponseBody) msg.obj;

			switch (msg.what) {
				case 1:
					// A false return from dataStatus means the status is acceptable. Only then is
					// bean.obj cast to LiveBroadcastBean and used.
					if (!CommonUtils.dataStatus(bean.base.status, bean.base.message)) {
						LiveBroadcastBean liveBroadcastBean = (LiveBroadcastBean) bean.obj;

						// The stream address is concatenated into the source attribute as it is,
						// inside a fixed 305 by 305 player with controls and preload disabled.
						final String videoHtml = "<html>\n    <body>\n" +
								"        <video width=\"305\" height=\"305\" controls=\"controls\" preload=\"none\" poster=\"http://****.png\" >\n" +
								"              <source src=\""+liveBroadcastBean.live_url+"\" type=\"video/mp4\">\n" +
								"        </video>\n" +
								"    </body>\n</html>";

						// The page is loaded from a string with no base URL and no history URL, as
						// UTF-8 text/html.
						x5Webview.loadDataWithBaseURL(null, videoHtml, "text/html", "UTF-8", null);
					}
					break;
			}
		}
	};
}
