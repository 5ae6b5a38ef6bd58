package info.androidhive.slidingmenu

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import android.content.Intent
import android.os.Looper

import app.ads.DataBaseHandler

import info.androidhive.slidingmenu.service.PinLockOverlayView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import pnd.app2.vault5.R

import temp.app.galleryv2.DataHandler

@RunWith(RobolectricTestRunner::class)
class RecoveryJobTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun savedRecovery() {
        DataBaseHandler(context).apply {
            setSecurityQuestion("What is your pet's name?")
            setSecurityAnswer("Rex")
        }
    }

    private fun lockScreen(checks: MutableList<Boolean>): PinLockOverlayView {
        val overlay = PinLockOverlayView(context)
        overlay.setCallbacks({ checks.add(it) }, null)
        overlay.setAppPackageName(context.packageName)
        shadowOf(Looper.getMainLooper()).idle()
        return overlay
    }

    @Test
    fun forgotPasswordOnTheLockScreenLeadsToANewPin() {
        val checks = mutableListOf<Boolean>()
        val lockScreen = lockScreen(checks)
        DataBaseHandler(context).setLockType(1)
        lockScreen.findViewById<View>(R.id.option_menu).performClick()
        lockScreen.findViewById<View>(R.id.forget_password).performClick()
        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecoveryV3::class.java.name, opened.component?.className)

        val activity = Robolectric.buildActivity(RecoveryV3::class.java, opened).setup().get()
        assertEquals("What is your pet's name?",
            activity.findViewById<TextView>(R.id.tv_security_question).text.toString())

        activity.findViewById<EditText>(R.id.et_answer).setText(" rex ")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_password).visibility)

        activity.findViewById<EditText>(R.id.et_password).setText("2468")
        activity.findViewById<EditText>(R.id.et_password1).setText("2460")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(context.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_password1).setText("2468")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals("2468", DataHandler(context).getPin(context))
        assertEquals(0, DataBaseHandler(context).getLockType())
        assertTrue(activity.isFinishing)

        // Back on the lock screen that opened recovery, the new PIN unlocks.
        listOf(R.id.key_two, R.id.key_four, R.id.key_six, R.id.key_eight).forEach {
            lockScreen.findViewById<View>(it).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(listOf(true), checks)
    }

    @Test
    fun wrongAnswerIsRefused() {
        val activity = Robolectric.buildActivity(RecoveryV3::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_answer).setText("Max")
        activity.findViewById<Button>(R.id.submit).performClick()

        assertEquals(context.getString(R.string.pindi_wrong_answer), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_password).visibility)
        assertEquals("1234", DataHandler(context).getPin(context))
        assertFalse(activity.isFinishing)
    }
}
