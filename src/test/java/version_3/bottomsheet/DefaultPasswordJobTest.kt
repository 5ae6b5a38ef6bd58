/*
 * Shows DefaultPasswordFragment on a plain AppCompatActivity and checks that continuing with the
 * default PIN opens ResetRecoveryFragment as a child of the sheet. showSheet adds the sheet
 * non-cancelable under the tag "Show" and idles the looper, so its view exists before the test
 * looks anything up.
 */
package version_3.bottomsheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pnd.app2.vault5.R

// The main screen shows this sheet on a fresh install (MainScreenJobTest); here it sits on a plain host.
@RunWith(RobolectricTestRunner::class)
class DefaultPasswordJobTest {

    private fun showSheet(): DefaultPasswordFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = DefaultPasswordFragment()
        sheet.isCancelable = false
        sheet.show(host.supportFragmentManager, "Show")
        ShadowLooper.idleMainLooper()
        return sheet
    }

    @Test
    fun continueWithTheDefaultPinAsksForTheRecoveryQuestion() {
        val sheet = showSheet()
        sheet.requireView().findViewById<View>(R.id.continue_default).performClick()
        // Idling lets the child fragment transaction commit before childFragmentManager is
        // searched.
        ShadowLooper.idleMainLooper()

        assertTrue(sheet.childFragmentManager.fragments.any { it is ResetRecoveryFragment })
    }
}
