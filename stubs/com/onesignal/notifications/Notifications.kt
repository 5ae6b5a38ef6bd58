/*
 * Stand-in for the OneSignal SDK's notification types (see com.onesignal.OneSignal): a received or
 * clicked push, the extension that sees pushes arrive, and the click listener.
 */
package com.onesignal.notifications

import android.content.Context
import org.json.JSONObject

interface INotification {
    val additionalData: JSONObject?
}

interface INotificationReceivedEvent {
    val context: Context
    val notification: INotification
}

interface INotificationServiceExtension {
    fun onNotificationReceived(event: INotificationReceivedEvent)
}

interface INotificationClickResult {
    val actionId: String?
}

interface INotificationClickEvent {
    val notification: INotification
    val result: INotificationClickResult
}

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
