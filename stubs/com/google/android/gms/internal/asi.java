package com.google.android.gms.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.c;

/**
 * Stand-in for the ads SDK's interstitial ad (stubs/). There is no ad network: a load leaves it
 * without an ad unless fill(true) was called. Showing a loaded ad uses it up, and the ad closes
 * at once, which the AdListener hears (c()) from the main looper.
 */
public final class asi {
  private static boolean fills;

  final Context context;
  AdListener adListener;
  app appListener;
  c rewardedVideoAdListener;
  String adUnitId;
  boolean autoPlayEnabled;
  boolean immersiveModeEnabled;
  private boolean loaded;

  public asi(Context context) {
    this.context = context;
  }

  /** Whether loads fill; only a test's own call sets it. */
  public static void fill(boolean fill) {
    fills = fill;
  }

  public final void a(AdListener adListener) {
    this.adListener = adListener;
  }

  public final void a(app appListener) {
    this.appListener = appListener;
  }

  public final void a(c rewardedVideoAdListener) {
    this.rewardedVideoAdListener = rewardedVideoAdListener;
  }

  public final void a(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public final void a(boolean autoPlayEnabled) {
    this.autoPlayEnabled = autoPlayEnabled;
  }

  public final void a(AdRequest adRequest) {
    loaded = fills;
  }

  /** Whether an ad is ready to show. */
  public final boolean a() {
    return loaded;
  }

  public final void b(boolean immersiveModeEnabled) {
    this.immersiveModeEnabled = immersiveModeEnabled;
  }

  /** Whether a load is under way; loads here end at once. */
  public final boolean b() {
    return false;
  }

  public final void c() {
    if (!loaded) {
      return;
    }
    loaded = false;
    final AdListener listener = adListener;
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          listener.c();
        }
      });
    }
  }
}
