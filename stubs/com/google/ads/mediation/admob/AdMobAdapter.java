// Stand-in for Google Mobile Ads' AdMob adapter: only its class, the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
