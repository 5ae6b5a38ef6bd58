/*
 * Handles OneSignal push notifications. When a notification arrives, it keeps the event's context
 * and registers itself as the click listener. On a click, it reads click_type and click_value and
 * opens MapperActivity with them. The context is set only in onNotificationReceived, so opening
 * the activity depends on a notification having reached this instance first.
 */
package com.example.posterlibs.utils

import android.content.Context
import android.content.Intent
import android.util.Log

import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension

import engine.app.ui.MapperActivity

class NotificationServiceExtension : INotificationServiceExtension, INotificationClickListener {
  private var context: Context? = null

  override fun onNotificationReceived(event: INotificationReceivedEvent) {
    context = event.context
    OneSignal.Notifications.addClickListener(this)
    val data = event.notification.additionalData
    var clickValue: String? = null
    var clickType: String? = null
    if (data != null) {
      // optString returns an empty string, not null, when the key is missing.
      clickValue = data.optString("click_value") // Use JSONObject's optString
      clickType = data.optString("click_type")
    }
    println("nServiceExtension.onClick olaola ola ???? launch appear>>> $clickType $clickValue")
  }

  override fun onClick(event: INotificationClickEvent) {
    val data = event.notification.additionalData
    Log.d("NotificationServiceExtension", "onClick A14 : $data")
    var clickValue: String? = null
    var clickType: String? = null
    if (data != null) {
      clickValue = data.optString("click_value")
      clickType = data.optString("click_type")
    }
    val result = event.result


    // The id of a tapped action button replaces the click_value from the payload.
    if (result.actionId != null) {
      clickValue = result.actionId
    }
    println("nServiceExtension.onClick olaola ola ???? $clickType $clickValue")
    println("SplashActivity.launchAppWithMapper hi track 00000 $clickValue")
    val notificationIntent = Intent(context, MapperActivity::class.java)
    // NEW_TASK lets an activity start from a non-activity context, and CLEAR_TASK with it removes
    // any existing task, so MapperActivity becomes the task's root.
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    notificationIntent.putExtra("click_type", clickType)
    notificationIntent.putExtra("click_value", clickValue.toString())
    context?.startActivity(notificationIntent)

  }
}
