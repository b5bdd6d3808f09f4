/*
 * Robolectric tests that start each of the two browser activities with a "url" extra and check
 * what a user would see. Both tests share loadThenFollow, which checks the first load and the
 * progress bar, then follows one link so that the WebView holds a two-page history. browser is
 * then walked back with Up and Back, and youbrowser with a site search and Back. In each test the
 * first back step should return to the starting page and the second should finish the activity.
 */
package network.social.all.com.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Each browser started as MainActivity.openTargetUrl starts it. */
@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {

    /**
     * setup() runs the activity through create, start and resume, so the WebView has already been
     * given its first URL when this returns.
     */
    private static <T extends Activity> T open(Class<T> browserClass, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), browserClass);
        intent.putExtra("url", url);
        return Robolectric.buildActivity(browserClass, intent).setup().get();
    }

    /** Checks the page asked for, then follows a link from it; that load runs the WebView callbacks. */
    private static WebView loadThenFollow(Activity activity, String url, String link) {
        WebView webView = activity.findViewById(R.id.simpleWebView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        View progressBar = activity.findViewById(R.id.progressBar2);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // The shadow keeps no history of its own. Each load is pushed by hand, so history ends as
        // [url, link] and one back step lands on url.
        shadow.pushEntryToHistory(url);
        // This runs the WebViewClient's page-load callbacks, which the shadow does not run by
        // itself. The progress bar is expected to hide only after they run.
        shadow.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(link);
        shadow.pushEntryToHistory(link);
        // Idling the main looper runs any work the callbacks posted before the progress bar is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progressBar.getVisibility());
        return webView;
    }

    @Test
    public void browserLoadsUrlAndUpAndBackWalkHistoryBeforeClosing() {
        String url = "https://www.reddit.com/";
        browser browser = open(browser.class, url);
        WebView webView = loadThenFollow(browser, url, "https://www.reddit.com/r/android/");
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Up is expected to behave like one back step within the page history rather than closing
        // the activity.
        shadowOf(browser).clickMenuItem(android.R.id.home);
        assertEquals(url, webView.getUrl());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void youbrowserColoursToolbarSearchesSiteShownNowAndBackWalksHistory() {
        String url = "https://www.facebook.com/";
        youbrowser youbrowser = open(youbrowser.class, url);
        ColorDrawable toolbar = (ColorDrawable) youbrowser.findViewById(R.id.toolbar).getBackground();
        // The toolbar colour is chosen from the starting URL, and this test expects exactly this
        // RGB value for the facebook.com page.
        assertEquals(Color.rgb(59, 89, 153), toolbar.getColor());
        WebView webView = loadThenFollow(youbrowser, url, "https://vimeo.com/channels");

        SearchView searchView = youbrowser.findViewById(R.id.edit_txt_search);
        // Passing true submits the query. The search URL is built from the page shown now, not the
        // starting URL: vimeo.com/channels plus "cats" gives vimeo.com/search?q=cats.
        searchView.setQuery("cats", true);
        assertEquals("https://vimeo.com/search?q=cats", shadowOf(webView).getLastLoadedUrl());

        youbrowser.onBackPressed();
        assertEquals(url, webView.getUrl());
        assertFalse(youbrowser.isFinishing());
        youbrowser.onBackPressed();
        assertTrue(youbrowser.isFinishing());
    }
}
