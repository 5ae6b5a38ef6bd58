/*
 * Loads an AdMob banner AdView for an ad profile through the AQ6 base loader. The AQ6(context)
 * override starts a request: it returns early when Ral.U() is false. Otherwise it builds the view
 * through loadBannerAd and, when config flag i0() is set, records an "ad_requested" AdEvent.
 * OpenBiddingAdListener receives the view's callbacks. AQ6() destroys the view, Okj() reports
 * whether one was created, and Xkc() hands it out.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AQ6
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdView

class BiddingBannerAdLoader(context: Context, adProfileModel: AdProfileModel) : AQ6(context, adProfileModel) {
    /**
     * Null until loadBannerAd runs. It is set right after loadAd is called, so Okj() is true once
     * a load has begun, not only after it succeeds.
     */
    private var adView: AdView? = null
    override fun AQ6(context: Context?) {
        AdLogger.log("BiddingBannerAdLoader", "requestAd: Started")
        if (!Ral.U()) {
            DebugLog.log("Force no fill")
            return
        }
        loadBannerAd()
        if (CalldoradoApplication.H(context).u()
                .a().i0()
        ) {
            val adEvent = AdEvent(
                "dfp_open_bidding", "ad_requested", null, null, Ral.I(),
                Ral.hashCode()
            )
            AQ6(adEvent)
        }
    }

    fun loadBannerAd() {
        AdLogger.log("BiddingBannerAdLoader", "load: Start loading")
        // The ad unit ID must be set before calling loadAd.
        val view = AdView(L9E)
        // When Ral.k(...) returns true, a fixed ad unit id is used; otherwise Ral.I() supplies it.
        view.adUnitId =
            if (Ral.k(view.context)
            ) "ca-app-pub-3940256099942544/6300978111" else Ral.I()
        view.adListener = OpenBiddingAdListener(view.context, this)
        // Start loading the ad in the background.
        AdLogger.log("BiddingBannerAdLoader", "LOAD NOW")
        view.loadAd(
            AdRequestFactory.buildAdRequest(
                view.context,
                Ral
            )
        )
        adView = view
    }

    override fun AQ6() {
        if (adView != null) adView!!.destroy()
    }

    override fun Okj(): Boolean {
        return adView != null
    }

    override fun Xkc(): ViewGroup? {
        return adView
    }
}
