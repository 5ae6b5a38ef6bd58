package com.example.posterlibs.utils

import android.content.Context
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickResult
import com.onesignal.notifications.INotificationReceivedEvent
import engine.app.ui.MapperActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PosterPushJobTest {
    @Test
    fun aPushClickOpensTheMapperWithItsClickTypeAndValue() {
        val app = RuntimeEnvironment.getApplication()
        val push = object : INotification {
            override val additionalData = JSONObject().put("click_type", "poster_template").put("click_value", "KEY_PROFILEPAGE")
        }
        val extension = NotificationServiceExtension()
        extension.onNotificationReceived(object : INotificationReceivedEvent {
            override val context: Context = app
            override val notification = push
        })
        extension.onClick(object : INotificationClickEvent {
            override val notification = push
            override val result = object : INotificationClickResult {
                override val actionId: String? = null
            }
        })

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MapperActivity::class.java.name, opened.component!!.className)
        assertEquals("poster_template", opened.getStringExtra("click_type"))
        assertEquals("KEY_PROFILEPAGE", opened.getStringExtra("click_value"))
    }
}
