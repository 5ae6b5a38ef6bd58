package version_3.bottomsheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.DataBaseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pnd.app2.vault5.R
import version_3.activity.ChangePasswordActivity

// The application class of the manifest is not built yet; the main screen shows this sheet the same way.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultPasswordJobTest {

    private fun showSheet(): Pair<AppCompatActivity, DefaultPasswordFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = DefaultPasswordFragment()
        sheet.isCancelable = false
        sheet.show(host.supportFragmentManager, "Show")
        ShadowLooper.idleMainLooper()
        return host to sheet
    }

    @Test
    fun changePasswordOpensTheChangePasswordScreenAndTheSheetIsNotShownAgain() {
        val (host, sheet) = showSheet()
        assertTrue(DataBaseHandler(host).shouldShowDefaultPassword())

        sheet.requireView().findViewById<View>(R.id.change_password).performClick()
        ShadowLooper.idleMainLooper()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        assertEquals("page_default_password", next.getStringExtra("page_come_from"))
        assertTrue(next.getBooleanExtra("is_first_time", false))
        assertFalse(DataBaseHandler(host).shouldShowDefaultPassword())
    }

    @Test
    fun continueWithTheDefaultPinAsksForTheRecoveryQuestion() {
        val (_, sheet) = showSheet()
        sheet.requireView().findViewById<View>(R.id.continue_default).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(sheet.childFragmentManager.fragments.any { it is ResetRecoveryFragment })
    }
}
