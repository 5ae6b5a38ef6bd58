// Stand-in for the Calldorado SDK's Facebook native ad view: a plain layout for the ad, image (0) or video (1).
package com.calldorado.ad.providers.facebook;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;

public class FacebookCdoNativeAd extends RelativeLayout {

    private final int type;
    private NativeAd nativeAd;
    private int clickZone;
    private int nativeAdSetting;

    public FacebookCdoNativeAd(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setClickZone(int clickZone) {
        this.clickZone = clickZone;
    }

    public void applyNativeAdSetting(int setting) {
        nativeAdSetting = setting;
    }

    public void bindNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public int getMyWidth() {
        return getWidth();
    }
}
