/*
 * Stand-in for the OneSignal push SDK's entry point (README, "Stand-ins", says why the real SDK is
 * not used): no push service is started and nothing is sent; the listeners are kept. A push handed
 * to Notifications.receiveAndClick (in place of the push service) goes, as in the SDK, to the
 * extension the manifest names, then its click to the click listeners added.
 */
package com.onesignal

import android.content.Context
import android.content.pm.PackageManager
import com.onesignal.debug.LogLevel
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationClickResult
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension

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

        /** Not in the SDK: a push arrives and is tapped. */
        fun receiveAndClick(context: Context, push: INotification) {
            val app = context.applicationContext
            val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("com.onesignal.NotificationServiceExtension")
            (name?.let { Class.forName(it).getDeclaredConstructor().newInstance() } as INotificationServiceExtension?)
                ?.onNotificationReceived(object : INotificationReceivedEvent {
                    override val context = app
                    override val notification = push
                })
            val click = object : INotificationClickEvent {
                override val notification = push
                override val result = object : INotificationClickResult {
                    override val actionId: String? = null
                }
            }
            clickListeners.toList().forEach { it.onClick(click) }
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
