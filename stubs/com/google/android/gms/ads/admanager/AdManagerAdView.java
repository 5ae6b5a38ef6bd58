// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): the Ad Manager banner view; it shows no ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {

    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) {
        super(context);
    }

    /**
     * An empty size list is kept here without error, unlike Google Mobile Ads, which throws
     * IllegalArgumentException.
     */
    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
        if (adSizes.length > 0) {
            setAdSize(adSizes[0]);
        }
    }
}
