/*
 * Checks that web pages load the expected content: login's agreement link, a generic web page
 * given its address in extras, and the live page, which builds its HTML around a stream address
 * from the server. Each test builds the activity and reads what its WebView's shadow last loaded.
 */
package com.melrora.shouyintai.main;

import android.content.Intent;
import android.webkit.WebView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.live.LiveBroadcastActivity;
import com.melrora.shouyintai.activityhome.news.NewsWebviewActivity;
import com.melrora.shouyintai.fragment.webview.WebviewActivity;
import com.melrora.shouyintai.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web view pages load their address; the live page asks the server for the stream. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends MainTest {

    @Test
    public void agreementLinkOpensItsPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_yonhu).performClick();
        // No sign-in is needed, and the intent is read straight after the click without waiting.
        Intent next = shadowOf(login).getNextStartedActivity();
        NewsWebviewActivity page = Robolectric.buildActivity(NewsWebviewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.wv_news_webview);
        assertEquals("https://www.payterminal.example/agreement/yhxy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webviewPageLoadsGivenAddress() throws Exception {
        // The page gets its title and address from the "me_webview_title" and "me_webview_url"
        // extras.
        Intent intent = new Intent().putExtra("me_webview_title", "活动").putExtra("me_webview_url", server.url() + "h5/activity");
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(server.url() + "h5/activity", shadowOf((WebView) page.findViewById(R.id.x5_webview)).getLastLoadedUrl());
    }

    @Test
    public void livePageLoadsTheCamerasVideo() throws Exception {
        signedIn();
        WebView web = Robolectric.buildActivity(LiveBroadcastActivity.class).setup().get().findViewById(R.id.x5_webview);
        // The live page loads its HTML through loadDataWithBaseURL once the server has answered,
        // so the test polls for that.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The HTML must hold a source tag whose address is under the server's camera path for
        // store S10001.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<source src=\"" + server.url() + "camera/S10001/"));
    }
}
