// Stand-in for the Calldorado SDK's ad loader base (readable names): the context, the ad profile, the provider's
// name, whether the load was handled, the callback; its event reports are only logged.
package com.calldorado.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;

import ads.AdEvent;

public abstract class BaseAdLoader {

    private static final String TAG = "BaseAdLoader";

    protected Context adContext;
    protected AdProfileModel adProfile;
    protected String providerName;
    protected boolean adHandled;
    protected EventListener adEventListener = new EventListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, providerName + " ad loaded");
        }

        @Override
        public void onFailure(String reason) {
            Log.d(TAG, providerName + " ad failed: " + reason);
        }
    };
    private boolean clicked;
    private AdLoadResult.Status result;

    public BaseAdLoader(Context context, AdProfileModel adProfile) {
        this.adContext = context;
        this.adProfile = adProfile;
    }

    public abstract void loadAd(Context context);

    public abstract ViewGroup getAdView();

    public abstract void initNativeAd();

    public abstract boolean isAdValid();

    protected void sendEvent(AdEvent event) {
        Log.d(TAG, String.valueOf(event));
    }

    protected void logEvent(Context context, AdProfileModel profile, String event, String provider, String adUnit, String tracking) {
        StatsReceiver.c(context, profile, event, provider, adUnit, tracking);
    }

    protected void logClickEvent(Context context, AdProfileModel profile, String provider, String adUnit, String tracking) {
        StatsReceiver.c(context, profile, "ad_clicked", provider, adUnit, tracking);
    }

    protected void logWaterfallEvent(Context context, AdProfileModel profile, String event, String tracking) {
        StatsReceiver.q(context, profile, event, tracking);
    }

    protected void markClicked() {
        clicked = true;
    }

    protected void notifyResult(AdLoadResult.Status status) {
        result = status;
    }

    protected void reportLoad(Context context, String provider) {
        Log.d(TAG, provider + " ad reported");
    }

    /** Told when the load succeeded or failed. */
    public interface EventListener {
        void onSuccess();

        void onFailure(String reason);
    }
}
