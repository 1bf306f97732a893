/*
 * Displays one web page in an X5WebView, with a title bar and back, refresh and share controls.
 * onCreate reads the title and address from intent extras into fields that refresh, copy and both
 * share actions reuse. Sharing goes through ShareSDK to the Wechat and WechatMoments platforms,
 * with this activity as the listener. Its onComplete, onError and onCancel callbacks turn results
 * into message codes for the handler, which shows the matching toast. The activity registers with
 * the app manager in onCreate and is removed from it in onDestroy.
 */
package com.melrora.shouyintai.fragment.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.smtt.sdk.WebViewClient;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;
import com.melrora.shouyintai.utils.ToastUtil;
import com.melrora.shouyintai.view.GradationScrollView;
import com.melrora.shouyintai.x5webview.X5WebView;

import java.util.HashMap;

public class WebviewActivity extends Activity implements GradationScrollView.ScrollViewListener, PlatformActionListener {


    /**
     * These views are filled by ButterKnife.bind in onCreate and must not be touched before it
     * runs.
     */
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    /**
     * Read once from the launching intent. Each is null if its extra was not supplied, and later
     * uses pass that null on unchanged.
     */
    private String title;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Pairs with finishActivity in onDestroy; the two keep the app manager's list matching
        // live activities.
        MyApplication.getAppManager().addActivity(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        llCommonWebview.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Callers must put the title and address under exactly these two extra keys.
        title = intent.getStringExtra("me_webview_title");
        webUrl = intent.getStringExtra("me_webview_url");
        tvBaseTitle.setText(title);
        // JavaScript and the client are set before loadUrl, so the first page already loads with
        // them.
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.setWebViewClient(new WebViewClient());
        initHardwareAccelerate();
        x5WebView.loadUrl(webUrl);
    }

    //硬件加速
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_common_refresh, R.id.iv_common_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_common_refresh:
                // Reloads the address from the intent, not the current page, so after following
                // links refresh returns to the start page.
                x5WebView.loadUrl(webUrl);
                break;
            case R.id.iv_common_share:
                shareDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history and consumes the key. Only when there is no
        // history left does the default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (x5WebView != null && x5WebView.canGoBack()) {
                x5WebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        // The web view is destroyed before super.onDestroy, after the activity has left the app
        // manager.
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 分享
     */
    private void shareDialog() {
        // The Wechat and Moments buttons share the page title and address as a webpage and do not
        // dismiss the dialog; the copy button copies the address and then dismisses. The cancel
        // and hide buttons only dismiss.
        new ShareDialog.Builder(this)
                //弹框的宽度,取值范围0到1，表示占据屏幕宽度的百分比
                .setWidth(1)
                //弹框的高度,取值范围0到1，表示占据屏幕高度的百分比
                .setHeight(1)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle(title);
                        sp.setUrl(webUrl);
                        Platform wx = cn.sharesdk.framework.ShareSDK.getPlatform(Wechat.NAME);
                        // The listener is attached before share so the result reaches onComplete,
                        // onError or onCancel here.
                        wx.setPlatformActionListener(WebviewActivity.this);
                        wx.share(sp);
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle(title);
                        sp.setUrl(webUrl);
                        Platform wx1 = cn.sharesdk.framework.ShareSDK.getPlatform(WechatMoments.NAME);
                        wx1.setPlatformActionListener(WebviewActivity.this);
                        wx1.share(sp);
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View view) {
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Puts the raw address on the clipboard; a null webUrl is passed straight
                        // through.
                        mClipboardManager.setText(webUrl);
                        ToastUtil.showToast(WebviewActivity.this, "复制成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build()
                .show();
    }

    /**
     * Required by GradationScrollView.ScrollViewListener; scrolling triggers nothing here.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * Created with the activity, so its toasts run on that thread, not on the share callback's.
     * Codes: 2 cancel, 3 error with msg.obj as text, 4 Wechat success, 5 Moments success; any
     * other code is ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 2:
                    Toast.makeText(getApplicationContext(),"取消分享",Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(getApplicationContext(),"分享失败"+msg.obj,Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(getApplicationContext(),"微信分享成功",Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(getApplicationContext(),"朋友圈分享成功",Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only the two share platforms map to a code; a completion from any other platform shows
        // no toast.
        if (platform.getName().equals(Wechat.NAME)){
            handler.sendEmptyMessage(4);
        }else if (platform.getName().equals(WechatMoments.NAME)){
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message message = new Message();
        message.what = 3;
        // A null message is concatenated as the text "null" in the failure toast.
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Sent for a cancel from any platform, with no per-platform distinction.
        handler.sendEmptyMessage(2);
    }
}
