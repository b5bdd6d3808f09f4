package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;
import com.google.android.gms.common.internal.y;
import com.google.android.gms.internal.app;
import com.google.android.gms.internal.asi;

/**
 * Every call is forwarded to the wrapped asi instance; this class adds no state of its own.
 */
public final class h {
  private final asi a;

  public h(Context context) {
    this.a = new asi(context);
      y.a(context, "Context cannot be null");
  }

  public final void a( AdListener adListener) {
    this.a.a(adListener);
    // A listener that is also an app is passed a second time through the app-typed setter; null
    // clears both.
    if ((adListener != null) && ((adListener instanceof app))) {
      this.a.a((app)adListener);
    } else if (adListener == null) {
      this.a.a((app) null);
    }
  }

  public final void a( AdRequest adRequest) {
    this.a.a(adRequest.a());
  }

  public final void a( c rewardedVideoAdListener) {
    this.a.a(rewardedVideoAdListener);
  }

  public final void a( String adUnitId) {
    this.a.a(adUnitId);
  }

  public final void a(boolean autoPlayEnabled) {
    this.a.a(autoPlayEnabled);
  }

  public final boolean a() {
    return this.a.a();
  }

 
  public final void b(boolean immersiveModeEnabled) {
    this.a.b(immersiveModeEnabled);
  }

  public final boolean b() {
    return this.a.b();
  }

  public final void c() {
    this.a.c();
  }
}
