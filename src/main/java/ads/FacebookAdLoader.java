/*
 * Loads one native ad through the Facebook Audience Network SDK and reports the outcome to the
 * inherited adEventListener, stats recorder, tracker and event log. initNativeAd has to run first,
 * because it creates the NativeAd and a load config whose listener is this object; loadAd then
 * starts the request, and the SDK answers through onAdLoaded or onError, later
 * onLoggingImpression, onAdClicked and onMediaDownloaded. onAdLoaded wraps the ad in a view that
 * getAdView returns. The inherited adHandled flag and the local failureReported flag are shared
 * across these callbacks to limit repeated failure reports.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.providers.facebook.FacebookCdoNativeAd;
import com.calldorado.util.IntentUtil;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;
import java.util.Random;

public class FacebookAdLoader extends com.calldorado.ad.BaseAdLoader implements NativeAdListener {

    private final String logTag = FacebookAdLoader.class.getSimpleName();
    private NativeAdBase.NativeLoadAdConfig loadAdConfig;
    private NativeAd nativeAd;
    private RelativeLayout adContainer;
    /**
     * Guards the creation of nativeAd and loadAdConfig in initNativeAd against loadAd reading
     * them, and guards getAdView's read of adContainer.
     */
    private final Object lock = new Object();

    /**
     * Set by the first click and cleared by each impression, so click logging and provider
     * reporting run once per impression however many clicks arrive.
     */
    private boolean adClicked = false;
    /**
     * Set when a request starts; onAdLoaded and onError subtract it from the current time to
     * record load duration in the stats.
     */
    private long loadStartTime;

    /**
     * Reset by initNativeAd; together with adHandled it stops a second failure report from
     * reaching the listener on the paths that check it.
     */
    private boolean failureReported = false;

    /**
     * Picks one of the test ad types that replace the placement in test mode.
     */
    private String randomPlacementId() {
        String[] placements = new String[10];
        placements[0] = "IMG_16_9_APP_INSTALL";
        placements[1] = "IMG_16_9_LINK";
        placements[2] = "VID_HD_16_9_46S_APP_INSTALL";
        placements[3] = "VID_HD_16_9_46S_LINK";
        placements[4] = "VID_HD_16_9_15S_APP_INSTALL";
        placements[5] = "VID_HD_16_9_15S_LINK";
        placements[6] = "VID_HD_9_16_39S_APP_INSTALL";
        placements[7] = "VID_HD_9_16_39S_LINK";
        placements[8] = "CAROUSEL_IMG_SQUARE_APP_INSTALL";
        placements[9] = "CAROUSEL_IMG_SQUARE_LINK";

        Random r = new Random();
        // nextInt(10) returns 0 to 9, exactly the array's indices, each with equal chance.
        int index = r.nextInt(10);
        return placements[index];
    }

    /**
     * providerName is the name attached to every AdEvent this loader sends.
     */
    public FacebookAdLoader(Context c, AdProfileModel adProfile) {
        super(c, adProfile);
        providerName = "facebook";

    }

    /**
     * Starts loading the native ad, or reports a forced no fill.
     */
    @Override
    public void loadAd(Context c) {

        // Holding the lock means initNativeAd cannot swap nativeAd and loadAdConfig halfway
        // through a request.
        synchronized (lock) {
            // With fill not allowed no request is made; onError is called directly with a custom
            // error code 9001, so the forced no fill is counted, tracked and reported to the
            // listener like a provider error.
            if (adProfile.isFillAllowed()) {
                loadStartTime = System.currentTimeMillis();
                com.calldorado.ad.AdStatsRecorder.onRequest(c, com.calldorado.ad.AdStatsRecorder.Provider.FACEBOOK);
                // If initNativeAd has not run, nativeAd is null and nothing happens: no request,
                // no stats beyond onRequest, and no listener callback.
                if (nativeAd != null) {
                    AdTracker.track(c,
                            "FacebookLoader",
                            "requestAd()",
                            "start request");
                    try {
                        if (CalldoradoApplication.getInstance(c).getConfigs().getAdConfig()
                                .isAdEventTrackingEnabled()) {
                            sendEvent(new AdEvent(providerName, "ad_requested", null, null,
                                    adProfile.getAdUnitId(), hashCode()));
                        }
                        // Returns at once; the result arrives later through this object's listener
                        // methods, because loadAdConfig was built with withAdListener(this).
                        nativeAd.loadAd(loadAdConfig);

                    } catch (SecurityException e) {
                        e.printStackTrace();
                        AdLogger.debug(logTag, "onAdFailed " + e.getMessage());

                        if (!adHandled) {
                            adHandled = true;
                            logEvent(c, adProfile, "ad_failed", "facebook",
                                    adProfile == null ? "" : adProfile.getAdUnitId(),
                                    adProfile.getTrackingInfo()
                            );
                            adEventListener.onFailure(e.getMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        AdLogger.debug(logTag, "onAdFailed " + e.getMessage());

                        if (adEventListener != null && !failureReported) {
                            logEvent(c, adProfile, "ad_failed", "facebook",
                                    adProfile == null ? ""
                                            : adProfile.getAdUnitId(), adProfile.getTrackingInfo());
                            adEventListener.onFailure(e.getMessage());
                            failureReported = true;
                        }
                    }

                }
            } else {
                onError(null, new CustomAdError(9001, "Forced no fill"));
            }
        }
    }

    /**
     * Returns the view holding the loaded ad.
     */
    @Override
    public ViewGroup getAdView() {
        synchronized (lock) {
            return adContainer;
        }
    }

    /**
     * Called when an ad is clicked by the user.
     */
    @Override
    public void onAdClicked(Ad ad) {
        // Stats and markClicked run on every click; only the first click since the last impression
        // is logged, tracked and passed to reportProvider.
        com.calldorado.ad.AdStatsRecorder.onClicked(CalldoradoApplication.getInstance(adContext));
        markClicked();

        if (!adClicked) {
            AdLogger.info(logTag, "onAdClicked");
            AdTracker.track(adContext,
                    "FacebookLoader",
                    "onAdClickedEvent()",
                    "clicked on ad");
            logClickEvent(adContext, adProfile, "facebook", adProfile == null ? "" : adProfile.getAdUnitId(), adProfile.getTrackingInfo());
            reportProvider();
        }
        adClicked = true;

        if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                .isAdEventTrackingEnabled()) {
            sendEvent(new AdEvent(providerName, "ad_click", null, null,
                    adProfile.getAdUnitId(), hashCode()));
        }
    }

    /**
     * Records load time, tracks the result and logs ad_loaded before confirming that the callback
     * belongs to the current request; for a matching ad it builds the view, updates the profile's
     * size and tells the listener of success.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        long diff = System.currentTimeMillis() - loadStartTime;
        com.calldorado.ad.AdStatsRecorder.onLoaded(adContext,
                com.calldorado.ad.AdStatsRecorder.Provider.FACEBOOK,
                diff);
        AdTracker.track(adContext,
                "FacebookLoader",
                "onAdLoaded()",
                "ad succes");
        AdLogger.info(logTag, "onAdLoaded  " + Thread.currentThread());
        logEvent(adContext, adProfile, "ad_loaded", "facebook",
                adProfile == null ? "" : adProfile.getAdUnitId(), adProfile.getTrackingInfo());

        // initNativeAd replaces nativeAd on each call, so a callback from an earlier NativeAd
        // fails this identity check and returns without touching the listener or adContainer.
        if (ad != nativeAd) {
            AdLogger.error(logTag, "Ad not macthing request");
            return;
        }

        if (ad != null) {
            AdLogger.info(logTag, "ad=" + ad.toString() + ", native ad=" + nativeAd.toString());
        }

        try {
            FacebookCdoNativeAd adView;
            // A profile size of exactly "IMAGE" selects layout mode 0; any other size, including
            // null, selects mode 1 and is rewritten to "VIDEO" below.
            if ("IMAGE".equals(adProfile.getSize())) {
                AdLogger.debug(logTag, "IMAGE");
                adView = new FacebookCdoNativeAd(adContext, 0);
            } else {
                AdLogger.debug(logTag, "VIDEO");
                adView = new FacebookCdoNativeAd(adContext, 1);
            }
            adView.setClickZone(
                    CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                            .getClickZone());
            adView.applyNativeAdSetting(
                    CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                            .getNativeAdSetting());
            adView.bindNativeAd(nativeAd);

            adContainer = adView;
            AdLogger.info(logTag, "adHeight from face  " + adContainer.getHeight());

            // Width comes from the built view, while height is always set to 250.
            adProfile.setWidth(adView.getMyWidth());
            adProfile.setHeight(250);

            if (!"IMAGE".equals(adProfile.getSize()))
                adProfile.setSize("VIDEO");

            // adHandled is set before onSuccess, so a later onError or exception no longer sends a
            // failure to the listener.
            adHandled = true;
            adEventListener.onSuccess();

        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.info(logTag, "onAdFailed " + e.getMessage());
            // Reports failure only if neither a success nor an earlier failure was reported; an
            // exception thrown by the listener itself is swallowed.
            if (!adHandled && !failureReported) {
                adHandled = true;
                failureReported = true;
                logEvent(adContext, adProfile, "ad_failed", "facebook",
                        adProfile == null ? "" : adProfile.getAdUnitId(), adProfile.getTrackingInfo());
                try {
                    adEventListener.onFailure("Exception " + e.getMessage());
                } catch (Exception e1) {

                }

            }
            if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                    .isAdEventTrackingEnabled()) {
                sendEvent(new AdEvent(providerName, "ad_failed", null, null,
                        adProfile.getAdUnitId(), hashCode()));
            }
        }

        // Runs after the try block on every path past the request match, including after an
        // exception in the block.
        if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                .isAdEventTrackingEnabled()) {
            sendEvent(new AdEvent(providerName, "ad_success", null, null,
                    adProfile.getAdUnitId(), hashCode()));
        }
    }

    /**
     * Handles SDK load errors and the forced no fill from loadAd, where ad is null and adError is
     * the custom 9001 error.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        long diff = System.currentTimeMillis() - loadStartTime;
        com.calldorado.ad.AdStatsRecorder.onFailed(adContext,
                com.calldorado.ad.AdStatsRecorder.Provider.FACEBOOK,
                diff);
        String errorMessage = adError.getErrorMessage();
        AdTracker.track(adContext,
                "FacebookLoader",
                "onError()",
                "ad error=" + adError.getErrorMessage());


        // A no fill only updates the load result; any other error code also logs a waterfall event
        // and, unless the ad was loaded for the card list, sends an external broadcast.
        if (AdError.NO_FILL.getErrorCode() == adError.getErrorCode()) {
            notifyResult(com.calldorado.ad.AdLoadResult.Status.ERROR_NO_FILL);
        } else {
            notifyResult(com.calldorado.ad.AdLoadResult.Status.ERROR_GENERIC);

            logWaterfallEvent(adContext, adProfile, "waterfall_nofill_error", adProfile.getTrackingInfo());

            // The single-element list makes this a plain check of whether getLoadedFrom() equals
            // CARD_LIST.
            if (!Arrays.asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.CARD_LIST}).contains(adProfile.getLoadedFrom())) {
                IntentUtil.sendExternalBroadcast(adContext, "waterfall_nofill_error",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, adProfile == null ? "" : adProfile.getAdUnitId());
            }
        }

        if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                .isAdEventTrackingEnabled()) {
            sendEvent(new AdEvent(providerName, "ad_failed", adError.getErrorCode(),
                    adError.getErrorMessage(), adProfile.getAdUnitId(), hashCode()));
        }

        AdLogger.error(logTag, "onAdFailed errorMessage = " + errorMessage + ", errorCode = "
                + adError.getErrorCode());

        if (ad != null) {
            AdLogger.error(logTag, "onFailedToReceiveAd ad getPlacementId = " + ad.getPlacementId());
        }

        // The listener gets one failure here only if no success or earlier failure was reported; a
        // null message becomes an empty string.
        if (!adHandled && !failureReported) {
            adHandled = true;
            failureReported = true;
            logEvent(adContext, adProfile, "ad_failed", "facebook",
                    adProfile == null ? "" : adProfile.getAdUnitId(), adProfile.getTrackingInfo());
            if (errorMessage != null) {
                try {
                    adEventListener.onFailure(errorMessage);
                } catch (Exception e) {
                }
            } else {
                adEventListener.onFailure("");
            }
        }

    }

    /**
     * Clearing adClicked lets the next click be logged and reported again.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        AdLogger.info(logTag, "onAdImpression");
        logEvent(adContext, adProfile, "ad_impression", "facebook",
                adProfile == null ? "" : adProfile.getAdUnitId(), adProfile.getTrackingInfo());
        adClicked = false;

        if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                .isAdEventTrackingEnabled()) {
            sendEvent(new AdEvent(providerName, "ad_impression", null, null,
                    adProfile.getAdUnitId(), hashCode()));
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (CalldoradoApplication.getInstance(adContext).getConfigs().getAdConfig()
                .isAdEventTrackingEnabled()) {
            sendEvent(new AdEvent(providerName, "ad_on_media_downloaded", null, null,
                    adProfile.getAdUnitId(), hashCode()));
        }
    }

    /**
     * Must run before loadAd. It resets failureReported for the new request and, in test mode,
     * replaces the placement with a random test ad type prefix joined to the fixed suffix.
     */
    @Override
    public void initNativeAd() {
        AdLogger.debug(logTag, "size = " + adProfile.getSize());
        failureReported = false;

        String placementId = adProfile.getAdUnitId();

        if (adProfile.isTestMode(adContext)) {
            placementId = randomPlacementId().concat("#YOUR_PLACEMENT_ID");
        }

        synchronized (lock) {
            nativeAd = new NativeAd(adContext, placementId);
            // MediaCacheFlag.ALL asks the SDK to cache all the ad's media; the built config
            // carries this object as the listener for every callback.
            loadAdConfig = nativeAd.buildLoadAdConfig()
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .withAdListener(this).build();

        }
    }

    /**
     * Called only on the first click after an impression, reporting the load under the name
     * "Facebook".
     */
    private void reportProvider() {
        super.reportLoad(adContext, "Facebook");
    }

    /**
     * True only when a NativeAd exists and the SDK has not marked it invalidated.
     */
    @Override
    public boolean isAdValid() {
        if (nativeAd != null && !nativeAd.isAdInvalidated()) {
            return true;
        } else {
            return false;
        }
    }
}
