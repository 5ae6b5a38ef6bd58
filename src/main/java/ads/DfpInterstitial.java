/*
 * Loads a full-screen interstitial through a Google Mobile Ads Ad Manager request, reports each
 * step as a "dfp" stat event, and shows the ad on request. loadAd builds the request from
 * URL-encoded key/value targeting plus comma-split keywords, then passes a LoadCallback. On
 * success that callback stores the ad, sets the loaded flag, notifies the listener and counters,
 * and starts an impression timer. showAd displays the ad only after that callback has run, casting
 * the stored context to an Activity. The callback, showAd, cancelTimer and release share the ad,
 * the timer and the loaded flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.List;

public class DfpInterstitial extends InterstitialAdLoader {

    private static final String TAG = "biK";
    /**
     * Set only in LoadCallback.onAdLoaded and cleared by release; showAd needs it non-null.
     */
    private InterstitialAd interstitial;
    /**
     * Replaced on each successful load, and cancelled when the ad is dismissed or cancelTimer
     * runs.
     */
    private CountDownTimer timer;
    /**
     * Reset to false at the start of every loadAd and set true only after a successful load, so an
     * ad from an earlier load is not shown while a new request is pending.
     */
    private boolean loaded;


    public DfpInterstitial(Context context, AdProfileModel adProfileModel, AdEventListener adEventListenerCallback) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        listener = adEventListenerCallback;
    }




    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Turns the targeting table into the Bundle passed as AdMob adapter extras, URL-encoding each
     * value as UTF-8, so the pair city=New York is stored as New+York. A value that fails to
     * encode is printed and left out of the bundle.
     */
    private Bundle buildTargetingBundle(){
        CalldoradoApplication.H(context).b();
        Bundle bundle = new Bundle();

        Hashtable<String, String> targeting = getTargetingTable();

        for (String key : targeting.keySet()) {
            try {
                String value = URLEncoder.encode(targeting.get(key), "UTF-8");
                bundle.putString(key, value);
                AdLogger.debug(TAG, "Tageting info: " + key + "=" + value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return bundle;

    }


    /**
     * Reads targetingSource's flat list as alternating key and value, so the index advances twice
     * per pass, once inside get: [k1, v1, k2, v2] gives {k1=v1, k2=v2}. With an odd-length list
     * the last get throws, the exception is printed and the trailing key is dropped. A repeated
     * key keeps its later value.
     */
    private Hashtable<String, String> getTargetingTable() {
        Hashtable<String, String> hashtable = new Hashtable<>();

        List<String> targetingTable = null;
        if (targetingSource != null) {
            targetingTable = targetingSource.getKeyValuePairs();
        }
        if (targetingTable != null) {
            // The list holds keys and values in turn
            for (int i = 0; i < targetingTable.size(); i++) {
                try {
                    hashtable.put(targetingTable.get(i++), targetingTable.get(i));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return hashtable;

    }

    public void startImpressionTimer() {
        // Fires once 1100 ms after the ad loads (the 100 ms ticks do nothing) and then sends the
        // impression event. Dismissing the ad or calling cancelTimer before then means no
        // impression event is sent.
        timer = new CountDownTimer(1100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                //not needed
            }

            @Override
            public void onFinish() {

                sendStatEvent(context, "ad_interstitial_impression", "dfp", adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());

            }
        }.start();
    }



    /**
     * Handles the SDK result for one request and keeps the context given to loadAd, so its stat
     * events use that context even if this.context changes later.
     */
    class LoadCallback extends InterstitialAdLoadCallback {
        final Context loadContext;

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            interstitial = interstitialAd;
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    if (timer != null){
                        // Stops a pending impression event when the ad is closed before the timer
                        // ends.
                        timer.cancel();
                    }

                    sendStatEvent(loadContext, "ad_interstitial_closed", "dfp", adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());
                   super.onAdDismissedFullScreenContent();
                }


                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.

                    sendStatEvent(loadContext, "ad_interstitial_displayed", "dfp", adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());
                    super.onAdShowedFullScreenContent();
                }
            });
            // Lets showAd display this ad; it stays true until the next loadAd.
            loaded = true;
            configs.e().b0(configs.e().P() + 1);

            AdLogger.info(TAG, "Interstitial ready");
            if (listener != null) {
                // The listener gets null; the ad itself is kept in interstitial for showAd.
                listener.onAdLoaded(null);
            }
            if (counters != null) {
                counters.onSuccess();
            }

            sendStatEvent(loadContext, "ad_interstitial_loaded", "dfp", adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());
            startImpressionTimer();
            super.onAdLoaded(interstitialAd);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            configs.e().m(configs.e().Z() + 1);

            AdLogger.error(TAG, "An errorcode : " + loadAdError.getMessage());
            if (listener != null) {
                listener.onAdFailed(loadAdError.getMessage());
            }
            if (counters != null) {
                counters.onFailure(loadAdError.getCode());
            }
            configs.a().F(false);
            sendStatEvent(loadContext, "ad_interstitial_failed", "dfp", adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());
            super.onAdFailedToLoad(loadAdError);
        }

        LoadCallback(Context context) {
            loadContext = context;
        }
    }
    @Override
    public void loadAd(Context context) {
        // Kept because showAd casts it to Activity to display the ad, so showing needs an Activity
        // context.
        this.context = context;
        loaded = false;
        if (adProfileModel != null) {
            // When k(context) is true, the profile's unit ID is replaced with a fixed ID;
            // otherwise the value from I() is passed back to L.
            if (adProfileModel.k(context)) {
                adProfileModel.L("ca-app-pub-3940256099942544/1033173712");
            } else {
                adProfileModel.L(adProfileModel.I());
            }
            AdLogger.debug(TAG, "adProfileModel.getAdunitID() = " + adProfileModel.I());
        }

        LoadCallback cb = new LoadCallback(context);

        Bundle bundle = buildTargetingBundle();
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        ContactInfoHelper.getLastKnownLocation(context);
        String contactinfo_result = ContactInfoHelper.getAllInOneValue(context);

        if (!TextUtils.isEmpty(contactinfo_result)) {
            // Each comma-separated part becomes its own request keyword, so "a,b" gives the
            // keywords a and b; an empty or null result adds none.
            String[] extraTargeting = contactinfo_result.split(",");
            for (String s : extraTargeting) {
                builder.addKeyword(s);
            }
        }
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdManagerAdRequest adRequest = builder.build();
        // Without a profile or ad unit ID, no request is made, no requested event is sent and the
        // listener is not called.
        if (adProfileModel != null && adProfileModel.I() != null){
        AdLogger.debug(TAG, "loading DFP interstitial");
        InterstitialAd.load(context,adProfileModel.I(), adRequest, cb);
        StatsReceiver.c(context,adProfileModel, "ad_interstitial_requested", "dfp",adProfileModel == null ? "" : adProfileModel.I(), adProfileModel.H());
        configs.e().H(configs.e().r() + 1);
    }
    }


    @Override
    public boolean showAd() {
        // Returns true only when an ad has loaded since the last loadAd and has not been released.
        if (interstitial != null) {
            AdLogger.debug(TAG, "Trying to display interstitial");
            if (loaded) {
                AdLogger.debug(TAG, "Displaying loaded interstitial");
                configs.e().z(configs.e().G() + 1);
                interstitial.show((Activity) context);
                return true;
            } else {
                AdLogger.warn(TAG, "Interstitial not loaded");
                return false;
            }
        } else {
            AdLogger.warn(TAG, "Can't display interstitial because it is null");
            return false;
        }
    }


    @Override
    public void cancelTimer() {
      // Stops a pending impression event without affecting the loaded ad.
      if (timer != null){
          timer.cancel();
      }
    }

    @Override
    public void release() {
        // After this, showAd returns false until a new load succeeds; loaded may still be true,
        // but the null check runs first.
        interstitial = null;
        System.gc();
    }

}
