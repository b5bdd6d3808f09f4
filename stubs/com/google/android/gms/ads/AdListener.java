package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (stubs/): onAdClosed() is called when a shown ad closes.
 */
public class AdListener {
  public void onAdClosed() {
  }
}
