// Stand-in for Facebook Audience Network (not served by Maven Central): a native ad for a placement.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    /**
     * The context is dropped here, unlike Audience Network, whose NativeAd needs it to load the
     * ad.
     */
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
