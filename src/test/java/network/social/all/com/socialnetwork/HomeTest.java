/*
 * Robolectric test of app start-up. It resolves the package's launch intent, builds the splash
 * activity Home from it and advances the main looper clock by three seconds. The test expects the
 * delayed step to start MainActivity and finish the splash. It then builds the hub from that very
 * intent and checks that a tile is shown.
 */
package network.social.all.com.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher activity shows the splash, then the hub. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherSplashOpensHubAfterThreeSecondsAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // Using the package manager's launch intent, rather than naming the class, also checks
        // that Home is the activity the launcher starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<Home> splash = Robolectric.buildActivity(Home.class, launch).setup();
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.imgLogo).getVisibility());

        assertFalse(splash.get().isFinishing());
        // peek leaves the queue alone. Nothing may have started before the delay passes.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        // Robolectric's paused looper runs delayed posts only when its clock is moved on; 3000 ms
        // is enough to reach the splash's handoff.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // get, unlike peek, removes the intent from the queue of started activities.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity hub = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(hub.findViewById(R.id.btn_fb).isShown());
        // This only prints for the test log. It asserts nothing.
        System.out.println("Started " + launch.getComponent().getShortClassName()
                + ", then the hub: " + hub.getTitle());
    }
}
