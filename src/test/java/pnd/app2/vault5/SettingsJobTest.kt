package pnd.app2.vault5

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.ads.DataBaseHandler
import app.ads.Utils

import com.calldorado.CalldoradoSettingsActivity


import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Shows the settings page the way the app's containers do (FragmentContainerActivity is not built yet). */
class SettingsTestHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainerView })
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, SettingPage()).commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun openSettings(): Pair<SettingsTestHost, Fragment> {
        val activity = Robolectric.buildActivity(
            SettingsTestHost::class.java,
            Intent(context, SettingsTestHost::class.java)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
    }

    private fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
    }

    @Test
    fun briefExitTimeIsStoredAndShown() {
        val (_, page) = openSettings()
        page.requireView().findViewById<View>(R.id.rl_brief_exit_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("Show") as DialogFragment
        sheet.requireView().findViewById<RadioButton>(R.id.lock_1_min).performClick()
        sheet.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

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
        assertTrue(utils.isPatternHidden(context))
        assertEquals(false, utils.isPatternVisible(context))
        assertTrue(utils.isVibrationEnabled(context))
    }

    @Test
    fun callerIdOpensTheCallerIdScreen() {
        val (activity, page) = openSettings()
        page.requireView().findViewById<View>(R.id.caller_id).performClick()
        assertEquals(CalldoradoSettingsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
