/*
 * Shows the splash layout, bounces the logo with a short run of alternating animations, then hands
 * over to MainActivity. onCreate starts one animation at once and queues three more at 750 ms
 * steps, each on its own Handler. It posts the handover on the handOver Handler at
 * SPLASH_DELAY_MS, and onDestroy clears only that queue.
 */
package network.social.all.com.socialnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Home extends Activity implements Animation.AnimationListener {

    /**
     * Milliseconds before MainActivity opens; it sits above the last bounce at 2250 ms, so all
     * three bounces play before finish().
     */
    private static int SPLASH_DELAY_MS = 3000;

    Animation logoAnimation ;

    /**
     * Counts the bounces run so far, and its parity picks the next animation; only the queued
     * runnables read and bump it, all on the main thread.
     */
    int animationCount = 0;

    /**
     * Kept as a field so onDestroy can cancel the pending handover.
     */
    private final Handler handOver = new Handler();

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final ImageView logo = findViewById(R.id.imgLogo);
        logo.setVisibility(View.VISIBLE);
        logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.xml.move);
        logo.startAnimation(logoAnimation);
        logoAnimation.setAnimationListener(this);
        // Grows by 750 on each pass, giving delays of 750, 1500 and 2250 ms.
        int timeDelay = 0;
        for (int i=1;i<=3;i++) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // The count starts at 0, so the three runs play movedown, move, movedown in
                    // that order.
                    if(animationCount%2 == 0){
                        logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.xml.movedown);
                        logo.startAnimation(logoAnimation);
                    }else{
                        logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.xml.move);
                        logo.startAnimation(logoAnimation);
                    }
                    animationCount++;
                }
            };
            timeDelay += 750;
            handler.postDelayed(runnable, timeDelay);
        }

        handOver.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Home.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends does not open the hub later.
        handOver.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
