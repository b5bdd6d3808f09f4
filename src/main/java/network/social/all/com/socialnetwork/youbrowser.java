/*
 * Opens YouTube, Dailymotion, Vimeo or Facebook in a WebView, with a search bar that searches the
 * site currently shown. onCreate colors the toolbar from the address in the "url" extra, wires the
 * search listener, then sets up the WebView and loads the address. The listener reads the webView
 * field only when a query is submitted, and by then onCreate has assigned it. A WebChromeClient
 * drives the progress bar, and submitting a search shows a loaded interstitial before the results
 * page loads.
 */
package network.social.all.com.socialnetwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class youbrowser extends Activity{

    private InterstitialAd interstitialAd;

    /**
     * Shows the ad only when one has finished loading; it does not request another.
     */
    public void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    WebView webView;

    ProgressBar progressBar;

    SearchView searchView;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtubebrowser);

        Toolbar toolbar = findViewById(R.id.toolbar);

        progressBar = findViewById(R.id.progressBar2);
        searchView = findViewById(R.id.edit_txt_search);
        // Matches the 0 to 100 range that WebChromeClient reports.
        progressBar.setMax(100);


        MobileAds.initialize(this, getString(R.string.admob_id_app));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        // search_src_text is the text field inside the support SearchView; recoloring it makes
        // typed text and the hint white.
        EditText edit_text = searchView.findViewById(R.id.search_src_text);
        edit_text.setTextColor (getResources().getColor(R.color.colorWhite)); // text color
        edit_text.setHintTextColor (getResources().getColor(R.color.colorWhite)); // hint color


        Intent intent = getIntent();
        String link = intent.getStringExtra("url");

        if(link.indexOf("vimeo") != -1){

            toolbar.setBackgroundColor(Color.rgb(26,183,234));
        }
        if(link.indexOf("dailymotion") != -1){
            toolbar.setBackgroundColor(Color.rgb(0,170,255));
        }
        if(link.indexOf("facebook") != -1){
            toolbar.setBackgroundColor(Color.rgb(59,89,153));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String searchUrl = "";
                // The search page is chosen from the page now shown, not the address first opened,
                // so browsing from one of these sites to another changes which search is used.
                String url = webView.getUrl();
                if(url.indexOf("vimeo") != -1) {
                    // Uri.encode escapes the query for the address; for example, "cats dogs"
                    // becomes cats%20dogs.
                    searchUrl = "https://vimeo.com/search?q=" + Uri.encode(query);
                }
                if(url.indexOf("dailymotion") != -1) {
                    searchUrl = "http://www.dailymotion.com/search/" + Uri.encode(query);
                }
                if(url.indexOf("facebook") != -1) {
                    searchUrl = "https://www.facebook.com/search/top/?q=" + Uri.encode(query);
                }
                // The ad covers the view while the search page loads behind it.
                showAdIfLoaded();
                webView.loadUrl(searchUrl);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        webView = findViewById(R.id.simpleWebView);
        // Only the last client set takes effect, so the anonymous client below replaces this one.
        webView.setWebViewClient(new SameViewWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        // Progress comes from this chrome client rather than from page start and finish events.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // WebView reports progress from 0 to 100, matching setMax(100) above; the bar
                // hides at 100 and shows again while a later page loads.
                progressBar.setProgress(newProgress);
                if(newProgress == 100)
                {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });


        webView.loadUrl(link);




    }
}
