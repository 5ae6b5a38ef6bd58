/*
 * Exercises password recovery from the lock screen. The first test locks a chat package behind a
 * pattern and brings it to the front while the lock service runs. It follows Forgot password into
 * RecoveryV3, answers the question, sets a new PIN after one mismatch, and unlocks the same
 * overlay with that PIN on its keypad. The second test shows that a wrong answer keeps the
 * password fields hidden and saves no PIN.
 */
package info.androidhive.slidingmenu

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import android.content.Intent
import android.os.Looper
import java.time.Duration

import app.ads.DataBaseHandler

import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.ReadWriteAppsList

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

import support.Foreground
import support.waitUntil

import temp.app.galleryv2.DataHandler
import temp.app.galleryv2.LockService

@RunWith(RobolectricTestRunner::class)
class RecoveryJobTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so RecoveryV3 has this question to show and this answer to check.
     */
    @Before
    fun savedRecovery() {
        DataBaseHandler(context).apply {
            setSecurityQuestion("What is your pet's name?")
            setSecurityAnswer("Rex")
        }
    }

    private val chat = "com.example.chat"
    /**
     * Created once per test instance; the tests use it to list shown windows and to change which
     * app and activity are in front.
     */
    private val foreground = Foreground(context)

    /**
     * Returns null when no lock overlay shows, and also when more than one does, so a duplicate
     * overlay fails the later checks.
     */
    private fun lockScreen() = foreground.windows().filterIsInstance<PinLockOverlayView>().singleOrNull()

    @Test
    fun forgotPasswordOnAPatternLockScreenLeadsToANewPin() {
        DataBaseHandler(context).apply {
            setLockType(1)
            setPattern("1596")
        }
        ReadWriteAppsList(context).writeAppLockedList(chat, true)
        // Waits until reading the list back gives the package, so the service created next finds
        // it locked.
        waitUntil { chat in (ReadWriteAppsList(context).readAppLockedList() ?: emptySet<String>()) }
        val service = Robolectric.buildService(LockService::class.java).create()
        foreground.comesToFront(chat)
        val lockScreen = lockScreen()!!
        assertEquals(View.GONE, lockScreen.findViewById<View>(R.id.keyboard_group).visibility)

        lockScreen.findViewById<View>(R.id.option_menu).performClick()
        lockScreen.findViewById<View>(R.id.forget_password).performClick()
        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecoveryV3::class.java.name, opened.component?.className)
        // Recovery shows above the lock screen, which steps aside and waits.
        foreground.comesToFront(context.packageName, RecoveryV3::class.java.name)
        // The overlay is only hidden, not removed, which is why the same instance is checked again
        // later.
        assertEquals(View.GONE, lockScreen.visibility)

        val activity = Robolectric.buildActivity(RecoveryV3::class.java, opened).setup().get()
        assertEquals("What is your pet's name?",
            activity.findViewById<TextView>(R.id.tv_security_question).text.toString())

        // Surrounding spaces and a lower-case first letter must still be accepted as the saved
        // answer.
        activity.findViewById<EditText>(R.id.et_answer).setText(" rex ")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_password).visibility)

        activity.findViewById<EditText>(R.id.et_password).setText("8642")
        activity.findViewById<EditText>(R.id.et_password1).setText("8640")
        activity.findViewById<Button>(R.id.submit).performClick()
        assertEquals(context.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_password1).setText("8642")
        activity.findViewById<Button>(R.id.submit).performClick()
        // Saving a matching PIN also sets lock type 0, the type under which the keypad shows
        // later.
        assertEquals("8642", DataHandler(context).getPin(context))
        assertEquals(0, DataBaseHandler(context).getLockType())
        assertTrue(activity.isFinishing)

        // Back on Chat, the same lock screen shows the keypad, and the new PIN unlocks.
        foreground.comesToFront(chat)
        assertSame(lockScreen, lockScreen())
        assertEquals(View.VISIBLE, lockScreen.visibility)
        assertEquals(View.VISIBLE, lockScreen.findViewById<View>(R.id.keyboard_group).visibility)
        listOf(R.id.key_eight, R.id.key_six, R.id.key_four, R.id.key_two).forEach {
            lockScreen.findViewById<View>(it).performClick()
        }
        // Lets the unlock's delayed work run before checking that the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNull(lockScreen())
        service.destroy()
    }

    @Test
    fun wrongAnswerIsRefused() {
        val activity = Robolectric.buildActivity(RecoveryV3::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_answer).setText("Max")
        activity.findViewById<Button>(R.id.submit).performClick()

        assertEquals(context.getString(R.string.pindi_wrong_answer), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_password).visibility)
        // getPin still returns 1234, so the wrong answer wrote no new PIN.
        assertEquals("1234", DataHandler(context).getPin(context))
        assertFalse(activity.isFinishing)
    }
}
