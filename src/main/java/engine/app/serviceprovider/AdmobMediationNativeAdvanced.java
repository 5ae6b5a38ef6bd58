/*
 * Loads AdMob native ads through the Google Mobile Ads SDK, inflates one of several layouts
 * (large, medium, small, grid, rectangle), binds the ad's assets into a NativeAdView and hands a
 * wrapping LinearLayout to an AppAdsListener. Each of the three load methods rejects a null or
 * empty id, trims it, builds an AdLoader with muted video options and a failure listener, applies
 * the request configuration from EngineConstant.a() and starts the request. The show methods reuse
 * the ad held in the shared nativeAd field when there is one, then start a listener-less load to
 * refill it; with no cached ad they fall through to a normal load. A single instance from
 * getInstance starts SDK initialization once and holds the cached ad for every format.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.utils.EngineConstant;

import java.util.Map;

public class AdmobMediationNativeAdvanced {
    /**
     * One cache slot shared by every format. loadGridAds, deliverRectangleAd and
     * SmallNativeAdLoadedListener (through setNativeAd) overwrite it on every load, loadNativeAds
     * writes it only when called without a listener, and showNativeAd empties it before display.
     * An ad cached by one format can therefore be shown by another format's show method.
     */
    public NativeAd nativeAd;
    /**
     * Set once by getInstance; later calls return this same object whatever Context they pass.
     */
    public static AdmobMediationNativeAdvanced instance;
    public final String logTag = "AdmobMediationNative";
    public final String adUnitId = "YOUR_AD_UNIT_ID";

    /**
     * Creating the object starts SDK initialization, so the Context given to the first getInstance
     * call is the one used for it.
     */
    public AdmobMediationNativeAdvanced(Context context) {
        // Initialization runs asynchronously and the load methods do not wait for it; the callback
        // only logs each mediation adapter's class name, description and latency.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // %d takes the latency from getLatency, a number, so the format matches one
                    // line per adapter in the status map.
                    Log.d(logTag, String.format(
                            "\"NewEngine getNewNative Mediation Banner adapter"
                                    + " Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

    }

    /**
     * Returns the shared instance, creating it on first use; the context argument is ignored once
     * the instance exists.
     */
    public static AdmobMediationNativeAdvanced getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check keeps two threads that both saw null from each constructing an instance and
        // initializing the SDK twice.
        if (instance == null) {
            synchronized (AdmobMediationNativeAdvanced.class) {
                if (instance == null) {
                    instance = new AdmobMediationNativeAdvanced(context);
                }
            }
        }
        return instance;
    }

    /**
     * Requests one native ad for the unit id and binds it to the large or the medium layout
     * depending on loadLargeAd. A null listener turns the call into a prefetch: the loaded ad is
     * stored in nativeAd for the next showNativeAd instead of being delivered.
     */
    public final void loadNativeAds(Activity activity, String nativeAdvancedAdID, boolean loadLargeAd, final AppAdsListener listener) {

        // A null or empty id ends the call before any SDK work, passing a fixed message to
        // listener.a when a listener exists. An id of only spaces passes this check and becomes
        // empty after the trim below.
        if (nativeAdvancedAdID == null || nativeAdvancedAdID.equals("")) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, "NativeAdvancedAds Id null");
            return;
        }

        // Trimming removes surrounding whitespace from the id, so " id " and "id" request the same
        // unit.
        nativeAdvancedAdID = nativeAdvancedAdID.trim();

        AdLoader.Builder adLoader = new AdLoader.Builder(activity, nativeAdvancedAdID);

        // Both branches register the same kind of callback and differ only in layout and populate
        // method; the choice is fixed when the loader is built, not when the ad arrives.
        if (loadLargeAd) {
            adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // With a listener the ad goes straight to the caller and is not cached; only
                    // listener-less prefetch calls keep it for showNativeAd.
                    if (listener == null) nativeAd = unifiedNativeAd;
                    // Inflating with the holder as parent but attachToRoot false gives the view
                    // layout params from the holder without attaching it, so addView below is the
                    // only attach.
                    LinearLayout adHolder = new LinearLayout(activity);

                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_large, adHolder, false);
                    populateLargeAd(unifiedNativeAd, nativeAdView);
                    adHolder.addView(nativeAdView);

                    if (listener != null)
                        listener.onAdLoaded(adHolder);
                }
            });
        } else {
            adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    if (listener == null) nativeAd = unifiedNativeAd;
                    LinearLayout adHolder = new LinearLayout(activity);

                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_medium, adHolder, false);
                    populateMediumAd(unifiedNativeAd, nativeAdView);
                    adHolder.addView(nativeAdView);

                    if (listener != null)
                        listener.onAdLoaded(adHolder);
                }
            });
        }

        // Video creatives start muted; these options apply to every ad this loader returns.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        adLoader.withNativeAdOptions(adOptions);

        // The failure callback logs the SDK message together with the requested size, then passes
        // the message to listener.a when a listener exists.
        AdLoader adLoaders = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                System.out.println("NewEngine getNewNativeMedium Mediation getNativeAdvancedAds " + loadAdError.getMessage() + " " + loadLargeAd);
                if (listener != null) {
                    listener.a(AdsEnum.ADS_ADMOB_MEDIATION, loadAdError.getMessage());
                }
            }
        }).build();

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Applied just before each request, so the global configuration from EngineConstant.a() is
        // in place when loadAd runs.
        MobileAds.setRequestConfiguration(EngineConstant.a());

        // An exception thrown synchronously by loadAd is passed to listener.a just like an
        // asynchronous load error, so callers see both on the same path.
        try {
            adLoaders.loadAd(adRequest);
        } catch (Exception e) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, e.getMessage());
        }
    }


    /**
     * Cache-then-refill: with no cached ad it performs a normal load that delivers to the
     * listener; with one it shows that ad at once and starts a listener-less load that stores the
     * next ad in nativeAd.
     */
    public void showNativeAd(Activity activity, String nativeAdvancedAdsID, boolean isLargeAd, AppAdsListener listener) {
        if (nativeAd == null) {
            loadNativeAds(activity, nativeAdvancedAdsID, isLargeAd, listener);
        } else {
            // Show the cached ad, then load a fresh one for next time
            NativeAd cachedAd = nativeAd;
            // The field is cleared before rendering, so a second call cannot show the same
            // NativeAd again; the refill at the end fills the field once its ad loads.
            nativeAd = null;
            LinearLayout adHolder = new LinearLayout(activity);
            NativeAdView nativeAdView;
            if (isLargeAd) {
                nativeAdView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_admob_native_large, adHolder, false);
                populateLargeAd(cachedAd, nativeAdView);
            } else {
                nativeAdView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_admob_native_medium, adHolder, false);
                populateMediumAd(cachedAd, nativeAdView);
            }
            adHolder.addView(nativeAdView);
            listener.onAdLoaded(adHolder);

            // The null listener makes this a prefetch, matching the listener == null branch in
            // loadNativeAds.
            loadNativeAds(activity, nativeAdvancedAdsID, isLargeAd, null);
        }
    }

    /**
     * Each asset view is registered with the NativeAdView before it is filled, even when the asset
     * is null, so the SDK knows the view. A missing headline, body or call to action leaves the
     * inflated text as it is, while star rating, icon, price and store views are set to GONE when
     * absent and VISIBLE when present.
     */
    public final void populateLargeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());

        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        // Example: a star rating of 4.5 from the ad becomes 4.5f on the RatingBar; a null rating
        // hides the bar.
        if (nativeAdView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) nativeAdView.getStarRatingView()).setRating((nativeAd.getStarRating()).floatValue());
        } else
            nativeAdView.getStarRatingView().setVisibility(View.GONE);

        // The media view shows the ad's main image or video; it is bound only when the ad has
        // media content.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null)
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        if (nativeAdView.getIconView() != null && nativeAd.getIcon() != null) {
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        } else {
            nativeAdView.getIconView().setVisibility(View.GONE);
        }

        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.appinstall_price));
        if (nativeAdView.getPriceView() != null && nativeAd.getPrice() != null) {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        }

        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.appinstall_store));
        if (nativeAdView.getStoreView() != null && nativeAd.getStore() != null) {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        }


        // When the media holds video, a lifecycle callback is attached; its onVideoEnd only calls
        // the base implementation.
        VideoController vc = null;
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        // Called after every asset view is set, so the SDK binds the ad to the complete view tree.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds only headline, media, body and call to action from the contentad_ ids; a missing asset
     * leaves the inflated view as it is, and no view is hidden.
     */
    public final void populateMediumAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.contentad_image));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null)
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());

        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Used by bindSmallAd for the small layout; binds headline, icon, body and call to action,
     * hiding only the icon when it is absent.
     */
    public final void populateSmallAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        nativeAdView.setIconView(nativeAdView.findViewById(R.id.contentad_logo));
        if (nativeAdView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        } else
            nativeAdView.getIconView().setVisibility(View.GONE);

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());

        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());


        nativeAdView.setNativeAd(nativeAd);
    }

// Grid ad

    public final void loadGridAds(Activity activity, String nativeAdvancedAdsGridID, final AppAdsListener listener) {

        // Same validation and loader setup as loadNativeAds, with the grid layout, but the loaded
        // ad is stored in nativeAd every time, whether or not a listener is given.
        if (nativeAdvancedAdsGridID == null || nativeAdvancedAdsGridID.equals("")) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, "NativeAdvancedAds_GridView_Ads Id null");
            return;
        }

        nativeAdvancedAdsGridID = nativeAdvancedAdsGridID.trim();

        AdLoader.Builder adLoader = new AdLoader.Builder(activity, nativeAdvancedAdsGridID);

        adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Unconditional cache write: a listener-less refill from showGridAd lands here and
                // replaces the ad just shown.
                nativeAd = unifiedNativeAd;
                LinearLayout adHolder = new LinearLayout(activity);

                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_admob_grid, adHolder, false);
                populateGridAd(unifiedNativeAd, nativeAdView);
                adHolder.addView(nativeAdView);

                if (listener != null)
                    listener.onAdLoaded(adHolder);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        adLoader.withNativeAdOptions(adOptions);

        AdLoader adLoaders = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (listener != null) {
                    listener.a(AdsEnum.ADS_ADMOB_MEDIATION, loadAdError.getMessage());
                }
            }
        }).build();

        AdRequest adRequest =
                new AdRequest.Builder().build();

        MobileAds.setRequestConfiguration(EngineConstant.a());
        try {
            adLoaders.loadAd(adRequest);
        } catch (Exception e) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, e.getMessage());
        }
    }


    /**
     * Unlike showNativeAd, the cached ad is not cleared before display; it stays in nativeAd until
     * the background loadGridAds call replaces it on success.
     */
    public void showGridAd(Activity activity, String nativeAdvancedGridAdsID, AppAdsListener listener) {
        if (nativeAd == null) {
            loadGridAds(activity, nativeAdvancedGridAdsID, listener);
        } else {
            LinearLayout adHolder = new LinearLayout(activity);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_admob_grid, adHolder, false);
            populateGridAd(nativeAd, adView);
            adHolder.addView(adView);
            // The holder goes to the listener synchronously, before the refill request starts.
            listener.onAdLoaded(adHolder);

            loadGridAds(activity, nativeAdvancedGridAdsID, null);
        }
    }

    /**
     * Binds headline, media, icon, body and call to action from the contentad_ ids in the grid
     * layout; only the icon is hidden when its asset is absent.
     */
    public final void populateGridAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.contentad_image));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null)
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        nativeAdView.setIconView(nativeAdView.findViewById(R.id.contentad_logo));
        if (nativeAdView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        } else
            nativeAdView.getIconView().setVisibility(View.GONE);

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());

        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());


        nativeAdView.setNativeAd(nativeAd);
    }


//Rectangle banner

    private void deliverRectangleAd(Activity context, AppAdsListener listener, NativeAd unifiedNativeAd) {
        // Common success path for rectangle loads: it caches the ad every time, inflates the
        // rectangle layout and delivers the holder when a listener exists.
        nativeAd = unifiedNativeAd;
        LinearLayout adHolder = new LinearLayout(context);

        NativeAdView nativeAdView = (NativeAdView) context.getLayoutInflater()
                .inflate(R.layout.ad_admob_native_rectangle, adHolder, false);
        populateRectangleAd(unifiedNativeAd, nativeAdView);
        adHolder.addView(nativeAdView);


        if (listener != null)
            listener.onAdLoaded(adHolder);
    }

    /**
     * Same request flow as loadGridAds; only the success callback differs, delegating to
     * deliverRectangleAd.
     */
    public final void loadRectangleAds(Activity activity, String nativeAdvancedAdsGridID, final AppAdsListener listener) {

        if (nativeAdvancedAdsGridID == null || nativeAdvancedAdsGridID.equals("")) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, "NativeAdvancedAds Id null");
            return;
        }

        nativeAdvancedAdsGridID = nativeAdvancedAdsGridID.trim();

        AdLoader.Builder adLoader = new AdLoader.Builder(activity, nativeAdvancedAdsGridID);

        // The lambda implements OnNativeAdLoadedListener and captures the activity and listener
        // for deliverRectangleAd.
        adLoader.forNativeAd(unifiedNativeAd -> {
            deliverRectangleAd(activity, listener, unifiedNativeAd);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        adLoader.withNativeAdOptions(adOptions);

        AdLoader adLoaders = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                System.out.println("NewEngine getNewBannerRectangle Mediation getNativeRectangleAds " + loadAdError.getMessage());
                if (listener != null) {
                    listener.a(AdsEnum.ADS_ADMOB_MEDIATION, loadAdError.getMessage());
                }
            }
        }).build();

        AdRequest adRequest =
                new AdRequest.Builder().build();

        MobileAds.setRequestConfiguration(EngineConstant.a());

        try {
            adLoaders.loadAd(adRequest);
        } catch (Exception e) {
            if (listener != null)
                listener.a(AdsEnum.ADS_ADMOB_MEDIATION, e.getMessage());
        }
    }


    /**
     * Same cache-then-refill flow as showGridAd with the rectangle layout; the cached ad is not
     * cleared before it is reused.
     */
    public void showRectangleAd(Activity activity, String nativeAdvancedGridAdsID, AppAdsListener listener) {
        if (nativeAd == null) {
            loadRectangleAds(activity, nativeAdvancedGridAdsID, listener);
        } else {
            LinearLayout adHolder = new LinearLayout(activity);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_admob_native_rectangle, adHolder, false);
            populateRectangleAd(nativeAd, adView);
            adHolder.addView(adView);
            listener.onAdLoaded(adHolder);

            loadRectangleAds(activity, nativeAdvancedGridAdsID, null);
        }
    }

    /**
     * Binds the same assets as populateLargeAd, in a different order and without the video
     * callback; icon, price, rating and store views switch between GONE and VISIBLE depending on
     * whether the asset is present.
     */
    public final void populateRectangleAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());

        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null)
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        if (nativeAdView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        } else
            nativeAdView.getIconView().setVisibility(View.GONE);

        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.appinstall_price));
        if (nativeAdView.getPriceView() != null && nativeAd.getPrice() != null) {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        }

        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        if (nativeAdView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) nativeAdView.getStarRatingView()).setRating((nativeAd.getStarRating()).floatValue());
        } else
            nativeAdView.getStarRatingView().setVisibility(View.GONE);

        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.appinstall_store));
        if (nativeAdView.getStoreView() != null && nativeAd.getStore() != null) {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    // Accessors used by SmallNativeAdLoadedListener
    public static NativeAd setNativeAd(AdmobMediationNativeAdvanced advanced, NativeAd nativeAd) {
        // Static bridge that lets SmallNativeAdLoadedListener write the shared cache; it returns
        // its argument unchanged.
        advanced.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void bindSmallAd(AdmobMediationNativeAdvanced advanced, NativeAd nativeAd, NativeAdView nativeAdView) {
        // Static bridge to populateSmallAd for SmallNativeAdLoadedListener.
        advanced.populateSmallAd(nativeAd, nativeAdView);
    }
}
