// Stand-in for the AppLovin MAX SDK (not served by Maven Central): the content of a native ad.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;

public interface MaxNativeAd {

    float getMediaContentAspectRatio();

    Image getMainImage();

    interface Image {
        Drawable getDrawable();
    }
}
