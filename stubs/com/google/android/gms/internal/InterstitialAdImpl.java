package com.google.android.gms.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Stand-in for the ads SDK's interstitial ad (stubs/). There is no ad network: a load leaves it
 * without an ad unless fill(true) was called. Showing a loaded ad uses it up, and the ad closes
 * at once, which the AdListener hears (onAdClosed()) from the main looper.
 */
public final class InterstitialAdImpl {
  private static boolean fills;

  final Context context;
  AdListener adListener;
  app appListener;
  RewardedVideoAdListener rewardedVideoAdListener;
  String adUnitId;
  boolean autoPlayEnabled;
  boolean immersiveModeEnabled;
  private boolean loaded;

  public InterstitialAdImpl(Context context) {
    this.context = context;
  }

  /** Whether loads fill; only a test's own call sets it. */
  public static void fill(boolean fill) {
    fills = fill;
  }

  public final void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public final void setAppListener(app appListener) {
    this.appListener = appListener;
  }

  public final void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
    this.rewardedVideoAdListener = rewardedVideoAdListener;
  }

  public final void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public final void setAutoPlayEnabled(boolean autoPlayEnabled) {
    this.autoPlayEnabled = autoPlayEnabled;
  }

  public final void loadAd(AdRequest adRequest) {
    loaded = fills;
  }

  /** Whether an ad is ready to show. */
  public final boolean isLoaded() {
    return loaded;
  }

  public final void setImmersiveMode(boolean immersiveModeEnabled) {
    this.immersiveModeEnabled = immersiveModeEnabled;
  }

  /** Whether a load is under way; loads here end at once. */
  public final boolean isLoading() {
    return false;
  }

  public final void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    final AdListener listener = adListener;
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          listener.onAdClosed();
        }
      });
    }
  }
}
