/*
 * Requests a native ad through the Google Mobile Ads AdLoader and renders it into a LinearLayout
 * that the base ad class exposes as its container. loadAd checks whether fill is allowed, calls
 * requestNativeAd and may send a request event. The loader's success callback goes through
 * onNativeAdLoaded, which either frees the ad or stores it and calls buildNativeLayout.
 * buildNativeLayout inflates a bound template, fills and tints its asset views, registers them
 * with the native ad view and swaps the result into the container. The destroyed flag, shared by
 * destroy and the callback, keeps an ad that arrives late from being shown.
 */
package ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.BaseAd
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingNativeAd(context: Context, adProfileModel: AdProfileModel) :
    BaseAd(context, adProfileModel) {

    /**
     * Always returns the single parentLayout made in init, so a caller can hold the container
     * before any ad arrives and see content appear once buildNativeLayout replaces its children.
     */
    override val containerView: ViewGroup
        get() = parentLayout

    override fun isAvailable(): Boolean {
        return true
    }

    private var nativeAd: NativeAd? = null
    private var parentLayout: LinearLayout

    /**
     * Set only by destroy and read by onNativeAdLoaded; once it is true, any ad that loads
     * afterwards is destroyed instead of stored.
     */
    private var destroyed = false

    init {
        parentLayout = LinearLayout(context)
    }

    private fun buildNativeLayout() {
        AdLogger.log(
            "BiddingAdLoader",
            "displayNativeAd: parent = $parentLayout, native = $nativeAd, provider = ${nativeAd?.responseInfo?.mediationAdapterClassName}"
        )


        val inflater =
            parentLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val nativeAdBinding =
            DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(
                inflater,
                R.layout.cdo_native_ad_layout_2,
                null,
                false
            )
        val application = CalldoradoApplication.getInstance(context)
        // Falls back to black when there is no application instance or color customization. A
        // black accent has contrast 21 with white, so buttons get white text; a white accent gives
        // 1.0, which is not above 1.5, so they get black text.
        val accentColor = application?.getColorCustomization()?.getAccentColor(context) ?: Color.BLACK
        // White text only when it contrasts enough with the accent color
        val buttonTextColor =
            if (ColorUtils.calculateContrast(Color.WHITE, accentColor) > 1.5) Color.WHITE else Color.BLACK

        nativeAdBinding.nativeTemplate1TitleTv.text = nativeAd?.headline
        nativeAdBinding.nativeTemplateRoot.setHeadlineView(nativeAdBinding.nativeTemplate1TitleTv)

        // A null or empty advertiser hides the sponsored label and leaves it unregistered with the
        // native ad view.
        if (nativeAd?.advertiser?.isNotEmpty() == true) {
            nativeAdBinding.nativeTemplate1SponsoredTv.text = nativeAd?.advertiser
            nativeAdBinding.nativeTemplateRoot.setAdvertiserView(nativeAdBinding.nativeTemplate1SponsoredTv)
        } else {
            nativeAdBinding.nativeTemplate1SponsoredTv.visibility = View.GONE
        }

        nativeAdBinding.nativeTemplate1BodyTv.text = nativeAd?.body
        nativeAdBinding.nativeTemplateRoot.setBodyView(nativeAdBinding.nativeTemplate1BodyTv)

        nativeAdBinding.nativeTemplate1CtaBtn.text = nativeAd?.callToAction
        nativeAdBinding.nativeTemplate1CtaBtn.setTextColor(buttonTextColor)
        // The pressed state uses the accent passed through adjustColor with 0.7, and every other
        // state uses the accent itself.
        nativeAdBinding.nativeTemplate1CtaBtn.background = createButtonBackground(
            accentColor,
            CustomizationUtil.adjustColor(accentColor, 0.7f)
        )
        nativeAdBinding.nativeTemplateRoot.setCallToActionView(nativeAdBinding.nativeTemplate1CtaBtn)

        // The media view is registered only when the ad has media content; otherwise it stays in
        // the layout unbound.
        nativeAd?.mediaContent?.let {
            nativeAdBinding.nativeTemplate1Media.setMediaContent(it)
            nativeAdBinding.nativeTemplateRoot.setMediaView(nativeAdBinding.nativeTemplate1Media)
        }

        ViewUtil.setDrawableColor(nativeAdBinding.nativeTemplateDfpAttributionTv.background, accentColor)
        nativeAdBinding.nativeTemplateDfpAttributionTv.setTextColor(buttonTextColor)
        // When the serving adapter is the AdMob adapter class, the top spacer is hidden.
        if (nativeAd?.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.admob.AdMobAdapter") {
            AdLogger.log("BiddingAdLoader", "buildNativeLayout: DFP layout")
            nativeAdBinding.nativeTemplateTopSpaceView.visibility = View.GONE
        }

        // This comes after every asset view has been registered, so the ad is attached to a root
        // that already knows its headline, body, call to action and media views.
        nativeAd?.let {
            nativeAdBinding.nativeTemplateRoot.setNativeAd(it)
        }

        // Clearing first keeps a single template in the container even if a layout was built
        // before.
        parentLayout.removeAllViews()
        parentLayout.addView(nativeAdBinding.root)
    }


    override fun loadAd(context: Context?) {

        // With fill disallowed, no request is made and no request event is sent.
        if (!adProfileModel.isFillAllowed()) {
            DebugLog.log("Force no fill")
            return
        }


        requestNativeAd()

        // The event goes out as soon as the request starts, not when it completes, and identifies
        // the profile by its hash code.
        if (CalldoradoApplication.getInstance(context)
                .getConfigs().getAdConfig().isAdEventTrackingEnabled()
        ) {
            sendEvent(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_requested",
                    null,
                    null,
                    adProfileModel.getAdUnitId(),
                    adProfileModel.hashCode()
                )
            )
        }

    }


    fun requestNativeAd() {
        AdLogger.log("BiddingAdLoader", "load: started")
        val builder = AdLoader.Builder(
            context,
            if (adProfileModel.isTestAdEnabled(context)) "ca-app-pub-3940256099942544/2247696110"
            else adProfileModel.getAdUnitId()
        )

        // Loaded ads go to onNativeAdLoaded and other load events go to OpenBiddingAdListener; the
        // AdChoices icon is placed top left.
        val adLoader = builder.forNativeAd { nativeAd ->
            onNativeAdLoaded(this@BiddingNativeAd, nativeAd)
        }.withAdListener(OpenBiddingAdListener(context, this))
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build())
            .build()

        // An exception from loadAd is only logged, so the caller returns normally and no ad is
        // shown.
        try {
            AdLogger.log("BiddingAdLoader", "LOADE NOW")
            adLoader.loadAd(AdRequestFactory.buildAdRequest(context, adProfileModel))
        } catch (e: Exception) {
            AdLogger.log("BiddingAdLoader", "load: Error occurred while trying to load")
        }
    }

    companion object {

        private fun onNativeAdLoaded(
            nativeAdLayout: BiddingNativeAd, nativeAd: NativeAd
        ) {


            // destroy can run while the request is still in flight; the new ad is freed here so it
            // is never bound to the discarded layout.
            if (nativeAdLayout.destroyed) {
                nativeAd.destroy()
                return
            }

            nativeAdLayout.nativeAd = nativeAd
            nativeAdLayout.buildNativeLayout()
        }
    }

    override fun destroy() {
        // The flag is set before freeing the current ad so a load finishing later is dropped by
        // onNativeAdLoaded.
        destroyed = true
        nativeAd?.destroy()
    }

    private fun createButtonBackground(
        defaultColor: Int,
        pressedColor: Int
    ): StateListDrawable {
        // StateListDrawable uses the first matching entry, so the pressed state must precede the
        // empty state set, which matches every state.
        return StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                ColorDrawable(pressedColor)
            )
            addState(
                intArrayOf(),
                ColorDrawable(defaultColor)
            )
        }
    }

}
