/*
 * Walks the main screen of a fresh install. The bottom navigation must hold the lock, poster and
 * settings items, the lock fragment must fill the frame, and a default-password sheet must be
 * showing. Tapping the sheet's change button opens ChangePasswordActivity marked as first time and
 * clears the flag that shows the sheet. The drawer is then opened frame by frame to reach the
 * About dialog.
 */
package info.androidhive.slidingmenu

import android.graphics.Canvas
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ads.DataBaseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import pnd.app2.vault5.R
import java.util.concurrent.TimeUnit
import temp.applock.smart.AppLockFragment
import version_3.activity.ChangePasswordActivity
import version_3.bottomsheet.DefaultPasswordFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {

    @Test
    fun mainScreenShowsTheLockTabAndTheDefaultPinSheetOnAFreshInstall() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets posted work run so the sheet and fragments are in place before the checks.
        ShadowLooper.idleMainLooper()

        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        listOf(R.id.action_app_lock, R.id.action_poster, R.id.action_setting).forEach { assertNotNull(menu.findItem(it)) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is AppLockFragment)

        val sheet = activity.supportFragmentManager.findFragmentByTag("Show") as DefaultPasswordFragment
        val shadow = shadowOf(activity)
        // Drains the activities started during setup, so the next read returns only the one
        // started by the tap.
        while (shadow.nextStartedActivity != null) Unit
        sheet.requireView().findViewById<View>(R.id.change_password).performClick()

        val next = shadow.nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        assertEquals("page_default_password", next.getStringExtra("page_come_from"))
        assertTrue(next.getBooleanExtra("is_first_time", false))
        assertFalse(DataBaseHandler(activity).shouldShowDefaultPassword())

        // Drawer -> About shows the app's label and version.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer slides open as the screen is drawn.
        repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); activity.window.decorView.draw(Canvas()) }
        // The item must already be shown, which holds only once the drawer is open, before its
        // click opens the About dialog.
        activity.findViewById<View>(R.id.about_us).apply { assertTrue(isShown) }.performClick()
        // Reads the most recently shown dialog, which the About click created.
        val about = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("App Lock", about.title)
        assertEquals("Version 1.0", about.message)
    }
}
