/*
 * Exercises three rows of the settings page under Robolectric: choosing a brief-exit time in its
 * bottom sheet, the hide-pattern and vibration check boxes, and the caller-ID row. Each test opens
 * the page with openSettings. That helper returns the container activity, which records the
 * activities started from it, together with the settings fragment. The tests then click views and
 * read the stored values back through DataBaseHandler and Utils.
 */
package pnd.app2.vault5

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.ads.DataBaseHandler
import app.ads.Utils

import com.calldorado.CalldoradoSettingsActivity

import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getSettingValue


import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun openSettings(): Pair<FragmentContainerActivity, Fragment> {
        val activity = Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra(getFragmentTypeKey(), getSettingValue())
        ).setup().get()
        // Idles the main looper after setup so the fragment is attached before findFragmentById
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
    }

    /**
     * Does not idle the looper, so afterwards only what the click listener did synchronously can
     * be checked.
     */
    private fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
    }

    @Test
    fun briefExitTimeIsStoredAndShown() {
        val (_, page) = openSettings()
        // The row click posts the sheet; the idle lets it attach under the tag "Show" before the
        // cast, which throws if no DialogFragment is there.
        page.requireView().findViewById<View>(R.id.rl_brief_exit_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("Show") as DialogFragment
        sheet.requireView().findViewById<RadioButton>(R.id.lock_1_min).performClick()
        sheet.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The 1-minute radio button is stored as index 3, and the summary text is entry 3 of
        // brief_time_List, so stored index and array position must stay aligned.
        assertEquals(3, DataBaseHandler(context).getBriefLockTime())
        assertEquals(context.resources.getStringArray(R.array.brief_time_List)[3],
            page.requireView().findViewById<TextView>(R.id.selected_exit_time).text.toString())
    }

    @Test
    fun hidePatternAndVibrationCheckBoxesStoreTheirFlags() {
        val (_, page) = openSettings()
        tap(page.requireView().findViewById<CheckBox>(R.id.check_box_hide_password))
        tap(page.requireView().findViewById<CheckBox>(R.id.check_box_enable_vibration))

        val utils = Utils()
        // Hiding the pattern is checked both ways: isPatternHidden true and isPatternVisible
        // false.
        assertTrue(utils.isPatternHidden(context))
        assertEquals(false, utils.isPatternVisible(context))
        assertTrue(utils.isVibrationEnabled(context))
    }

    @Test
    fun callerIdOpensTheCallerIdScreen() {
        val (activity, page) = openSettings()
        page.requireView().findViewById<View>(R.id.caller_id).performClick()
        // nextStartedActivity pops the intent recorded by the activity; a missing component makes
        // the comparison fail.
        assertEquals(CalldoradoSettingsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
