/*
 * Shows one address in a WebView, with a progress bar and an up arrow that steps back through page
 * history. The address comes from the "url" extra that MainActivity.openTargetUrl puts in.
 * onCreate sets up the WebView client and then loads that address. An interstitial ad is requested
 * when the activity starts.
 */
package network.social.all.com.socialnetwork;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class browser extends AppCompatActivity {

    private InterstitialAd interstitialAd;


    private void setupToolbar(Toolbar toolbar) {


    }

    WebView webView;

    ProgressBar progressBar;

    /**
     * Up behaves like back, so it walks WebView history before leaving.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        // Goes to the previous page while one exists; only an empty history closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        progressBar = findViewById(R.id.progressBar2);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MobileAds.initialize(this, getString(R.string.admob_id_app));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        // Set by MainActivity.openTargetUrl under the key "url".
        String link = intent.getStringExtra("url");




        webView = findViewById(R.id.simpleWebView);
        // setWebViewClient keeps only the last client passed, so the anonymous client set next is
        // the one that handles page events.
        webView.setWebViewClient(new SameViewWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar shows when a page starts and hides when it finishes, so each link
                // followed inside the view shows it again.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);


                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        webView.loadUrl(link);
    }
}
