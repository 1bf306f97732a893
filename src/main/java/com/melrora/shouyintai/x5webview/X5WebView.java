/*
 * System WebView that applies fixed web settings in each constructor, before any page loads.
 * JavaScript and DOM storage are on.
 */
package com.melrora.shouyintai.x5webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 网页页面用的 WebView：打开时设好常用的网页设置（没有 X5 内核，用系统 WebView）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // With a wide viewport and overview mode, a page's viewport meta tag is honoured, and
        // pages without one open zoomed out to fit the width.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on, while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // LOAD_DEFAULT uses the cache according to the HTTP cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
