/*
 * Builds AdMob ad requests for an ad profile and broadcasts ad lifecycle events inside the app's
 * own package. buildAdRequest makes a fresh builder and passes it to populateAdRequest. That
 * method sends a stats event when a config check fails, adds a non-personalized ("npa" = "1")
 * extras bundle for the AdMob adapter when a second condition holds, and adds comma-separated
 * keywords. The listener calls sendAdEvent for each ad callback.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdRequestFactory {

    fun buildAdRequest(context: Context, adProfileModel: AdProfileModel): AdRequest {
        val adRequestBuilder = AdRequest.Builder()
        populateAdRequest(context, adRequestBuilder, adProfileModel)
        return adRequestBuilder.build()
    }

    /**
     * Changes the caller's builder in place. Any exception while reading config or keywords is
     * swallowed, so the builder keeps whatever was added before the failure.
     */
    fun populateAdRequest(
        context: Context,
        adRequestBuilder: AdRequest.Builder,
        adProfileModel: AdProfileModel,
    ) {
        try {
            val configManager = CalldoradoApplication.H(context).u()

            if (!configManager.a().G()) {
                StatsReceiver.q(
                    context,
                    adProfileModel,
                    "ad_dfp_npa_requested",
                    adProfileModel.H()
                )
            }

            if (CalldoradoApplication.H(context)
                    .o() && !configManager.l().v()
            ) {
                val extras = Bundle()
                extras.putString(
                    "npa",
                    "1"
                )
                adRequestBuilder.addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    extras
                )
            }

            ContactInfoHelper.getLastKnownLocation(context)

            val allInOneValue = ContactInfoHelper.getAllInOneValue(context)
            // Keywords come from one comma-separated string with no trimming: "a,b" adds "a" and
            // "b", "a, b" adds "a" and " b", and a null or empty value adds none.
            if (!allInOneValue.isNullOrEmpty()) {
                allInOneValue.split(",").forEach { adRequestBuilder.addKeyword(it) }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun sendAdEvent(context: Context, adEvent: String) {
        val intentBr = Intent().apply {
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            setPackage(context.packageName)
            action = "com.sdk.event.ad"
            putExtra("adEvent", adEvent)
        }
        context.sendBroadcast(intentBr)
    }
}
