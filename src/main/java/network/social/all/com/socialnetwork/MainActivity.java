/*
 * Hosts the hub screen: a navigation drawer and a grid of site buttons that each pick a web
 * address, then either show an interstitial ad or open that address. Drawer items and buttons
 * write the chosen address into the shared targetUrl field. openTargetUrl reads that field to
 * launch the YouTube app or one of two WebView activities. When an ad is ready, opening is
 * deferred: the ad listener set in onCreate calls openTargetUrl after the ad closes, so targetUrl
 * must hold the choice until then. The share and rate drawer items leave through their own
 * intents.
 */
package network.social.all.com.socialnetwork;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Also serves as the drawer's item listener, which onCreate registers on the NavigationView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private FirebaseAnalytics analytics;

    /**
     * One instance per activity, made in onCreate; both click paths either show it or start a new
     * load, and its listener finishes a deferred navigation.
     */
    private InterstitialAd interstitialAd;

    /**
     * Held so onCreate can attach the shared buttonClickListener; these two lines name the 28
     * views matched by its switch.
     */
    ImageView facebookButton, whatsappButton, youtubeButton, messengerButton, snapchatButton, instagramButton, dailymotionButton,netflixButton,vimeoButton, twitterButton,linkedinButton,twitchButton,skypeButton,viberButton,googlePlusButton,pinterestButton;

    ImageView nineGagButton, aliexpressButton,ebayButton,bookingButton,amazonButton,vineButton,myspaceButton, googleButton,wikipediaButton,redditButton,baiduButton,yahooButton;

    /**
     * The address chosen by the last click, or the sentinel "you" for YouTube; it starts empty and
     * keeps its previous value when a click matches no branch.
     */
    String targetUrl = "";


    /**
     * Maps the drawer item to targetUrl, then runs the same ad-or-open step as the buttons.
     */
    @Override
    public boolean onNavigationItemSelected( MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_facebook) {
            targetUrl = "https://www.facebook.com/";
        } else if (id == R.id.nav_messenger) {
            targetUrl = "https://messenger.fb.com/get-started";
        } else if (id == R.id.nav_google) {
            targetUrl = "https://www.google.com/";
        } else if (id == R.id.nav_whatsapp) {
            targetUrl = "https://web.whatsapp.com/";
        } else if (id == R.id.nav_youtube) {
            // A sentinel, not an address: openTargetUrl tries the YouTube app first when it sees
            // this exact literal.
            targetUrl = "you";
        } else if (id == R.id.nav_Netflix) {
            targetUrl = "https://www.netflix.com/";
        } else if (id == R.id.nav_Snapchat) {
            targetUrl = "https://www.snapchat.com/";
        } else if (id == R.id.nav_Instagram) {
            targetUrl = "https://www.instagram.com/accounts/login/";
        } else if (id == R.id.nav_share) {
            try {
                // A plain-text share whose body ends in the store link for this app's own package;
                // createChooser lets the user pick the receiving app.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBody = "\nLet me recommend you this application\n\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "All Social Media in one App");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "choose one"));

                // The drawer is shut before returning, so it is closed when the user comes back
                // from the chooser.
                final DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                // Returning here skips the ad step below, because sharing opens no page.
                return true;

            }catch(Exception e){
            }
        } else if (id == R.id.nav_send) {
            try{
                // The market: scheme opens the store listing for this package. If no app handles
                // it, nothing opens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                final DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }catch (Exception e){
                return true;
            }
        }

        // A ready ad is shown instead of opening the page, and the listener registered in onCreate
        // opens targetUrl from onAdClosed(). Otherwise a fresh ad is requested and the page opens now.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            loadInterstitialAd();
            openTargetUrl();
        }
        return true;

    }

    /**
     * One listener for every site button: it picks targetUrl by view id, then runs the same
     * ad-or-open step as the drawer.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_aliaexpress:
                    targetUrl = "https://sale.aliexpress.com/";
                    break;
                case R.id.btn_9gag:
                    targetUrl = "https://www.9gag.com/";
                    break;
                case R.id.btn_amazon:
                    targetUrl = "https://www.amazon.com/";
                    break;
                case R.id.btn_ebay:
                    targetUrl = "https://www.ebay.com/";
                    break;
                case R.id.btn_booking:
                    targetUrl = "https://www.booking.com";
                    break;
                case R.id.btn_fb:
                    targetUrl = "https://www.facebook.com/";
                    break;
                case R.id.btn_msg:
                    targetUrl = "https://messenger.fb.com/get-started";
                    break;
                case R.id.btn_insta:
                    targetUrl =  "https://www.instagram.com/";
                    break;
                case R.id.btn_myspace:
                    targetUrl = "https://www.myspace.com/";
                    break;
                case R.id.btn_snap:
                    // Button and drawer can hold different addresses for the same site. This one
                    // differs from the drawer's Snapchat entry, and only the addresses listed in
                    // openTargetUrl go to youbrowser.
                    targetUrl =  "https://www.snapchat.com/l/fr-fr/";
                    break;
                case R.id.btn_twitter:
                    targetUrl = "https://mobile.twitter.com/";
                    break;
                case R.id.btn_google:
                    targetUrl = "https://www.google.com/";
                    break;
                case R.id.btn_vine:
                    targetUrl = "https://www.vine.com/";
                    break;
                case R.id.btn_wts:
                    targetUrl = "https://web.whatsapp.com/";
                    break;
                case R.id.btn_wikipidia:
                    targetUrl = "https://www.wikipedia.org/";
                    break;
                case R.id.btn_reddit:
                    targetUrl = "https://www.reddit.com/";
                    break;
                case R.id.btn_in:
                    targetUrl = "https://fr.linkedin.com";
                    break;
                case R.id.btn_baidu:
                    targetUrl = "https://www.baidu.com/";
                    break;
                case R.id.btn_yahoo:
                    targetUrl = "https://www.yahoo.com/";
                    break;
                case R.id.btn_youtube:
                    targetUrl = "you";
                    break;
                case R.id.btn_twitch:
                    targetUrl = "https://www.twitch.tv/";
                    break;
                case R.id.btn_dailymotion:
                    // openTargetUrl compares this value with == against the same literal. That
                    // matches because Java interns string literals, so an edit must change both
                    // places, and an address built at runtime would not match.
                    targetUrl = "http://www.dailymotion.com/Last-Video";
                    break;
                case R.id.btn_vimeo:
                    targetUrl = "https://vimeo.com/album/1866353";
                    break;
                case R.id.btn_netflix:
                    targetUrl =  "https://www.netflix.com/ma-fr/";
                    break;
                case R.id.btn_pant:
                    targetUrl = "https://www.pinterest.com/";
                    break;
                case R.id.btn_viber:
                    targetUrl = "https://www.viber.com/";
                    break;
                case R.id.btn_googleplus:
                    targetUrl = "https://plus.google.com/discover";
                    break;
                case R.id.btn_skype:
                    targetUrl =  "https://web.skype.com/";
                    break;
            }

            // Same deferral as the drawer path: once the ad shows, targetUrl must not change until
            // onAdClosed reads it.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();

            } else {
                loadInterstitialAd();
                openTargetUrl();
            }
        }
    };

    /**
     * Requests a new ad for the instance made in onCreate, which keeps its ad unit and the listener
     * that opens targetUrl when the ad closes.
     */
    public void loadInterstitialAd() {
        // Create ad request.
        AdRequest adRequest =  new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The "you" branch names the YouTube app's package; without that app the site opens in
     * youbrowser instead.
     */
    public void openTargetUrl() {
        // True means the YouTube app took the request, so no browser activity should open.
        boolean hasAppInstalled = false;
        // Identity comparison, which works only because "you" is always assigned from a literal
        // and Java interns those.
        if (targetUrl == "you") {
            // Set before the launch so that a successful startActivity leaves it true.
            hasAppInstalled = true;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.youtube.com/"));
            i.setPackage("com.google.android.youtube");
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No app handles the package-bound intent, so the code falls back to the site
                // address, which the list below sends to youbrowser.
                hasAppInstalled = false;
                targetUrl = "https://www.youtube.com/";
            }
        }

        // otherwise open the url in one of the in-app browsers
        if (!hasAppInstalled) {
            if (targetUrl == "https://www.youtube.com/" || targetUrl == "http://www.dailymotion.com/Last-Video" || targetUrl == "https://vimeo.com/album/1866353" || targetUrl == "https://www.facebook.com/") {
                Intent intent = new Intent(getApplication(), youbrowser.class);
                // Both browser activities read the address from the "url" extra.
                intent.putExtra("url", targetUrl);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplication(), browser.class);
                intent.putExtra("url", targetUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the activity only when the drawer is
        // already shut.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        analytics = FirebaseAnalytics.getInstance(this);

        // The ad unit id must be set before the first loadAd below.
        interstitialAd = new InterstitialAd(this);
        MobileAds.initialize(this, getString(R.string.admob_id_app));
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Starts the first load only when this instance is neither loading nor loaded.
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
        } else {
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState draws the icon for
        // the current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //Handle buttonsclick
        facebookButton  = findViewById(R.id.btn_fb);
        whatsappButton = findViewById(R.id.btn_wts);
        youtubeButton = findViewById(R.id.btn_youtube);
        messengerButton = findViewById(R.id.btn_msg);
        snapchatButton = findViewById(R.id.btn_snap);
        instagramButton = findViewById(R.id.btn_insta);
        pinterestButton = findViewById(R.id.btn_pant);
        viberButton = findViewById(R.id.btn_viber);
        skypeButton = findViewById(R.id.btn_skype);
        googlePlusButton = findViewById(R.id.btn_googleplus);
        twitterButton = findViewById(R.id.btn_twitter);
        linkedinButton = findViewById(R.id.btn_in);
        vimeoButton = findViewById(R.id.btn_vimeo);
        dailymotionButton = findViewById(R.id.btn_dailymotion);

        // Every button shares one listener, and its switch tells them apart by view id;
        // dailymotionButton and vimeoButton get theirs in the second block below.
        facebookButton.setOnClickListener(buttonClickListener);
        whatsappButton.setOnClickListener(buttonClickListener);
        youtubeButton.setOnClickListener(buttonClickListener);
        messengerButton.setOnClickListener(buttonClickListener);
        snapchatButton.setOnClickListener(buttonClickListener);
        instagramButton.setOnClickListener(buttonClickListener);
        pinterestButton.setOnClickListener(buttonClickListener);
        viberButton.setOnClickListener(buttonClickListener);
        skypeButton.setOnClickListener(buttonClickListener);
        googlePlusButton.setOnClickListener(buttonClickListener);
        twitterButton.setOnClickListener(buttonClickListener);
        linkedinButton.setOnClickListener(buttonClickListener);


        // The second half of the grid, wired the same way; each of the 28 views found in onCreate
        // has a matching case in buttonClickListener.
        netflixButton = findViewById(R.id.btn_netflix);
        nineGagButton = findViewById(R.id.btn_9gag);
        aliexpressButton = findViewById(R.id.btn_aliaexpress);
        ebayButton = findViewById(R.id.btn_ebay);
        bookingButton = findViewById(R.id.btn_booking);
        amazonButton = findViewById(R.id.btn_amazon);
        vineButton = findViewById(R.id.btn_vine);
        myspaceButton = findViewById(R.id.btn_myspace);
        googleButton = findViewById(R.id.btn_google);
        wikipediaButton = findViewById(R.id.btn_wikipidia);
        redditButton = findViewById(R.id.btn_reddit);
        baiduButton = findViewById(R.id.btn_baidu);
        yahooButton = findViewById(R.id.btn_yahoo);
        twitchButton = findViewById(R.id.btn_twitch);

        dailymotionButton.setOnClickListener(buttonClickListener);
        vimeoButton.setOnClickListener(buttonClickListener);
        netflixButton.setOnClickListener(buttonClickListener);
        nineGagButton.setOnClickListener(buttonClickListener);
        aliexpressButton.setOnClickListener(buttonClickListener);
        ebayButton.setOnClickListener(buttonClickListener);
        bookingButton.setOnClickListener(buttonClickListener);
        amazonButton.setOnClickListener(buttonClickListener);
        vineButton.setOnClickListener(buttonClickListener);
        myspaceButton.setOnClickListener(buttonClickListener);
        googleButton.setOnClickListener(buttonClickListener);
        wikipediaButton.setOnClickListener(buttonClickListener);
        redditButton.setOnClickListener(buttonClickListener);
        baiduButton.setOnClickListener(buttonClickListener);
        yahooButton.setOnClickListener(buttonClickListener);
        twitchButton.setOnClickListener(buttonClickListener);

        // Registered after setup; onAdClosed() reads targetUrl when it fires, so the choice made just
        // before the ad is the page that opens.
        interstitialAd.setAdListener(new AdListener() {


            @Override
            public void onAdClosed() {
                openTargetUrl();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * No item is handled here; every selection goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



}
