/*
 * Checks that the PIN overlay reacts to fingerprint results sent as broadcasts. A helper turns
 * fingerprint on, builds an overlay whose callback records each result, and idles the main looper.
 * Results then arrive as broadcasts keyed by an int. A destroyed overlay must ignore them, while a
 * live one shows a mismatch or reports success.
 */
package info.androidhive.slidingmenu.service

import android.content.Intent
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.ads.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import pnd.app2.vault5.R
import pnd.app2.vault5.fingerprint.FingerPrintActivity

@RunWith(RobolectricTestRunner::class)
class FingerprintUnlockJobTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun lockScreenWithFingerprint(results: MutableList<Boolean>): PinLockOverlayView {
        Utils().setFingerprintEnabled(app, true)
        val overlay = PinLockOverlayView(ContextThemeWrapper(app, R.style.AppTheme))
        // Every result the overlay reports is appended to the list, so an empty list means nothing
        // was reported.
        overlay.setCallbacks({ results.add(it) }, null)
        overlay.setAppPackageName(app.packageName)
        shadowOf(Looper.getMainLooper()).idle()
        return overlay
    }

    private fun fingerprintResult(key: Int) {
        // The broadcast is limited to the app's own package; idling the looper afterwards delivers
        // it before the checks.
        app.sendBroadcast(Intent("fingerprint_broadcast_action").putExtra("fingerprint_auth_key", key).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fingerprintSuccessUnlocksAndMismatchIsShown() {
        // A lock screen closed by PIN, which the lock service then destroys, no longer hears the fingerprint.
        val closedByPin = lockScreenWithFingerprint(mutableListOf())
        closedByPin.destroy()
        val results = mutableListOf<Boolean>()
        val overlay = lockScreenWithFingerprint(results)

        // The lock screen asks the fingerprint prompt to come up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(FingerPrintActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Key 2 gives the mismatch text on the live overlay only and reports nothing; key 1 then
        // reports a single true.
        fingerprintResult(2)
        assertEquals("Miss Match fingerprint", overlay.findViewById<TextView>(R.id.enter_your_password).text.toString())
        assertNotEquals("Miss Match fingerprint", closedByPin.findViewById<TextView>(R.id.enter_your_password).text.toString())
        assertTrue(results.isEmpty())

        fingerprintResult(1)
        assertEquals(listOf(true), results)
    }
}
