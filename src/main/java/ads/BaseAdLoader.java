package ads;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AQ6;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.util.IntentUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

/**
 * Base DFP ad loader that reports the events of the Google ad SDK's {@link AdListener}
 * and leaves the actual ad request to subclasses.
 */
public abstract class BaseAdLoader extends AQ6 {
    /**
     * Log tag used to identify logs written to `adb logcat`, like `adb logcat -s ege:V`.
     */
    private static final String TAG = "ege";
    /**
     * The ad placement id given to the constructor.
     */
    protected String placementId;
    /**
     * Container that holds the ad.
     */
    private ViewGroup adContainer;
    /**
     * Time in milliseconds at which the last ad load was started.
     */
    private long requestStartTime;
    /**
     * The implementation of {@link AdListener} which receives events from the ad SDK.
     */
    private AdListener adListener;
    /**
     * Set when the ad is closed and cleared on impression;
     * while set, click, open and close events are not reported.
     */
    private boolean clickHandled = false;
    /**
     * Indicates whether a load failure has already been reported.
     */
    protected boolean failureReported = false;
    /**
     * Lock guarding access to the ad container, reloads and load requests.
     */
    private final Object sync = new Object();

    /**
     * Constructs a {@link BaseAdLoader} subclass, with the given placement id.
     *
     * @param context             the context in which this object lives.
     * @param adProfileModel      the model that holds the ad profile information.
     * @param placementId         the placement id of this loader.
     */
    public BaseAdLoader(Context context, AdProfileModel adProfileModel, String placementId) {
        // The placement id is kept both here and in the inherited eqE field. Every AdEvent report
        // below passes eqE as its first argument.
        super(context, adProfileModel);
        this.placementId = placementId;
        eqE = placementId;
    }

    /**
     * Gets the current tag used to identify the source of logging.
     * @return the current tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the container of the ad.
     * @return the current ad container.
     */
    @Override
    public ViewGroup Xkc() {
        synchronized (sync) {
            return adContainer;
        }
    }

    /**
     * Retrieves the implementation of {@link AdListener}, creating it on first use.
     *
     * @return the implementation of the adListener.
     */
    public AdListener getAdListener() {
        // Created once and then reused. All ads wired to this listener therefore share the same
        // clickHandled and failureReported state.
        if (adListener == null) {
            adListener = new AdListener() {
                /**
                 * Reports an ad click.
                 */
                @Override
                public void onAdClicked() {
                    // These two calls run on every click, even while clickHandled mutes the
                    // reporting below.
                    com.calldorado.ad.UOH.h(CalldoradoApplication.H(L9E));
                    j8G();
                    if (!clickHandled) {
                        AdLogger.debug(TAG, "onAdClicked  " + Thread.currentThread());
                        AQ6(L9E, Ral, placementId, Ral == null ? "" : Ral.I(), Ral.H());
                        j8G(L9E, "DFP");
                        logAdEvent(BaseAdLoader.this, "onAdClicked");
                    }

                    // AdEvent reports are sent only when this setting is on, and they ignore
                    // clickHandled.
                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_click", null, null, Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }
                }

                /**
                 * Reports that the ad was closed.
                 */
                @Override
                public void onAdClosed() {
                    if (!clickHandled) {
                        AdLogger.debug(TAG, "onAdClosed  " + Thread.currentThread());
                        AQ6(L9E, Ral, "ad_closed", placementId, Ral == null ? "" : Ral.I(), Ral.H());
                        logAdEvent(BaseAdLoader.this, "onAdClosed");
                    }
                    // The flag is set after the check, so the first close is still reported. After
                    // that, click, open and close reporting stays muted until the next impression
                    // clears it.
                    clickHandled = true;

                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_closed", null, null, Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }
                }

                /**
                 * Reports why an ad load failed.
                 *
                 * @param loadAdError the error why Ad failed.
                 */
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Elapsed time since the start recorded in AQ6(Context). Example: a load
                    // started at 1,000 ms that fails at 1,450 ms records 450.
                    long timeUsed = System.currentTimeMillis() - requestStartTime;
                    com.calldorado.ad.UOH.o(L9E, com.calldorado.ad.UOH.j8G.DFP, timeUsed);
                    // Maps the DFP error code to an error name
                    String errorCode;
                    switch (loadAdError.getCode()) {
                        // 99 is not an SDK code. It is the code AQ6(Context) gives its own forced
                        // no-fill error.
                        case 99:
                            errorCode = "ERROR_CODE_FORCED_NO_FILL";
                            break;
                        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                            errorCode = "ERROR_CODE_INTERNAL_ERROR";
                            break;
                        case AdRequest.ERROR_CODE_INVALID_REQUEST:
                            errorCode = "ERROR_CODE_INVALID_REQUEST";
                            break;
                        case AdRequest.ERROR_CODE_NETWORK_ERROR:
                            errorCode = "ERROR_CODE_NETWORK_ERROR";
                            break;
                        case AdRequest.ERROR_CODE_NO_FILL:
                            errorCode = "ERROR_CODE_NO_FILL";
                            break;
                        // Any code not listed above is reported under this generic name.
                        default:
                            errorCode = "DFP Error";
                    }

                    // Only a real no-fill is reported as ERROR_NO_FILL. A forced no-fill (99) and
                    // every other code take the generic path, including the waterfall_nofill_error
                    // report.
                    if ("ERROR_CODE_NO_FILL".equals(errorCode)) {
                        AQ6(com.calldorado.ad.Xkc.GAE.ERROR_NO_FILL);
                    } else {
                        AQ6(com.calldorado.ad.Xkc.GAE.ERROR_GENERIC);
                        AQ6(L9E, Ral, "waterfall_nofill_error", Ral.H());
                        // The external broadcast is skipped for ads loaded from a card list.
                        if (!Arrays.asList(AdResultSet.LoadedFrom.CARD_LIST).contains(Ral.s())) {
                            IntentUtil.i(L9E, "waterfall_nofill_error", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, Ral == null ? "" : Ral.I());
                        }
                    }

                    AdTracker.track(L9E, "DFPLoader", "onAdFailedToLoad()", "Ad errorcode=" + errorCode);
                    AdLogger.error(TAG, "onAdFailed errorCode = " + errorCode);

                    // This class only ever sets the flag. So only the first failure of a loader
                    // reaches the ad_failed report and Xkc_2, while the logging and AdEvent steps
                    // run for every failure.
                    if (!failureReported) {
                        AQ6(L9E, Ral, "ad_failed", placementId, Ral != null ? Ral.I() : "", Ral.H());
                        Xkc_2.AQ6(errorCode);
                        failureReported = true;
                    }
                    logAdEvent(BaseAdLoader.this, "onAdFailedToLoad#" + loadAdError.getMessage() + "#" + errorCode);

                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_failed", loadAdError.getCode(), loadAdError.getMessage(), Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }
                }

                /**
                 * Reports an ad impression.
                 */
                @Override
                public void onAdImpression() {
                    AdLogger.debug(TAG, "onAdImpression  " + Thread.currentThread() + Ral.s());
                    logAdEvent(BaseAdLoader.this, "onAdImpression");

                    // The ad_impression report is sent only for card list ads. Other impressions
                    // are only logged and broadcast.
                    if (Arrays.asList(AdResultSet.LoadedFrom.CARD_LIST).contains(Ral.s())) {
                        AQ6(L9E, Ral, "ad_impression", placementId, Ral == null ? "" : Ral.I(), Ral.H());
                    }

                    // Clearing the flag turns click, open and close reporting back on for the ad
                    // now shown.
                    clickHandled = false;

                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_impression", null, null, Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }
                }

                /**
                 * Reports a successfully loaded ad.
                 */
                @Override
                public void onAdLoaded() {
                    long timeUsed = System.currentTimeMillis() - requestStartTime;
                    com.calldorado.ad.UOH.g(L9E, com.calldorado.ad.UOH.j8G.DFP, timeUsed);
                    AdTracker.track(L9E, "DFPLoader", "onAdLoaded()", "Ad succes");
                    AdLogger.info(TAG, "onAdLoaded  " + Thread.currentThread());
                    AQ6(L9E, Ral, "ad_loaded", placementId, Ral == null ? "" : Ral.I(), Ral.H());

                    // The loaded flag and the listener callback require a container set through
                    // setAdContainer. Without one, a load is only timed, tracked and logged.
                    if (Xkc() != null) {
                        // Calling listener
                        lyu = true;
                        Xkc_2.AQ6();
                    }
                    logAdEvent(BaseAdLoader.this, "onAdLoaded");

                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_success", null, null, Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }
                }

                /**
                 * Reports that the ad was opened.
                 */
                @Override
                public void onAdOpened() {
                    // This uses the same flag as clicks and closes, so opens after a close stay
                    // unlogged until the next impression.
                    if (!clickHandled) {
                        AdTracker.track(L9E, "DFPLoader", "onAdOpened()", "clicked on ad");
                        AdLogger.debug(TAG, "onAdOpened  " + Thread.currentThread());
                        logAdEvent(BaseAdLoader.this, "onAdOpened");
                    }

                    if (CalldoradoApplication.H(L9E).u().a().i0()) {
                        AdEvent adEvent = new AdEvent(eqE, "ad_opened", null, null, Ral.I(), super.hashCode());
                        AQ6(adEvent);
                    }

                }
            };
        }

        return adListener;
    }

    /**
     * Responsible for providing implementation according to the implementing subclass,
     * and to handle it's own ad request logic.
     */
    public abstract void requestAd2();

    /**
     * Starts the ad request; implemented by subclasses.
     *
     * @param context to provide the context in which the ad request happens.
     */
    public abstract void fetchAd(Context context);

    /**
     * Calls {@link BaseAdLoader#requestAd2()} while holding the lock.
     */
    @Override
    public void soG() {
        // Holding sync serialises this with AQ6(Context) and Xkc().
        synchronized (sync) {
            requestAd2();
        }
    }

    /**
     * Starts loading an ad, or otherwise reports a forced no-fill to the listener if there is one.
     *
     * @param context to provide the context in which the ad load happens.
     */
    @Override
    public void AQ6(Context context) {
        synchronized (sync) {
            // When Ral.U() is false, no request is made. The failure is delivered at once, on the
            // calling thread and inside the lock, through the same path as an SDK error.
            if (Ral.U()) {
                // Recorded before fetchAd so the load and failure callbacks can measure elapsed
                // time.
                requestStartTime = System.currentTimeMillis();
                com.calldorado.ad.UOH.k(context, com.calldorado.ad.UOH.j8G.DFP);
                fetchAd(context);
            } else {
                // If getAdListener has never been called, a forced no-fill is not reported at all.
                if (adListener != null) {
                    LoadAdError error = new LoadAdError(99,
                            "ERROR_CODE_FORCED_NO_FILL",
                            "ERROR_CODE_FORCED_NO_FILL",
                            null,
                            null);
                    adListener.onAdFailedToLoad(error);
                }
            }
        }
    }

    /**
     * Sets the container of the ad.
     *
     * @param adContainer the container that holds the ad.
     */
    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    /**
     * Broadcasts the given ad event to this app's own package.
     *
     * @param adEvent the event to broadcast.
     */
    private void sendAdEvent(String adEvent) {
        Intent intent = new Intent();
        // Setting the package delivers the broadcast only to receivers in this app.
        intent.setPackage(L9E.getPackageName());
        intent.setAction("com.sdk.event.ad");
        intent.putExtra("adEvent", adEvent);
        L9E.sendBroadcast(intent);
    }

    /**
     * Broadcasts the given ad event to this app's own package.
     *
     * @param baseAdLoader the loader that sends the event.
     * @param adEvent      the event to broadcast.
     */
    public static void logAdEvent(BaseAdLoader baseAdLoader, String adEvent) {
        baseAdLoader.sendAdEvent(adEvent);
    }

    /**
     * Sets whether a click has been handled by this SDK.
     *
     * @param baseAdLoader the calling client for the event that should be tracked.
     * @param clickHandled indicate that the click has been handled for this call.
     * @return what the handled state of the click was set to.
     */
    public static boolean setClickHandled(BaseAdLoader baseAdLoader, boolean clickHandled) {
        // Returns the value just passed in, not the previous state.
        baseAdLoader.clickHandled = clickHandled;
        return clickHandled;
    }

    /**
     * Sets the loaded state.
     *
     * @param baseAdLoader the calling client for the event that should be tracked.
     * @param loadState indicate that the load state has been changed for this call.
     * @return what the load stat has been set to.
     */
    public static boolean setLoaded(BaseAdLoader baseAdLoader, boolean loadState) {
        // lyu is the same flag that onAdLoaded sets once a container is present.
        baseAdLoader.lyu = loadState;
        return baseAdLoader.lyu;
    }

    /**
     * Check whether the click has been handled by this SDK.
     *
     * @param baseAdLoader the calling client for the event that should be tracked.
     * @return what the handled state of the click was set to.
     */
    public static boolean isClickHandled(BaseAdLoader baseAdLoader) {
        return baseAdLoader.clickHandled;
    }
}
