/*
 * Loads one native ad through the Google Mobile Ads AdLoader and reports its lifecycle to
 * adListener, to tracking calls and as in-app broadcasts. requestAd2 builds the AdLoader and its
 * listener, and fetchAd then builds an Ad Manager request and starts the load. If requestAd2 has
 * not built a loader, fetchAd reports failure instead. A loaded ad is bound into a view kept in
 * nativeAdView, which is what isLoaded checks; load errors go through handleErrorCode. Two flags
 * shape reporting: adClosed mutes click, open and repeat close reports after a close until the
 * next impression, and failureReported allows one failure report to adListener per request.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class DfpNativeLoader extends BaseAdLoader {

    private final String logTag = DfpNativeLoader.class.getSimpleName();
    private AdLoader adLoader;
    private String modelId;
    private NativeAdView nativeAdView;
    /**
     * Set true by onAdClosed and reset to false by onAdImpression; while true, clicks, opens and
     * further closes are not reported.
     */
    private boolean adClosed = false;

    public DfpNativeLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel, "dfpnative");
        DebugLog.log(logTag, "dfp native constructor");
        // Kept for the NativeAdFactory built for each loaded ad.
        this.modelId = adProfileModel.c();
        this.provider = "DFP";
    }

    @Override
    public boolean isLoaded() {
        // Only bindAd assigns nativeAdView, and nothing here sets it back to null, so this stays
        // true after the first successful load.
        return nativeAdView != null;
    }

    @Override
    public void requestAd2() {
        String adUnitToUse = "";
        // When adProfile.k(context) is true the fixed test ad unit is used, otherwise the unit
        // from adProfile.I().
        if (adProfile.k(context)) {
            // these ids are used only for test ads
            adUnitToUse = "/6499/example/native";
        } else {
            adUnitToUse = adProfile.I();
        }

        // Reset for each new request so that the catch below or handleErrorCode can report one
        // failure again.
        failureReported = false;
        DebugLog.log(logTag, "AdUnitToUse= " + adUnitToUse);

        try {
            // Building only prepares the loader; nothing is requested until fetchAd calls loadAd.
            // A builder exception lands in the catch below.
            adLoader = new AdLoader.Builder(context, adUnitToUse)
                    .forNativeAd(this::onUnifiedAdLoaded)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            // These two calls run on every click; the reporting that follows runs
                            // only while adClosed is false.
                            com.calldorado.ad.UOH.h(CalldoradoApplication.H(context));
                            recordClick();
                            if (!adClosed) {
                                DebugLog.log(logTag, "onAdClicked  " + Thread.currentThread());

                                trackClick(context, adProfile, "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());
                                notifyAdProvider(context, "DFP");

                                sendAdEvent("onAdClicked");

                                if (CalldoradoApplication.H(context).u().a().i0()) {
                                    AdEvent dfpNativeEvent = new AdEvent(provider, "ad_click", null, null, adProfile.I(), hashCode());
                                    trackEvent(dfpNativeEvent);
                                }
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            if (!adClosed) {
                                DebugLog.log(logTag, "onAdClosed  " + Thread.currentThread());

                                trackAdEvent(context, adProfile, "ad_closed", "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());

                                sendAdEvent("onAdClosed");

                                if (CalldoradoApplication.H(context).u().a().i0()) {
                                    AdEvent dfpNativeEvent = new AdEvent(provider, "ad_closed", null, null, adProfile.I(), hashCode());
                                    trackEvent(dfpNativeEvent);
                                }
                            }
                            // Set after the check so the first close is reported and any later
                            // close before a new impression is not.
                            adClosed = true;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError errorCode) {
                            DebugLog.log(logTag, "onAdFailedToLoad()    errorCode = " + errorCode.getMessage());

                            // Reports the failure to adListener once per request and always
                            // broadcasts it; the tracked event below is separate.
                            handleErrorCode(errorCode.getCode());

                            if (CalldoradoApplication.H(context).u().a().i0()) {
                                AdEvent dfpNativeEvent = new AdEvent(provider, "ad_failed", errorCode.getCode(), errorCode.getMessage(), adProfile.I(), hashCode());
                                trackEvent(dfpNativeEvent);
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            DebugLog.log(logTag, "onAdImpression  " + Thread.currentThread());

                            sendAdEvent("onAdImpression");

                            trackAdEvent(context, adProfile, "ad_impression", "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());
                            // An impression re-enables click, open and close reporting for the ad
                            // now shown.
                            adClosed = false;

                            if (CalldoradoApplication.H(context).u().a().i0()) {
                                AdEvent dfpNativeEvent = new AdEvent(provider, "ad_impression", null, null, adProfile.I(), hashCode());
                                trackEvent(dfpNativeEvent);
                            }

                        }

                        @Override
                        public void onAdOpened() {
                            if (!adClosed) {
                                AdTracker.log(context, "DFPLoader", "onAdOpened()", "clicked on ad");
                                DebugLog.log(logTag, "onAdOpened  " + Thread.currentThread());
                                sendAdEvent("onAdOpened");

                                if (CalldoradoApplication.H(context).u().a().i0()) {
                                    AdEvent dfpNativeEvent = new AdEvent(provider, "ad_opened", null, null, adProfile.I(), hashCode());
                                    trackEvent(dfpNativeEvent);
                                }

                            }
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();

            DebugLog.log(logTag, "adFailed " + e.getMessage());

            // Shares failureReported with handleErrorCode, so a build failure and a later load
            // error together give adListener at most one failure.
            if (adListener != null && !failureReported) {
                trackAdEvent(context, adProfile, "ad_failed", "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());
                adListener.AQ6(e.getMessage());
                failureReported = true;
            }

            if (CalldoradoApplication.H(context).u().a().i0()) {
                // The provider field here is "dfpnative", while the listener events use the
                // provider field set in the constructor.
                AdEvent dfpNativeEvent = new AdEvent("dfpnative", "ad_failed", null, null, adProfile.I(), hashCode());
                trackEvent(dfpNativeEvent);
            }
        }
    }

    @Override
    public void fetchAd(Context context) {
        DebugLog.log(logTag, "requestFromBase");

        AdManagerAdRequest build = ((AdManagerAdRequest.Builder) DfpAdHelper.createAdRequestBuilder(context, adProfile, 1)).build();
        // On a test device outside test mode, adListener gets "Test device" and no request is
        // sent.
        if (build != null && build.isTestDevice(context) && !adProfile.k(context)) {
            if (adListener != null) adListener.AQ6("Test device");
        } else if (adLoader != null && build != null) {
            try {
                if (CalldoradoApplication.H(context).u().a().i0()) {
                    AdEvent adEvent = new AdEvent("dfpnative", "ad_requested", null, null, adProfile.I(), hashCode());
                    trackEvent(adEvent);
                }
                // Results arrive later through onUnifiedAdLoaded or the listener's
                // onAdFailedToLoad.
                adLoader.loadAd(build);
            } catch (Exception e) {
                e.printStackTrace();
                if (adListener != null) adListener.AQ6(null);
            }
        } else {
            if (adListener != null) adListener.AQ6(null);
        }
    }

    private void onUnifiedAdLoaded(NativeAd nativeAd) {

        DebugLog.log(logTag, "onUnifiedNativeAdLoaded()  " + Thread.currentThread());

        // A new NativeAdFactory is created for every loaded ad, using the modelId taken from the
        // profile.
        bindAd(new NativeAdFactory(context, modelId), nativeAd);


    }

    private void bindAd(NativeAdHolder adHolder, NativeAd nativeAd) {
        adHolder.destroy();
        adHolder.bindNativeAd(nativeAd);
        // Storing the view makes isLoaded return true, and the same view becomes the ad container.
        nativeAdView = adHolder.getAdView();
        setAdContainer(nativeAdView);
        AdTracker.log(context, "DFPNativeLoader", "onAdLoaded()", "ad succes");
        trackAdEvent(context, adProfile, "ad_loaded", "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());
        sendAdEvent("onAdLoaded");
        loaded = true;
        // Success goes through the no-argument AQ6, while failures use AQ6 with a reason string.
        adListener.AQ6();
    }

    /**
     * Maps a load error code to a readable reason and reports the failure.
     */
    private void handleErrorCode(int errorCode) {
        String errorReason = "";
        // Known SDK codes map to their names, 99 maps to "ERROR_CODE_FORCED_NO_FILL", and anything
        // else maps to "DFP Error". For example, code 3 (no fill) gives "ERROR_CODE_NO_FILL" and
        // the broadcast "onAdFailedToLoad#3#ERROR_CODE_NO_FILL".
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "ERROR_CODE_INTERNAL_ERROR";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "ERROR_CODE_INVALID_REQUEST";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "ERROR_CODE_NETWORK_ERROR";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "ERROR_CODE_NO_FILL";
                break;
            case 99:
                errorReason = "ERROR_CODE_FORCED_NO_FILL";
                break;

            default:
                errorReason = "DFP Error";
                break;
        }

        // A network error, or any error when adProfile.N() is true, opens the debug network tab,
        // but only if C() also returns true.
        if ("ERROR_CODE_NETWORK_ERROR".equals(errorReason) || adProfile.N()) {
            if (CalldoradoApplication.H(context).u().e().C()) {
                DebugLog.warn(logTag, "Showing debug activity network tab, skipping aftercall!!!");
                showDebugNetworkTab(context, "DFP");
            }
        }

        AdTracker.log(context, "DFPLoader", "onAdFailedToLoad()", "Ad errorcode=" + errorReason);
        DebugLog.error(logTag, "onAdFailed errorCode = " + errorReason);
        // The first failure of a request reaches adListener; later ones are only logged and
        // broadcast.
        if (!failureReported) {
            trackAdEvent(context, adProfile, "ad_failed", "dfpnative", adProfile == null ? "" : adProfile.I(), adProfile.H());
            adListener.AQ6(errorReason);
            failureReported = true;
        }
        // Broadcast on every failure, whether or not adListener was already told.
        sendAdEvent("onAdFailedToLoad#" + errorCode + "#" + errorReason);
    }

    private void sendAdEvent(String event) {
        Intent intent = new Intent();
        // setPackage limits delivery to receivers in the app's own package; they read the step
        // from the "adEvent" extra.
        intent.setPackage(context.getPackageName());
        intent.setAction("com.sdk.event.ad");
        intent.putExtra("adEvent", event);
        context.sendBroadcast(intent);
    }

}
