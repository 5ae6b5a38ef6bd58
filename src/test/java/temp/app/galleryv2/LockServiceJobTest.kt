package temp.app.galleryv2

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.view.WindowManager
import info.androidhive.slidingmenu.service.PinLockOverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LockServiceJobTest {

    @Test
    fun aLockedAppComingToTheFrontGetsTheLockScreenAndAnOtherAppDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        ObjectOutputStream(app.openFileOutput("App Locked List", Context.MODE_PRIVATE)).use {
            it.writeObject(hashSetOf("com.example.locked"))
        }
        ShadowSettings.setCanDrawOverlays(true)
        val usageStats = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))

        val service = Robolectric.buildService(LockService::class.java).create().startCommand(0, 1).get()
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)

        usageStats.addEvent("com.example.free", System.currentTimeMillis() - 100, UsageEvents.Event.ACTIVITY_RESUMED)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(windows.views.none { it is PinLockOverlayView })

        usageStats.addEvent("com.example.locked", System.currentTimeMillis() - 100, UsageEvents.Event.ACTIVITY_RESUMED)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(windows.views.any { it is PinLockOverlayView })
    }
}
