package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdRequest (stubs/); AdRequest.Builder is its builder. */
public final class AdRequest {
  /** The request as the ad object loads it. */
  public final AdRequest a() {
    return this;
  }

  public static final class Builder {
    public final AdRequest build() {
      return new AdRequest();
    }
  }
}
