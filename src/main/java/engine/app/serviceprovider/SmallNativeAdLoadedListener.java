/*
 * Handles a loaded small-format native ad: it stores the ad in the given
 * AdmobMediationNativeAdvanced's shared cache, inflates ad_admob_native_small into a new
 * LinearLayout, binds the assets through bindSmallAd and passes the holder to the listener when
 * one is set. The owner, activity and listener are fixed when the object is constructed.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.widget.LinearLayout;

import app.pnd.adshandler.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import engine.app.listener.AppAdsListener;

class SmallNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public AdmobMediationNativeAdvanced advanced;
    public Activity activity;
    public AppAdsListener listener;

    @Override
    public void onNativeAdLoaded(NativeAd nativead) {
        // The ad is cached even when a listener receives it, unlike loadNativeAds, which caches
        // only for listener-less calls.
        AdmobMediationNativeAdvanced.setNativeAd(advanced,nativead);
        LinearLayout linearlayout = new LinearLayout(activity);
        // Inflated with attachToRoot false and then added once, so the view is attached only
        // through addView.
        NativeAdView nativeadview = (NativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_admob_native_small, linearlayout, false);
        AdmobMediationNativeAdvanced.bindSmallAd(advanced,nativead,nativeadview);
        linearlayout.addView(nativeadview);
        if(listener != null)
            listener.onAdLoaded(linearlayout);
    }

    SmallNativeAdLoadedListener(AdmobMediationNativeAdvanced admobmediationnativeadvanced, Activity activty, AppAdsListener appadslistener) {
        advanced = admobmediationnativeadvanced;
        activity = activty;
        listener = appadslistener;
    }
}
