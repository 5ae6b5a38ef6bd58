// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): full-screen ad callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
