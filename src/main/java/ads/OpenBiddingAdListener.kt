/*
 * Forwards AdMob AdListener callbacks for an open-bidding banner to its AQ6 loader. Each callback
 * logs and reports stats through loader.AQ6 overloads, using the profile from loader.GAE(). It
 * also broadcasts an "adEvent" via AdRequestFactory.sendAdEvent and, when config flag i0() is on,
 * records an AdEvent tagged "dfp_open_bidding". The adClosed flag links the callbacks: onAdClosed
 * sets it and onAdImpression clears it. While it is set, click, close and open skip their stats
 * and broadcasts but still record AdEvents. Load results also go to loader.UOH(): success with no
 * argument, failure with the error message.
 */
package ads

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AQ6
import com.calldorado.ad.Xkc
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class OpenBiddingAdListener(context: Context, loader: AQ6) : AdListener() {
    private val tag = OpenBiddingAdListener::class.simpleName
    private var context: Context
    private var loader: AQ6
    /**
     * Starts false, so a click or open before any impression is still reported.
     */
    private var adClosed = false

    init {
        this.context = context
        this.loader = loader
    }

    /**
     * Called when an ad is clicked.
     */
    override fun onAdClicked() {
        // After onAdClosed has run, clicks are not reported again until the next impression clears
        // the flag.
        if (!adClosed) {
            AdLogger.log(loader.javaClass.simpleName, "onAdClicked  " + Thread.currentThread())
            loader.AQ6(
                context,
                loader.GAE(),
                "dfp_open_bidding",
                if (loader.GAE() == null) "" else loader.GAE().I(),
                loader.GAE().H()
            )
            loader.j8G(context, "dfp_open_bidding")
            AdRequestFactory.sendAdEvent(context, "onAdClicked")
        }
        // Runs whether or not adClosed is set, so AdEvent recording does not depend on the close
        // state.
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_click", null, null, loader.vJQ(),
                loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
    }

    /**
     * Called when an ad closes an overlay that it displayed.
     */
    override fun onAdClosed() {
        if (!adClosed) {
            AdLogger.log(loader.javaClass.simpleName, "onAdClosed  " + Thread.currentThread())
            loader.AQ6(
                context,
                loader.GAE(),
                "ad_closed",
                "dfp_open_bidding",
                if (loader.GAE() == null) "" else loader.GAE().I(),
                loader.GAE().H()
            )
            AdRequestFactory.sendAdEvent(context, "onAdClosed")
        }
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_closed", null, null, loader.vJQ(),
                loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
        // Set only after the reporting above, so this close is itself reported. With two close
        // callbacks in a row, only the first sends stats and a broadcast.
        adClosed = true
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdLogger.log(loader.javaClass.simpleName, "onAdFailedToLoad: " + adError.message)
        // When responseInfo or its adapter list is null, the per-adapter log lines are skipped.
        val adapterResponses = adError.responseInfo?.adapterResponses
        if (adapterResponses != null) {
            for (adapterResponse in adapterResponses) {
                AdLogger.log(
                    loader.javaClass.simpleName,
                    "onAdFailedToLoad: Adapter = " + adapterResponse.adapterClassName + ", error = " + adapterResponse.adError?.message
                )
            }
        }
        // When the code equals Audience Network's NO_FILL code, the loader gets ERROR_NO_FILL
        // only. Any other code gets ERROR_GENERIC plus a "waterfall_nofill_error" stats event and
        // an external crashlytics-type broadcast.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code) {
            loader.AQ6(Xkc.GAE.ERROR_NO_FILL)
        } else {
            loader.AQ6(Xkc.GAE.ERROR_GENERIC)
            loader.AQ6(
                context,
                loader.GAE(),
                "waterfall_nofill_error",
                loader.GAE().H()
            )
            IntentUtil.i(
                context,
                "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                if (loader.GAE() == null) "" else loader.GAE().I()
            )
        }
        // Runs after either branch, so every failure also reports "ad_failed".
        loader.AQ6(
            context,
            loader.GAE(),
            "ad_failed",
            "dfp_open_bidding",
            if (loader.GAE() == null) "" else loader.GAE().I(),
            loader.GAE().H()
        )
        // The value packs code and response info, e.g. code 3 gives "onAdFailedToLoad#3#" followed
        // by the string form of responseInfo, or "null" when it is absent.
        AdRequestFactory.sendAdEvent(context, "onAdFailedToLoad#" + adError.code + "#" + adError.responseInfo)
        loader.UOH().AQ6(adError.message)
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_failed", adError.code, adError.message,
                loader.vJQ(), loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
    }

    /**
     * Called when an impression is recorded for an ad.
     */
    override fun onAdImpression() {
        AdLogger.log(
            loader.javaClass.simpleName,
            "onAdImpression  " + Thread.currentThread() + loader.GAE().s()
        )
        AdRequestFactory.sendAdEvent(context, "onAdImpression")
        // Re-arms click, close and open reporting for the interactions that follow this
        // impression.
        adClosed = false
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_impression", null, null, loader.vJQ(),
                loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
    }

    /**
     * Called when an ad is loaded.
     */
    override fun onAdLoaded() {
        // The cast is tried only for BiddingBannerAdLoader, whose Xkc() returns its AdView.
        if (loader is BiddingBannerAdLoader) {
            AdLogger.log(
                loader.javaClass.simpleName,
                "onAdLoded: " + (loader.Xkc() as AdView)
                    .responseInfo?.mediationAdapterClassName
            )
        }
        AdLogger.log(loader.javaClass.simpleName, "onAdLoaded: ")
        loader.AQ6(
            context,
            loader.GAE(),
            "ad_loaded",
            "dfp_open_bidding",
            if (loader.GAE() == null) "" else loader.GAE().I(),
            loader.GAE().H()
        )
        AdRequestFactory.sendAdEvent(context, "onAdLoaded")
        loader.UOH().AQ6()
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_success", null, null, loader.vJQ(),
                loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    override fun onAdOpened() {
        if (!adClosed) {
            AdLogger.log(loader.javaClass.simpleName, "onAdOpened  " + Thread.currentThread())
            AdRequestFactory.sendAdEvent(context, "onAdOpened")
            // An open is also counted as a click. Because adClosed is still false here,
            // onAdClicked sends its own stats and, with i0() on, an "ad_click" AdEvent, so one
            // open can record both "ad_click" and "ad_opened".
            onAdClicked()
        }
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_opened", null, null, loader.vJQ(),
                loader.hashCode()
            )
            loader.AQ6(adEvent)
        }
    }
}
