package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Handles loading of DFP (Ad Manager) banner ads
 */
public class DfpBannerLoader extends BaseAdLoader {
    private final String TAG = DfpBannerLoader.class.getSimpleName();

    private com.google.android.gms.ads.admanager.AdManagerAdView adView;

    public DfpBannerLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel, "dfp");
        AdLogger.log(TAG, toString());
    }

    /**
     * Creates an AdView and attaches it to the container.
     * In test mode the test ad unit is used, otherwise the profile's ad unit and ad size are applied.
     * The ad listener is attached on the main thread.
     */
    @Override
    public void requestAd2() {
        // Every call replaces any previous view, and fetchAd loads into whichever view this
        // leaves.
        adView = new com.google.android.gms.ads.admanager.AdManagerAdView(context);
        setAdContainer(adView);

        if (adProfile.k(context)) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        } else {
            adView.setAdUnitId(adProfile.I() != null ? adProfile.I() : "");
            // Comparing on the constant keeps a null size out of this branch, so a null size
            // reaches parseAdSizes.
            if ("BANNER".equals(adProfile.c())) {
                adView.setAdSizes(AdSize.BANNER);
            } else {
                AdLogger.log(TAG, "adProfileModel.getAdsize() = " + adProfile.c());
                adView.setAdSizes(DfpAdHelper.parseAdSizes(adProfile.c()));
            }
        }
        applyAdSize();
        // Reset so a failure during the next fetchAd is reported once.
        failureReported = false;
        // Posted to the main looper, so the listener is attached after this method returns, not
        // during it.
        new Handler(Looper.getMainLooper()).post(this::attachListener);
    }

    /**
     * Builds an ad request and attempts to load an ad with it
     *
     * @param context Context used to create a new AdRequest
     */
    @Override
    public void fetchAd(Context context) {
        DebugTracker.track(context, "DFPLoader", "requestAd()", "start request");
        AdLogger.log(TAG, "requestAd  " + Thread.currentThread());

        // Built outside the try, so an exception from the builder or the cast reaches the caller
        // instead of the failure path below.
        final AdManagerAdRequest adRequest = ((AdManagerAdRequest.Builder) DfpAdHelper.createAdRequestBuilder(context, adProfile, 0)).build();

        try {
            final String adProviderName = "dfp";
            if (CalldoradoApplication.H(context).u().a().i0()) {
                sendAdEvent(new AdEvent(adProviderName, "ad_requested", null,
                        null, adProfile.I(), super.hashCode()));
            }
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.log(TAG, "adFailed " + e.getMessage());
            // Reported at most once until requestAd2 clears the flag. Without an error listener,
            // nothing is sent.
            if (errorListener != null && !failureReported) {
                sendFailureEvent(context, adProfile, "ad_failed", "dfp",
                        adProfile == null? "":adProfile.I(), adProfile.H());
                errorListener.onError(e.getMessage());
                failureReported = true;
            }
        }
    }

    @Override
    public String toString() {
        return "DFPLoader{" +
                "adSize='" + adProfile.c() + '\'' +
                ", adUnitId='" + adProfile.I() + '\'' +
                '}';
    }

    /**
     * Sets the height and width of the adProfile based on what adSize was set in the adProfile.
     */
    public void applyAdSize() {
        // Examples: "MEDIUM_RECTANGLE" gives 300 and 250, "BANNER" gives 320 and 50, and anything
        // else gives 0 and 0. A null size name throws here.
        if (adProfile.c().equals("MEDIUM_RECTANGLE")) {
            adProfile.n(300);
            adProfile.e(250);
        } else if (adProfile.c().equals("BANNER")) {
            adProfile.n(320);
            adProfile.e(50);
        } else {
            adProfile.n(0);
            adProfile.e(0);
        }
    }

    /**
     * Returns the height for the given ad size name, or -1 if the name is unknown
     */
    public static int getHeightForSize(String adSizeName) {

        switch (adSizeName) {
            case "BANNER":
                return 50;
            case "NATIVE_MEDRECT":
            case "MEDIUM_RECTANGLE":
                return 250;
            default:
                return -1;
        }
    }

    /**
     * Returns the width for the given ad size name, or -1 if the name is unknown
     */
    public static int getWidthForSize(String adSizeName) {

        switch (adSizeName) {
            case "BANNER":
                return 320;

            case "NATIVE_MEDRECT":
            case "MEDIUM_RECTANGLE":
                return 300;
            default:
                return -1;
        }
    }

    private void attachListener() {
        adView.setAdListener(getAdListener());
    }

    /**
     * True once requestAd2 has created the view, whether or not an ad has loaded.
     */
    @Override
    public boolean isLoaded() {
        return adView != null;
    }
}
