/*
 * Loads whatever content the starting intent carries into one WebView, preferring the URL extra
 * over the HTML one and leaving the page blank when both are absent. Back first walks the
 * WebView's history and only then closes the screen; the WebView is destroyed with the activity.
 */
package com.melrora.shouyintai.activityhome.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;

/**
 * 消息 / 协议详情页：调用方传网址 "my_news_webview"（用户协议、隐私协议），
 * 或传一段 HTML 内容 "html"（系统通知、消息的详情）
 */
public class NewsWebviewActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_news_webview);

        TextView tvBaseTitle = (TextView) findViewById(R.id.tv_base_title);
        tvBaseTitle.setText("详情");
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.wv_news_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();
        String url = intent.getStringExtra("my_news_webview");
        String html = intent.getStringExtra("html");
        // isEmpty rejects both a null and an empty URL, while html is checked only for null.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (html != null) {
            // With a null base URL the page runs as about:blank, so relative links and resource
            // paths in the HTML do not resolve.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
