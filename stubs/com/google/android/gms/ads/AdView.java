// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): the AdMob banner view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
