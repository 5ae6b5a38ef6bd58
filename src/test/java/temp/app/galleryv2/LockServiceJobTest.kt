/*
 * Runs the app-lock service under Robolectric and plays the user switching apps through
 * Foreground, which adds usage events and idles the looper. Each test then looks for the PIN
 * overlay among the windows the service added. Tests that lock an app write it to the locked list
 * through ReadWriteAppsList and wait until it reads back before starting the service. Every
 * service controller is kept and destroyed after each test. The tests cover the foreground
 * notification, PIN and pattern unlock, the back key, the brief-exit time and the new-app prompt.
 */
package temp.app.galleryv2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.ads.DataBaseHandler
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import pnd.app2.vault5.R
import support.Foreground
import support.waitUntil
import version_3.NewAppInstalledWindow

@RunWith(RobolectricTestRunner::class)
class LockServiceJobTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locked = "com.example.locked"

    /**
     * Advances the main looper's clock by the given time, running delayed work that falls due; 600
     * ms matches the wait in Foreground.comesToFront.
     */
    private fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * A null list from the store counts as empty.
     */
    private fun lockedList() = ReadWriteAppsList(app).readAppLockedList() ?: emptySet<String>()

    private val foreground = Foreground(app)

    private val services = mutableListOf<ServiceController<LockService>>()

    /**
     * Only create() runs, with no start command; the controller is recorded so stopServices can
     * destroy it.
     */
    private fun startService() = Robolectric.buildService(LockService::class.java).create().also { services.add(it) }.get()

    @After
    fun stopServices() = services.forEach { it.destroy() }

    /**
     * singleOrNull gives null when no overlay is shown, and also when more than one is.
     */
    private fun overlay() = foreground.windows().filterIsInstance<PinLockOverlayView>().singleOrNull()

    private fun enterPin(overlay: PinLockOverlayView, vararg keys: Int) {
        for (key in keys) overlay.findViewById<View>(key).performClick()
        // Idles 400 ms after the last key so that posted checks of the entered PIN run.
        idle(400)
    }

    private fun startServiceWithLockedApp() = run {
        ReadWriteAppsList(app).writeAppLockedList(locked, true)
        waitUntil { locked in lockedList() }
        startService()
    }

    @Test
    fun startingTheServicePostsTheNotificationThatOpensTheMainScreen() {
        val service = startService()

        // This is the notification given to startForeground; its channel must be registered and
        // its content intent must open MainActivity.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("CHANNEL_ID_APP_LOCK_SERVICE", notification.channelId)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("CHANNEL_ID_APP_LOCK_SERVICE"))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // From API 34 startForeground refuses a type the manifest does not declare.
        val declared = app.packageManager.getServiceInfo(android.content.ComponentName(app, LockService::class.java), 0).foregroundServiceType
        // Masks the declared types so only the special-use bit is compared; other declared types
        // do not fail the check.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, declared and ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    }

    @Test
    fun lockedAppGetsTheLockScreenUntilTheRightPin() {
        startServiceWithLockedApp()

        // An app that is not in the locked list gets no overlay.
        foreground.comesToFront("com.example.open")
        assertNull(overlay())

        foreground.comesToFront(locked)
        val lockScreen = overlay()!!
        // A wrong PIN keeps the overlay and shows the error toast; entering 1, 2, 3, 4 afterwards
        // removes it.
        enterPin(lockScreen, R.id.key_nine, R.id.key_nine, R.id.key_nine, R.id.key_nine)
        assertEquals("Please enter correct password", ShadowToast.getTextOfLatestToast())
        assertNotNull(overlay())

        enterPin(lockScreen, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four)
        assertNull(overlay())
    }

    @Test
    fun patternUnlocksBackGoesHomeAndBriefExitKeepsTheAppOpen() {
        // Lock type 1 switches the overlay to the pattern lock with the stored pattern 1235.
        DataBaseHandler(app).apply {
            setLockType(1)
            setPattern("1235")
            setBriefLockTime(1) // 15 seconds
        }
        val service = startServiceWithLockedApp()

        foreground.comesToFront(locked)
        // One press of back, down then up, goes home once.
        overlay()!!.apply {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        // Exactly one home intent is started: the second nextStartedActivity must be null, so
        // reacting to both down and up would fail here.
        assertTrue(shadowOf(service).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertNull(shadowOf(service).nextStartedActivity)
        assertNull(overlay())

        // Moving to the launcher first makes the locked app's next resume a fresh arrival, which
        // brings the overlay back.
        foreground.comesToFront("com.android.launcher")
        foreground.comesToFront(locked)
        // Calls the pattern callback directly with the cells 1, 2, 3, 5, which equal the stored
        // pattern.
        overlay()!!.onComplete(arrayListOf(1, 2, 3, 5))
        assertNull(overlay())

        // Left and back within the brief-exit time: still open; after it: locked again.
        foreground.comesToFront("com.android.launcher")
        foreground.comesToFront(locked)
        assertNull(overlay())
        foreground.comesToFront("com.android.launcher")
        // Sixteen seconds is past the brief-exit time, so the next return to the app locks it
        // again.
        idle(16_000)
        foreground.comesToFront(locked)
        assertNotNull(overlay())
    }

    @Test
    fun newAppPromptLocksTheInstalledApp() {
        // Overlay permission and the new-app alert are both on before the service starts, so the
        // package-added broadcast can show the prompt window.
        ShadowSettings.setCanDrawOverlays(true)
        DataBaseHandler(app).setNewAppAlertEnabled(true)
        startService()

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh")))
        idle()
        val prompt = foreground.windows().filterIsInstance<NewAppInstalledWindow>().single()
        // Tapping lock must put the package in the locked list, which is awaited, and must remove
        // the prompt window.
        prompt.findViewById<View>(R.id.lock).performClick()

        waitUntil { "com.example.fresh" in lockedList() }
        assertTrue(foreground.windows().none { it is NewAppInstalledWindow })
    }
}
