/*
 * Loads one AppLovin MAX native ad into a FrameLayout that callers get through getAdContainer.
 * requestAd first initializes the shared SDK through AppLovinSdkHolder, and only then does loadAd
 * check the ad profile and the SDK and start a MaxNativeAdLoader. The listener's load callback
 * picks a layout template from the ad's media aspect ratio, renders the ad into it, replaces the
 * container's content and reports success. The failure and click callbacks report to
 * errorReporter, stats and ad events. currentAd holds the last loaded ad so that the next load can
 * destroy it.
 */
package ads

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdClickTracker
import com.calldorado.ad.AdLoader
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLovinNativeAd(context: Context, adProfileModel: AdProfileModel) : AdLoader(
    context, adProfileModel
) {
    companion object {
    }

    /**
     * Assigned only in loadAd. The listener calls destroy and render on it, so it relies on
     * callbacks arriving only after loadAd has run.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * hasAdView counts this container's children, so it becomes true only after a load callback
     * adds the rendered view.
     */
    private var adContainer = FrameLayout(context)
    private var currentAd: MaxAd? = null

    override fun getAdContainer(): ViewGroup? {
        return adContainer
    }

    override fun hasAdView(): Boolean {
        return adContainer.childCount > 0
    }

    /**
     * Runs asynchronously: initSdk moves to the main dispatcher, and loadAd runs only from its
     * callback, either after the SDK finishes initializing or at once if it already has.
     */
    override fun requestAd(context: Context) {
        CoroutineScope(Dispatchers.Default).launch {
            AppLovinSdkHolder.initSdk(context) {
                AdLogger.log(TAG, "requestAd: requesting ad")
                loadAd(context)
            }
        }
    }

    private fun loadAd(context: Context) {
        // The checks run in order, and the first one that fails reports its reason and stops, so
        // an empty ad unit ID is reported ahead of a disallowed fill.
        when {
            adProfile.adunitID.isEmpty() -> {
                errorReporter.onFailure("No ad unit ID for ApplovinNativeLoader")
                return
            }
            adProfile?.isFillAllowed != true -> {
                errorReporter.onFailure("Force no fill")
                return
            }
            AppLovinSdkHolder.sdk == null -> {
                errorReporter.onFailure("loading with a null applovin instance")
                return
            }
        }

        val sdk = AppLovinSdkHolder.sdk ?: return
        // An SDK object can exist before its initialization finishes, so this check is separate
        // from the null check.
        if (!sdk.isInitialized) {
            errorReporter.onFailure("loading with an uninitialized applovin instance")
            return
        }

        // Every request makes a new loader and replaces the field, so later destroy and render
        // calls go to the loader of the latest request.
        nativeAdLoader = MaxNativeAdLoader(adProfile.adunitID, sdk, context)
        nativeAdLoader.setNativeAdListener(listener)
        nativeAdLoader.loadAd()
    }

    private val listener: MaxNativeAdListener = object : MaxNativeAdListener() {
        override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd?) {
            // The previous ad is destroyed before the new one replaces it in currentAd, so at most
            // one loaded ad is kept undestroyed.
            if (currentAd != null) {
                nativeAdLoader.destroy(currentAd!!)
            }

            var ad: MaxNativeAdView? = maxNativeAdView
            val nativeAd = maxAd?.nativeAd
            if (nativeAd != null) {
                var mediaContentAspectRatio = nativeAd.mediaContentAspectRatio
                AdLogger.log(TAG, "onNativeAdLoaded: media content aspect ratio = $mediaContentAspectRatio")
                // Without a usable media ratio, derive it from the main image or fall back to 1.9
                if ( (java.lang.Float.isNaN(mediaContentAspectRatio)) || mediaContentAspectRatio == 0f)  {
                    try {
                        val intrinsicHeight = nativeAd.mainImage?.drawable?.intrinsicHeight?.toFloat()
                        val intrinsicWidth = nativeAd.mainImage?.drawable?.intrinsicWidth?.toFloat()
                        if (
                            intrinsicHeight != null && intrinsicWidth != null &&
                            intrinsicHeight > 0f && intrinsicWidth > 0f
                        ) {
                            // For a 1200x628 main image this gives about 1.9108, which rounds to
                            // 1.911 and later selects the default template.
                            mediaContentAspectRatio = intrinsicWidth / intrinsicHeight
                            AdLogger.log(TAG, "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic height = $intrinsicHeight")
                            AdLogger.log(TAG, "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic width = $intrinsicWidth")
                        }else{
                            mediaContentAspectRatio = 1.9f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // When 0f is passed, createNativeAdView rounds it to 0.0, which falls through to
                // its default 1.91 template.
                ad = if (java.lang.Float.isNaN(mediaContentAspectRatio) || mediaContentAspectRatio == 0f) {
                    createNativeAdView(0f)
                } else{
                    createNativeAdView(mediaContentAspectRatio)
                }
                // Fills the newly inflated template from maxAd. When nativeAd is null, this branch
                // is skipped and the view supplied by the callback is used as it is.
                nativeAdLoader.render(ad, maxAd)
            }
            // Hooks up the privacy view in whichever view was chosen, so tapping it opens the
            // AppLovin site.
            ad?.findViewById<TextView>(R.id.native_ad_privacy_information_icon_image)?.setOnClickListener {
                openApplovinSite(context, it)
            }

            trackAdStat(
                context,
                adProfileModel,
                "ad_loaded",
                "applovin_open_bidding",
                adProfileModel.adunitID,
                adProfileModel.placement ?: ""
            )
            AdRequestFactory.sendAdEvent(context, "onAdLoaded")
            // Stored only after the new view is built, so the destroy at the top of the next load
            // targets this ad.
            currentAd = maxAd
            CalldoradoApplication.getInstance(context).configs.adConfig.saveNetworkName(currentAd?.networkName)


            // Clearing the container first leaves exactly one ad view in it, replacing any earlier
            // ad.
            adContainer.removeAllViews()
            adContainer.setBackgroundColor(Color.WHITE)
            adContainer.addView(ad)
            errorReporter.onSuccess()
            if (CalldoradoApplication.getInstance(context).configs.adConfig.isAdEventTrackingEnabled) {
                reportAdEvent(
                    AdEvent("applovin_open_bidding", "ad_success", null, null,
                        getAlbumIdFromAdType(), hashCode()
                    )
                )
            }
        }

        // Reports the failure to errorReporter and stats, and sends an ad event with the MAX error
        // code and message when tracking is enabled. The container and currentAd are left
        // unchanged, so an ad shown earlier stays.
        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            super.onNativeAdLoadFailed(adUnitId, error)

            trackAdStat(
                context,
                adProfileModel,
                "ad_failed",
                "applovin_open_bidding",
                adProfileModel.adunitID ?: "",
                adProfileModel.placement
            )
            errorReporter.onFailure(error?.message ?: "Unknown")
            AdRequestFactory.sendAdEvent(
                context,
                "onAdFailedToLoad#${error?.code}#${error?.message}"
            )

            if (CalldoradoApplication.getInstance(context).configs.adConfig.isAdEventTrackingEnabled) {
                reportAdEvent(
                    AdEvent("applovin_open_bidding", "ad_failed",
                        error?.code,
                        error?.message,
                        getAlbumIdFromAdType(),
                        hashCode()
                    )
                )
            }
        }

        // A click also counts as an impression through notifyImpression, before the click is
        // tracked, notified and, when enabled, reported as an event.
        override fun onNativeAdClicked(maxAd: MaxAd?) {
            super.onNativeAdClicked(maxAd)
            AdClickTracker.trackClick(CalldoradoApplication.getInstance(context))
            notifyImpression()
            trackAdClick(
                context,
                adProfileModel,
                "applovin_open_bidding",
                adProfileModel.adunitID ?: "",
                adProfileModel.placement
            )

            notifyAdClick(context, "applovin_open_bidding")

            if (CalldoradoApplication.getInstance(context).configs.adConfig.isAdEventTrackingEnabled) {

                reportAdEvent(
                    AdEvent("applovin_open_bidding", "ad_click", null, null,
                        getAlbumIdFromAdType(), hashCode()
                    )
                )
            }
        }

        // Uses FLAG_ACTIVITY_NEW_TASK because context need not be an Activity. Any failure to
        // start the activity is only printed.
        private fun openApplovinSite(
            context: Context,
            view: View
        ) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.applovin.com")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Rounds the ratio to three decimals, picks a layout by range, binds the MAX view IDs to it
     * and sets the media container's dimension ratio. Rounding closes the gaps between ranges:
     * 1.2004 becomes 1.2 and selects template 1, while 1.2006 becomes 1.201 and selects template
     * 1.3.
     */
    private fun createNativeAdView(adRatio: Float): MaxNativeAdView {


        // roundToInt throws on NaN, which lands in the catch and gives 0.0.
        val roundedRatio = try {
            (adRatio * 1000.0).roundToInt() / 1000.0
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
        AdLogger.log(TAG, "getDynamicAdViewFromRation: rounded ratio = $roundedRatio")

        // For example, a 4:3 image gives 1.333 and template 1_3, and 0.5 gives template 0_5.
        // Anything above 1.4 or below 0.001, including 0.0, falls to the 1.91 layout.
        val layout =   when {
            1.201 <= roundedRatio && roundedRatio <= 1.4 -> {
                AdLogger.log(TAG, "getDynamicAdViewFromRation: template 1.3")

                R.layout.cdo_applovin_native_template_1_3}
            0.7 <= roundedRatio && roundedRatio <= 1.2 -> {
                AdLogger.log(TAG, "getDynamicAdViewFromRation: template 1")
                R.layout.cdo_applovin_native_template_1
            }
            0.001<= roundedRatio && roundedRatio <= 0.699 -> {
                AdLogger.log(TAG, "getDynamicAdViewFromRation: template 0.5")
                R.layout.cdo_applovin_native_template_0_5
            }
            else -> {
                AdLogger.log(TAG, "getDynamicAdViewFromRation: template default, 1.91")

                R.layout.cdo_applovin_native_custom_ad_view_1_91
            }
        }

        // The same binder serves every template, so each layout picked above must contain all of
        // these IDs.
        val binder = MaxNativeAdViewBinder.Builder(layout)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setCallToActionButtonId(R.id.cta_button)
                .build()

        val view = MaxNativeAdView(binder, context)



        // The ratio applies only when the media container sits in a ConstraintLayout. For example,
        // 1.333 is set as the string "1.333", read as width over height.
        val mediaViewContainer = view.findViewById<LinearLayout>(R.id.media_view_container)
        val adChildParams = mediaViewContainer.layoutParams as? ConstraintLayout.LayoutParams
        adChildParams?.dimensionRatio = roundedRatio.toString()
        mediaViewContainer.layoutParams = adChildParams

        return view
    }


}
