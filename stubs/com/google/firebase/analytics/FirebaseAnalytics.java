package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (stubs/): no events are sent anywhere. The served releases
 * need AndroidX, which clashes with the support library 28.0.0 that the app is written for.
 */
public final class FirebaseAnalytics {
  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics();
  }
}
