// Stand-in for the Calldorado SDK's ad loader base (obfuscated names): the context (L9E), the ad profile (Ral),
// the placement (eqE), whether an ad is loaded (lyu) and the load callback (Xkc_2); its event reports go to the
// SDK's stats, which are only logged here.
package com.calldorado.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;

import ads.AdEvent;

public abstract class AQ6 {

    private static final String TAG = "AdLoader";

    protected Context L9E;
    protected AdProfileModel Ral;
    protected String eqE;
    protected boolean lyu;
    protected AdLoadListener Xkc_2 = new AdLoadListener() {
        @Override
        public void AQ6() {
            Log.d(TAG, "ad loaded");
        }

        @Override
        public void AQ6(String reason) {
            Log.d(TAG, "ad failed: " + reason);
        }
    };
    private Xkc.GAE lastError;
    private boolean clicked;

    public AQ6(Context context, AdProfileModel adProfileModel) {
        L9E = context;
        Ral = adProfileModel;
    }

    /** The view holding the ad. */
    public abstract ViewGroup Xkc();

    /** Requests an ad. */
    public abstract void AQ6(Context context);

    /** Releases the ad. */
    public abstract void AQ6();

    /** Whether an ad view is there. */
    public abstract boolean Okj();

    /** Requests an ad again. */
    public void soG() {
        AQ6(L9E);
    }

    /** The ad profile. */
    public AdProfileModel GAE() {
        return Ral;
    }

    /** The load callback. */
    public AdLoadListener UOH() {
        return Xkc_2;
    }

    /** The placement. */
    public String vJQ() {
        return eqE;
    }

    /** Records an ad event. */
    public void AQ6(AdEvent event) {
        Log.d(TAG, String.valueOf(event));
    }

    /** Records why the load failed. */
    public void AQ6(Xkc.GAE error) {
        lastError = error;
    }

    /** Reports an ad stats event for the profile's zone. */
    public void AQ6(Context context, AdProfileModel profile, String event, String zone) {
        StatsReceiver.q(context, profile, event, zone);
    }

    /** Reports a click for the placement and ad unit. */
    public void AQ6(Context context, AdProfileModel profile, String placement, String adUnit, String zone) {
        StatsReceiver.c(context, profile, "ad_clicked", placement, adUnit, zone);
    }

    /** Reports an ad stats event for the placement and ad unit. */
    public void AQ6(Context context, AdProfileModel profile, String event, String placement, String adUnit, String zone) {
        StatsReceiver.c(context, profile, event, placement, adUnit, zone);
    }

    /** Marks the ad clicked. */
    public void j8G() {
        clicked = true;
    }

    /** Tells the SDK's own receivers a provider's ad was clicked. */
    public void j8G(Context context, String provider) {
        Log.d(TAG, provider + " ad clicked");
    }
}
