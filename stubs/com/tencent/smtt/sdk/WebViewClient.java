// Stand-in for the Tencent X5 (TBS) WebViewClient (com.tencent.smtt.sdk; not the library itself),
// written from the app's calls. There is no X5 core here: it is the system WebViewClient, so the
// app's X5WebView is to be an android.webkit.WebView.
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
}
