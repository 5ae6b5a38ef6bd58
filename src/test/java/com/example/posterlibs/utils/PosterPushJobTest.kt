/*
 * Simulates tapped pushes and follows where they lead. A tap on a push with a click type and value
 * starts MapperActivity with both values as extras. A deep-link push, sent after the first-run and
 * permission flags are preset, is then followed one activity at a time until the poster screens
 * start.
 */
package com.example.posterlibs.utils

import android.app.Activity
import app.ads.DataBaseHandler
import com.calldorado.Calldorado
import com.example.posterlibs.ui.activity.PosterMainActivity
import com.onesignal.OneSignal
import com.onesignal.notifications.INotification
import engine.app.fcm.GCMPreferences
import engine.app.ui.MapperActivity
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import support.PosterServerRule

@RunWith(RobolectricTestRunner::class)
class PosterPushJobTest {
    @get:Rule
    val poster = PosterServerRule()

    /**
     * Builds a notification whose only payload is additionalData, holding the click_type and
     * click_value keys.
     */
    private fun push(clickType: String, clickValue: String) = object : INotification {
        override val additionalData = JSONObject().put("click_type", clickType).put("click_value", clickValue)
    }

    @Test
    fun aPushClickOpensTheMapperWithItsClickTypeAndValue() {
        val app = RuntimeEnvironment.getApplication()
        // In place of the push service: a push arrives and is tapped.
        OneSignal.Notifications.receiveAndClick(app, push("poster_template", "KEY_PROFILEPAGE"))

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MapperActivity::class.java.name, opened.component!!.className)
        assertEquals("poster_template", opened.getStringExtra("click_type"))
        assertEquals("KEY_PROFILEPAGE", opened.getStringExtra("click_value"))

        // On a later run, the "gcm_posters" deep link goes through the splash and the launch ad to the poster screens.
        GCMPreferences(app).setFirstTime(false)
        Calldorado.a(app, mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true))
        DataBaseHandler(app).setPermissionScreenShown(true)
        OneSignal.Notifications.receiveAndClick(app, push("deeplink", "gcm_posters"))
        // Each pass builds and sets up the activity that was just started. It then idles the main
        // looper for two seconds so delayed steps can fire, and reads what was started next.
        // Reaching PosterMainActivity ends the loop, which is the test's pass condition.
        var next = shadowOf(app).nextStartedActivity
        while (next.component!!.className != PosterMainActivity::class.java.name) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            next = shadowOf(app).nextStartedActivity
        }
    }
}
