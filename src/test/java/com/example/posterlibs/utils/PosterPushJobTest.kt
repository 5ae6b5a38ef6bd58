package com.example.posterlibs.utils

import com.onesignal.OneSignal
import com.onesignal.notifications.INotification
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
        // In place of the push service: a push arrives and is tapped.
        OneSignal.Notifications.receiveAndClick(app, object : INotification {
            override val additionalData = JSONObject().put("click_type", "poster_template").put("click_value", "KEY_PROFILEPAGE")
        })

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MapperActivity::class.java.name, opened.component!!.className)
        assertEquals("poster_template", opened.getStringExtra("click_type"))
        assertEquals("KEY_PROFILEPAGE", opened.getStringExtra("click_value"))
    }
}
