/*
 * Forwards each setter, load, status query and show call to the wrapped ad object. It makes two
 * adjustments on the way: an AdListener that also implements app is registered again as the app
 * listener, and a request is passed through a() before loading.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.InterstitialAdImpl;
import com.google.android.gms.internal.app;

/**
 * Every call is forwarded to the wrapped InterstitialAdImpl instance; this class adds no state of
 * its own.
 */
public final class InterstitialAd {
  private final InterstitialAdImpl impl;

  public InterstitialAd(Context context) {
    this.impl = new InterstitialAdImpl(context);
      Preconditions.checkNotNull(context, "Context cannot be null");
  }

  public final void setAdListener( AdListener adListener) {
    this.impl.setAdListener(adListener);
    // A non-null listener of another type leaves the earlier app listener in place, while null
    // clears both.
    if ((adListener != null) && ((adListener instanceof app))) {
      this.impl.setAppListener((app)adListener);
    } else if (adListener == null) {
      this.impl.setAppListener((app) null);
    }
  }

  public final void loadAd( AdRequest adRequest) {
    // A null request throws NullPointerException here, before the wrapped object sees the call.
    this.impl.loadAd(adRequest.a());
  }

  public final void setRewardedVideoAdListener( RewardedVideoAdListener rewardedVideoAdListener) {
    this.impl.setRewardedVideoAdListener(rewardedVideoAdListener);
  }

  public final void setAdUnitId( String adUnitId) {
    this.impl.setAdUnitId(adUnitId);
  }

  public final void setAutoPlayEnabled(boolean autoPlayEnabled) {
    this.impl.setAutoPlayEnabled(autoPlayEnabled);
  }

  public final boolean isLoaded() {
    return this.impl.isLoaded();
  }

 
  public final void setImmersiveMode(boolean immersiveModeEnabled) {
    this.impl.setImmersiveMode(immersiveModeEnabled);
  }

  public final boolean isLoading() {
    return this.impl.isLoading();
  }

  public final void show() {
    this.impl.show();
  }
}
