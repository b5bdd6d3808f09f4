package com.google.android.gms.internal;

/** Stand-in for the ads SDK's internal app listener type (stubs/). */
public interface app {
}
