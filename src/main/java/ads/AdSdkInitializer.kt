/*
 * Starts the Google Mobile Ads and Meta Audience Network SDKs and logs what their completion
 * listeners report. initAllAsync runs both on a background coroutine, Google first and then
 * Facebook. Results arrive through the listeners, not as return values.
 */
package ads

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdSdkInitializer {

    fun initAllAsync(context: Context) {
        // Each call builds its own scope on Dispatchers.Default, so the caller's thread is not
        // blocked by either SDK's setup.
        CoroutineScope(Dispatchers.Default).launch {
            initGoogle(context)
            initFacebook(context)
        }
    }

    fun initFacebook(context: Context) = initFacebookSdk(context)

    private fun initFacebookSdk(context: Context) {
        // Skips setup when the Audience Network reports it is already initialized, so a repeated
        // call registers no new listener and logs nothing.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                .buildInitSettings(context)
                .withInitListener { result -> logFacebookInitResult(result) }
                .initialize()
        }
    }

    private fun logFacebookInitResult(result: AudienceNetworkAds.InitResult?) {
        AdLogger.log("initFacebook", "initializeAds: Facebook initialized. result = $result")
    }

    fun initGoogle(context: Context) = initGoogleMobileAds(context)

    private fun initGoogleMobileAds(context: Context) {
        MobileAds.initialize(context) { status -> logGoogleInitStatus(status) }
    }

    private fun logGoogleInitStatus(status: InitializationStatus) {
        Log.d("initGoogle", "initGoogle: status = $status")
    }
}
