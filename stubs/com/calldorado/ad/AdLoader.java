// Stand-in for the Calldorado SDK's ad loader base as its AppLovin loaders use it, under the names each of them
// calls (context and profile, load callbacks, stats and event reports); the reports are only logged.
package com.calldorado.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;

import ads.AdEvent;

public abstract class AdLoader {

    protected static final String TAG = "AdLoader";

    protected final Context context;
    protected final AdProfileModel adProfileModel;
    protected final AdProfileModel adProfile;
    protected final LoadLogger logger = new LoadLogger();
    protected final ErrorReporter errorReporter = new ErrorReporter();
    private boolean clicked;

    public AdLoader(Context context, AdProfileModel adProfileModel) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        this.adProfile = adProfileModel;
    }

    public void load(Context context) {
    }

    public boolean isReady() {
        return false;
    }

    public ViewGroup getAdView() {
        return null;
    }

    public void requestAd(Context context) {
    }

    public boolean hasAdView() {
        return false;
    }

    public ViewGroup getAdContainer() {
        return null;
    }

    protected String defaultAdUnitId() {
        return adProfileModel == null ? "" : adProfileModel.getAdunitID();
    }

    protected String getAlbumIdFromAdType() {
        return defaultAdUnitId();
    }

    protected void recordClick() {
        clicked = true;
    }

    protected void notifyImpression() {
        Log.d(TAG, "impression");
    }

    protected void reportAd(Context context, AdProfileModel profile, String event, String provider, String adUnit, String placement) {
        StatsReceiver.c(context, profile, event, provider, adUnit, placement);
    }

    protected void trackAdStat(Context context, AdProfileModel profile, String event, String provider, String adUnit, String placement) {
        StatsReceiver.c(context, profile, event, provider, adUnit, placement);
    }

    protected void reportAdClick(Context context, AdProfileModel profile, String provider, String adUnit, String placement) {
        StatsReceiver.c(context, profile, "ad_clicked", provider, adUnit, placement);
    }

    protected void trackAdClick(Context context, AdProfileModel profile, String provider, String adUnit, String placement) {
        StatsReceiver.c(context, profile, "ad_clicked", provider, adUnit, placement);
    }

    protected void trackAdEvent(Context context, String provider) {
        Log.d(TAG, provider + " ad clicked");
    }

    protected void notifyAdClick(Context context, String provider) {
        Log.d(TAG, provider + " ad clicked");
    }

    protected void trackEvent(AdEvent event) {
        Log.d(TAG, String.valueOf(event));
    }

    protected void reportAdEvent(AdEvent event) {
        Log.d(TAG, String.valueOf(event));
    }

    /** Told how a banner load went. */
    public static class LoadLogger {
        public void onLoadSuccess() {
            Log.d(TAG, "ad loaded");
        }

        public void onLoadFailed(String reason) {
            Log.d(TAG, "ad failed: " + reason);
        }
    }

    /** Told how a native load went. */
    public static class ErrorReporter {
        public void onSuccess() {
            Log.d(TAG, "ad loaded");
        }

        public void onFailure(String reason) {
            Log.d(TAG, "ad failed: " + reason);
        }
    }
}
