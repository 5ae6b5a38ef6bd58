/*
 * Stand-in for the OneSignal push SDK's entry point (README, "Stand-ins", says why the real SDK is
 * not used): no push service is started and nothing is sent; the listeners are kept.
 */
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.notifications.INotificationClickListener

object OneSignal {
    object Debug {
        var logLevel: LogLevel = LogLevel.NONE
    }

    object Notifications {
        internal val clickListeners = mutableListOf<INotificationClickListener>()

        /** No push service runs here, so there is no permission to ask for. */
        fun requestPermission(fallbackToSettings: Boolean): Boolean = false

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }
    }

    object InAppMessages {
        internal val clickListeners = mutableListOf<IInAppMessageClickListener>()

        fun addClickListener(listener: IInAppMessageClickListener) {
            clickListeners.add(listener)
        }
    }

    fun initWithContext(context: Context, appId: String) {
    }
}
