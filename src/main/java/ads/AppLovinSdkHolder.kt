/*
 * Holds one process-wide AppLovin SDK instance and initializes it on demand for ad loaders. On
 * first use, initSdk applies privacy settings and creates the instance. It then initializes the
 * instance, or runs the callback at once if it is already initialized. The SDK key comes from the
 * app manifest's meta-data.
 */
package ads

import android.content.Context
import android.content.pm.PackageManager

import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.calldorado.CalldoradoApplication
import com.facebook.ads.AdSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppLovinSdkHolder {
    var sdk: AppLovinSdk? = null
    fun initSdk(mContext: Context, function: (() -> Unit)?) {
        // The block has no suspension points, so on the main thread each call runs to completion
        // and the null check never interleaves with creation. The callback runs only if an
        // instance exists.
        CoroutineScope(Dispatchers.Main).launch {

            val configs = CalldoradoApplication.getInstance(mContext).configs
            val haveUserConsent = configs.consentConfig.hasUserConsent()
            val doNotSell = configs.debugConfig.isDebugMode
            val gdpr = configs.adConfig.isGdpr
            // Privacy and consent values are applied only when the instance is created, so values
            // read on later calls do not reach an existing SDK.
            if (sdk == null){

                AppLovinPrivacySettings.setDoNotSell(
                    !(CalldoradoApplication.getInstance(mContext).configs.privacyConfig.isSellDataAllowed),
                    mContext
                )
                AppLovinPrivacySettings.setHasUserConsent(haveUserConsent, mContext)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, mContext)
                AdSettings.setDataProcessingOptions(arrayOf())


                val settings = AppLovinSdkSettings(mContext)
                settings.setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.label )

                sdk = AppLovinSdk.getInstance(readSdkKey(mContext), settings, mContext)
                sdk?.mediationProvider = "max"
                sdk?.settings?.setVerboseLogging(true)

            }
            sdk?.let { appLovinSdk ->
                if (!appLovinSdk.isInitialized) {
                    appLovinSdk.initializeSdk(AppLovinSdk.SdkInitializationListener { configuration: AppLovinSdkConfiguration? -> function?.invoke() })
                } else {
                    function?.invoke()
                }
            }
        }
    }

    /**
     * Any exception, including a missing meta-data bundle, returns null.
     */
    private fun readSdkKey(context: Context): String? {
        return try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            ai.metaData["cdo.applovin.sdk.key"].toString()
        } catch (e: Exception) {
            null
        }
    }

}
