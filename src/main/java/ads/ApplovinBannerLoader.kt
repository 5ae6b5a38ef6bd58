/*
 * Loads an AppLovin MAX MREC ad view for one ad profile and reports its lifecycle through the
 * inherited logger, reporting and tracking hooks. load starts a coroutine on the main dispatcher
 * and asks AppLovinSdkHolder to initialize the SDK; its callback runs loadAd, which checks the ad
 * unit ID and SDK state, builds the view and registers this object as its listener. The SDK then
 * drives the MaxAdViewAdListener callbacks below, each of which sends an AdEvent tagged
 * "applovin_open_bidding" when ad-event tracking is enabled in the config. isReady and getAdView
 * both read bannerView, which is set when the view is created, before any ad has loaded.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdClickTracker
import com.calldorado.ad.AdLoader
import com.calldorado.ad.data_models.AdProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplovinBannerLoader(
    context: Context,
    adProfileModel: AdProfileModel,
) : AdLoader(context, adProfileModel), MaxAdViewAdListener {
    /**
     * Stays null until loadAd passes all its checks; each passing call replaces it with a new
     * view, and from then on isReady returns true even if onAdLoaded never fires.
     */
    private var bannerView: MaxAdView? = null

    /**
     * Three guards run in order: empty ad unit ID, missing SDK, uninitialized SDK. Each logs a
     * load failure and returns before any view is created, so bannerView keeps its previous value.
     */
    private fun loadAd(context: Context) {
        if (adProfileModel.adunitID.isEmpty()) {
            logger.onLoadFailed("No ad unit ID for ApplovinBannerLoader")
            return
        }

        if (AppLovinSdkHolder.sdk == null) {
            logger.onLoadFailed("loading with a null applovin instance")
            return
        }

        // let is inline, so the return inside it leaves loadAd itself, not just the lambda.
        AppLovinSdkHolder.sdk?.let { sdk ->
            if (!sdk.isInitialized) {
                logger.onLoadFailed("loading with an uninitialized applovin instance")
                return
            }

            bannerView = MaxAdView(adProfileModel.adunitID, MaxAdFormat.MREC, sdk, context)
            // The listener is attached before loadAd is called, so every SDK callback for this
            // view arrives at the overrides in this class.
            bannerView?.setListener(this)

            // MREC size: 300x250 dp
            val widthPx =
                AppLovinSdkUtils.dpToPx(
                    context,
                    300,
                )
            // dpToPx scales by screen density; at density 2.0 the 300x250 dp MREC becomes 600x500
            // px.
            val heightPx =
                AppLovinSdkUtils.dpToPx(
                    context,
                    250,
                )

            // FrameLayout.LayoutParams fixes the view at the pixel size computed above, whatever
            // container it is later added to.
            bannerView?.layoutParams =
                FrameLayout.LayoutParams(
                    widthPx,
                    heightPx,
                )

            // Load the ad
            bannerView?.let { adView ->
                adView.loadAd()
            } ?: run {
                logger.onLoadFailed("Error occurred.")
            }
        }
    }

    /**
     * The click is counted four ways regardless of config: AdClickTracker, recordClick,
     * reportAdClick and trackAdEvent. Only the AdEvent depends on the tracking flag, and a null ad
     * unit ID is reported as an empty string.
     */
    override fun onAdClicked(ad: MaxAd?) {
        AdClickTracker.trackClick(CalldoradoApplication.getInstance(context))
        recordClick()
        reportAdClick(
            context,
            adProfileModel,
            "applovin_open_bidding",
            adProfileModel?.adunitID ?: "",
            adProfileModel?.profileName,
        )
        trackAdEvent(context, "applovin_open_bidding")

        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_click",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    /**
     * A collapse is tracked under the event name "ad_closed".
     */
    override fun onAdCollapsed(ad: MaxAd?) {
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_closed",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    /**
     * The MaxError is not carried into the event; both error fields are null here, unlike in
     * onAdLoadFailed.
     */
    override fun onAdDisplayFailed(
        ad: MaxAd?,
        e: MaxError?,
    ) {
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_impression_failed",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_impression",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    /**
     * "onAdOpened" goes to AdRequestFactory whether or not tracking is enabled.
     */
    override fun onAdExpanded(ad: MaxAd?) {
        AdRequestFactory.sendAdEvent(context, "onAdOpened")
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_opened",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_hidden",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    /**
     * The adUnitId argument is used as is and may be null; it does not fall back to
     * defaultAdUnitId as the other callbacks do.
     */
    override fun onAdLoadFailed(
        adUnitId: String?,
        e: MaxError?,
    ) {
        logger.onLoadFailed(e?.message)
        reportAd(
            context,
            adProfileModel,
            "ad_failed",
            "applovin_open_bidding",
            adProfileModel?.adunitID ?: "",
            adProfileModel?.profileName,
        )

        // Kotlin templates print null as "null": code 5 with message "x" gives
        // onAdFailedToLoad#5#x, and a null e gives onAdFailedToLoad#null#null.
        val msg = "onAdFailedToLoad#${e?.code}#${e?.message}"
        AdRequestFactory.sendAdEvent(context, msg)
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_failed",
                    sdkErrorCode = e?.code,
                    sdkErrorMessage = e?.message,
                    adUnitId = adUnitId,
                    adId = hashCode(),
                ),
            )
        }
    }

    /**
     * Logs success, reports "ad_loaded" with the profile's ad unit ID (which may be null) and
     * sends "onAdLoaded" before the optional tracking event.
     */
    override fun onAdLoaded(ad: MaxAd?) {
        logger?.onLoadSuccess()

        reportAd(
            context,
            adProfileModel,
            "ad_loaded",
            "applovin_open_bidding",
            adProfileModel?.adunitID,
            adProfileModel?.profileName ?: "",
        )
        AdRequestFactory.sendAdEvent(context, "onAdLoaded")
        if (CalldoradoApplication.getInstance(context).getConfig().getAdConfig().isAdEventTrackingEnabled()) {
            trackEvent(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_success",
                    sdkErrorCode = null,
                    sdkErrorMessage = null,
                    adUnitId = ad?.adUnitId ?: defaultAdUnitId(),
                    adId = hashCode(),
                ),
            )
        }
    }

    // Initializes the AppLovin SDK first, then loads the banner
    override fun load(context: Context) {
        // Each call creates its own scope. loadAd runs only when initSdk invokes its callback, so
        // no view exists until then.
        CoroutineScope(Dispatchers.Main).launch {
            AppLovinSdkHolder.initSdk(context) {
                loadAd(context)
            }
        }
    }

    /**
     * True as soon as the view exists, not only after a successful load.
     */
    override fun isReady(): Boolean = bannerView != null

    /**
     * Returns the MaxAdView as a ViewGroup for the caller to attach, or null before loadAd has
     * created it.
     */
    override fun getAdView(): ViewGroup? = bannerView

}
