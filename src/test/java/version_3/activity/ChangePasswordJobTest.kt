/*
 * Drives the PIN and pattern change screen under Robolectric by clicking its key views, then
 * checks what was stored and what a fresh lock overlay accepts afterwards. The helpers share one
 * table of digit keys. type clicks one key per digit and then advances the main looper, open
 * starts the screen as if it came from the change-password page, and lockScreen builds an overlay
 * that records each check result. Each test enters the old PIN, the new PIN and its confirmation,
 * and closes the recovery sheet before reading stored values back.
 */
package version_3.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.ads.DataBaseHandler

import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getSettingValue

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import pnd.app2.vault5.R

import temp.app.galleryv2.DataHandler

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {
    /**
     * Read through a getter so each use returns the application of the test that is running, since
     * Robolectric creates a new one for each test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Indexed by digit: keys[d] is the view for digit d. type depends on this order, not on the id
     * names.
     */
    private val keys = intArrayOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
        R.id.key_five, R.id.key_six, R.id.key_sven, R.id.key_eight, R.id.key_nine)

    private fun open(page: String) = Robolectric.buildActivity(
        ChangePasswordActivity::class.java,
        Intent(context, ChangePasswordActivity::class.java)
            .putExtra("page_come_from", page).putExtra("is_first_time", false)
    ).setup().get()

    private fun type(activity: ChangePasswordActivity, pin: String) {
        // Subtracting '0' from a digit char gives its index, so '7' - '0' = 7 selects keys[7]. A
        // character other than a digit gives an index outside 0..9.
        pin.forEach { activity.findViewById<View>(keys[it - '0']).performClick() }
        // Advances 400 ms of virtual time so that any delayed main-thread work after the last
        // digit has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun prompt(activity: ChangePasswordActivity) =
        activity.findViewById<TextView>(R.id.enter_your_password).text.toString()

    private fun recoverySheet(activity: ChangePasswordActivity) =
        activity.supportFragmentManager.findFragmentByTag("Show") as DialogFragment

    /**
     * Returns the overlay together with the list its first callback fills, so a test can assert on
     * the exact sequence of results. The second callback is null. Setting a package name gives the
     * overlay an app to lock, and idling lets its posted setup finish.
     */
    private fun lockScreen(): Pair<PinLockOverlayView, MutableList<Boolean>> {
        val checks = mutableListOf<Boolean>()
        val overlay = PinLockOverlayView(context)
        overlay.setCallbacks({ checks.add(it) }, null)
        overlay.setAppPackageName("com.example.locked")
        shadowOf(Looper.getMainLooper()).idle()
        return overlay to checks
    }

    @Test
    fun newPinEnteredTwiceIsSavedAfterTheRecoverySheet() {
        val activity = open("page_change_password")
        // 1234 is accepted as the current PIN, so the prompt moves to the create-new text.
        type(activity, "1234")
        assertEquals(context.getString(R.string.create_your_new_password), prompt(activity))
        type(activity, "5678")
        assertEquals(context.getString(R.string.confirm_your_password), prompt(activity))
        type(activity, "5678")
        // Idling lets the sheet shown after a matching confirmation attach, so that recoverySheet
        // can find it.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = recoverySheet(activity).requireView()
        // A first Continue with both fields empty must be refused with this toast.
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals("Please set question & answer to proceed", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<TextView>(R.id.et_question).text = "What is your pet's name?"
        sheet.findViewById<EditText>(R.id.et_answer).setText("Rex")
        sheet.findViewById<View>(R.id.btn_continue).performClick()

        // New handler instances read the values back, independently of the objects the activity
        // used.
        val db = DataBaseHandler(context)
        assertEquals("What is your pet's name?", db.getSecurityQuestion())
        assertEquals("Rex", db.getSecurityAnswer())
        assertEquals("5678", DataHandler(context).getPin(context))
        // Lock type 0 goes with a PIN; the pattern test below expects 1.
        assertEquals(0, db.getLockType())
        assertTrue(activity.isFinishing)

        // The new PIN must now pass on the lock overlay: exactly one check, and its result is
        // true.
        val (overlay, checks) = lockScreen()
        "5678".forEach { overlay.findViewById<View>(keys[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf(true), checks)
    }

    @Test
    fun mismatchAndWrongOldPinAreRefused() {
        val activity = open("page_change_password")
        // 9999 is not the current PIN. The prompt switches to the wrong-old-password text and the
        // flow stays at the first step, so the next 1234 is still read as the old PIN.
        type(activity, "9999")
        assertEquals(context.getString(R.string.wrong_your_old_password), prompt(activity))

        type(activity, "1234")
        type(activity, "5678")
        // 5670 differs from 5678 only in its last digit. That is enough for the mismatch toast;
        // the stored PIN stays 1234 and the screen stays open.
        type(activity, "5670")
        assertEquals(context.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        assertEquals("1234", DataHandler(context).getPin(context))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun switchingToPatternSavesPatternAndLockType() {
        // Reaches the change screen the way the settings page does. The lock-type row opens a
        // dialog tagged "SHow Dialog" in the page's child fragment manager, and choosing pattern
        // starts ChangePasswordActivity with the intent that is captured here.
        val settings = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra(getFragmentTypeKey(), getSettingValue())
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        page.requireView().findViewById<View>(R.id.rl_lockType).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val lockTypes = page.childFragmentManager.findFragmentByTag("SHow Dialog") as DialogFragment
        lockTypes.requireView().findViewById<View>(R.id.pattern_lock).performClick()
        val activity = Robolectric.buildActivity(
            ChangePasswordActivity::class.java, shadowOf(settings).nextStartedActivity
        ).setup().get()
        // The old PIN is still typed on the keypad even when switching to a pattern.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.keyboard_group).visibility)
        type(activity, "1234")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pattern_lock).visibility)

        // onComplete is called directly with cell numbers. The first drawing returns true and
        // moves the prompt to the redraw text.
        assertTrue(activity.onComplete(arrayListOf(1, 2, 3, 6)))
        assertEquals(context.getString(R.string.re_draw_pattern), prompt(activity))
        activity.onComplete(arrayListOf(1, 2, 3, 6))
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel closes the sheet without a question, and the pattern and lock type below are
        // still expected to be saved.
        recoverySheet(activity).requireView().findViewById<View>(R.id.btn_cancel).performClick()

        val db = DataBaseHandler(context)
        // Cells 1, 2, 3, 6 are stored joined into the string "1236".
        assertEquals("1236", db.getPattern())
        assertEquals(1, db.getLockType())
        assertTrue(activity.isFinishing)

        val (overlay, checks) = lockScreen()
        // With lock type 1 the overlay shows the pattern view and hides the keypad, and the same
        // cell list passes the check.
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.pattern_lock).visibility)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.keyboard_group).visibility)
        assertTrue(overlay.onComplete(arrayListOf(1, 2, 3, 6)))
        assertEquals(listOf(true), checks)
    }
}
