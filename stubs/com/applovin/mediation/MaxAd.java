// Stand-in for the AppLovin MAX SDK (not served by Maven Central): a loaded ad (none is ever loaded).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {

    String getAdUnitId();

    String getNetworkName();

    MaxNativeAd getNativeAd();
}
