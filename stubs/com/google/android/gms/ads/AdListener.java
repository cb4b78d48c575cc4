// Stand-in for the ad SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
