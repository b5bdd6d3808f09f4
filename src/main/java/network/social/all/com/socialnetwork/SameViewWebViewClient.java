/*
 * Keeps link navigation inside the same WebView.
 */
package network.social.all.com.socialnetwork;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SameViewWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Load new URL into current WebView
        view.loadUrl(url);
        // Returning true marks the load as already handled.
        return true;
    }
}
