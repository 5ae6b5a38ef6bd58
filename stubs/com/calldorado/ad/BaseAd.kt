// Stand-in for the Calldorado SDK's native ad loader base: the context, the ad profile and the ad's container,
// over the SDK's obfuscated loader base; its ad events are only logged.
package com.calldorado.ad

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import ads.AdEvent
import com.calldorado.ad.data_models.AdProfileModel

abstract class BaseAd(@JvmField protected val context: Context, @JvmField protected val adProfileModel: AdProfileModel) :
    AQ6(context, adProfileModel) {

    abstract val containerView: ViewGroup

    abstract fun isAvailable(): Boolean

    abstract fun loadAd(context: Context?)

    abstract fun destroy()

    protected fun sendEvent(event: AdEvent) {
        Log.d("BaseAd", event.toString())
    }

    override fun Xkc(): ViewGroup = containerView

    override fun AQ6(context: Context) = loadAd(context)

    override fun AQ6() = destroy()

    override fun Okj(): Boolean = isAvailable()
}
