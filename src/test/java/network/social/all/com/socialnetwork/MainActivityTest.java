/*
 * Robolectric tests of the hub, MainActivity: its tiles, navigation drawer, share and rate items,
 * Back, interstitial ads and options menu. Each test builds a fresh hub and drives it by clicks or
 * menu actions. Each then reads the intents it started, in order, through the shadow's queue of
 * started activities. The interstitial depends on a static fill switch on InterstitialAdImpl, so
 * noAds resets that switch after every test. Drawer movement is animated and only advances during
 * draw passes, so settle must run before the drawer's state is checked.
 */
package network.social.all.com.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.internal.InterstitialAdImpl;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hub's tiles, drawer, share, rate, Back, interstitial and options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The fill flag is static and outlives the test, so without this reset a filled test would
     * change how later tests behave.
     */
    @After
    public void noAds() {
        InterstitialAdImpl.fill(false);
    }

    private MainActivity hub() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOpens(MainActivity hub, Class<?> browserClass, String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(browserClass.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** Runs draw passes, in which the drawer's animation moves, until it has settled. */
    private static void settle(MainActivity hub) {
        View decor = hub.getWindow().getDecorView();
        // The bitmap matches the decor size. This needs the activity to have been laid out with a
        // nonzero size, which setup() provides.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 passes of 16 ms each move the clock by about 960 ms, and the draw in each pass lets
        // the drawer's animation step.
        for (int i = 0; i < 60; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static DrawerLayout drawer(MainActivity hub) {
        return hub.findViewById(R.id.drawer_layout);
    }

    private static void pickFromDrawer(MainActivity hub, int id) {
        NavigationView navigationView = hub.findViewById(R.id.nav_view);
        // This runs the item's selection listener as a tap on it would.
        navigationView.getMenu().performIdentifierAction(id, 0);
    }

    private static void pickFromOpenDrawerClosesIt(MainActivity hub, int id) {
        // false opens the drawer at once, without animation, so only the closing needs settle.
        drawer(hub).openDrawer(GravityCompat.START, false);
        pickFromDrawer(hub, id);
        settle(hub);
        assertFalse(drawer(hub).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void withNoAdTilesOpenTheirSitesAtOnce() {
        MainActivity hub = hub();
        hub.findViewById(R.id.btn_fb).performClick();
        assertOpens(hub, youbrowser.class, "https://www.facebook.com/");
        hub.findViewById(R.id.btn_wikipidia).performClick();
        assertOpens(hub, browser.class, "https://www.wikipedia.org/");
        hub.findViewById(R.id.btn_youtube).performClick();
        // With no activity checking, the intent aimed at the YouTube app package is recorded as
        // started.
        Intent youtube = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("com.google.android.youtube", youtube.getPackage());

        // Without the YouTube app the site opens in the search browser.
        shadowOf(hub.getApplication()).checkActivities(true);
        // Now the app intent cannot resolve, and the test expects youbrowser with the site address
        // to be started in its place.
        hub.findViewById(R.id.btn_youtube).performClick();
        assertOpens(hub, youbrowser.class, "https://www.youtube.com/");
    }

    @Test
    public void hamburgerOpensDrawerWhoseItemOpensSiteAndBackClosesIt() {
        MainActivity hub = hub();
        Toolbar toolbar = hub.findViewById(R.id.toolbar);
        ArrayList<View> hamburger = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, the
        // navigation_drawer_open string, because it has no id of its own.
        toolbar.findViewsWithText(hamburger, hub.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        hamburger.get(0).performClick();
        settle(hub);
        assertTrue(drawer(hub).isDrawerOpen(GravityCompat.START));

        // While the drawer is open, Back is expected to close the drawer and leave the hub
        // running.
        hub.onBackPressed();
        settle(hub);
        assertFalse(drawer(hub).isDrawerOpen(GravityCompat.START));
        assertFalse(hub.isFinishing());

        pickFromDrawer(hub, R.id.nav_Netflix);
        assertOpens(hub, browser.class, "https://www.netflix.com/");
    }

    @Test
    public void shareAndRateSendTheStoreLinkAndCloseTheDrawer() {
        MainActivity hub = hub();
        pickFromOpenDrawerClosesIt(hub, R.id.nav_share);
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real SEND intent in EXTRA_INTENT. Its text must contain the
        // store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=network.social.all.com.socialnetwork"));

        pickFromOpenDrawerClosesIt(hub, R.id.nav_send);
        Intent rate = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=network.social.all.com.socialnetwork", rate.getDataString());
        // Each of the two picks must have started exactly one activity.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void everyShownAdOpensThePickedPageWhenItCloses() {
        // With fill on, every loadAd leaves an ad ready, and show posts onAdClosed to the main
        // looper.
        InterstitialAdImpl.fill(true);
        MainActivity hub = hub();

        hub.findViewById(R.id.btn_vimeo).performClick();
        // The click shows the ad instead of opening the page. The page opens only when onAdClosed
        // runs during the idle below.
        assertNull(shadowOf(hub).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(hub, youbrowser.class, "https://vimeo.com/album/1866353");

        // The ad is used up: this pick requests a new one and opens the page at once.
        pickFromDrawer(hub, R.id.nav_google);
        assertOpens(hub, browser.class, "https://www.google.com/");

        // Because fill is still on, the reload that followed the last pick has a fresh ad, so this
        // tile waits for the close as the first one did.
        hub.findViewById(R.id.btn_reddit).performClick();
        assertNull(shadowOf(hub).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(hub, browser.class, "https://www.reddit.com/");
    }

    @Test
    public void optionsMenuIsInflatedIntoTheToolbar() {
        Toolbar toolbar = hub().findViewById(R.id.toolbar);
        // The options menu is expected to be inflated into the toolbar's menu, so action_settings
        // can be found there.
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
    }
}
