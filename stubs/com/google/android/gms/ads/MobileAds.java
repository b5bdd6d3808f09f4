package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's MobileAds (stubs/): there is no ad network to initialise. */
public final class MobileAds {
  public static void initialize(Context context, String applicationId) {
  }
}
