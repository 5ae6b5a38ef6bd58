package info.androidhive.slidingmenu

import android.view.View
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
import org.robolectric.shadows.ShadowLooper
import pnd.app2.vault5.R
import temp.applock.smart.AppLockFragment
import version_3.activity.ChangePasswordActivity
import version_3.bottomsheet.DefaultPasswordFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {

    @Test
    fun mainScreenShowsTheLockTabAndTheDefaultPinSheetOnAFreshInstall() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        listOf(R.id.action_app_lock, R.id.action_poster, R.id.action_setting).forEach { assertNotNull(menu.findItem(it)) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is AppLockFragment)

        val sheet = activity.supportFragmentManager.findFragmentByTag("Show") as DefaultPasswordFragment
        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) Unit
        sheet.requireView().findViewById<View>(R.id.change_password).performClick()

        val next = shadow.nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        assertEquals("page_default_password", next.getStringExtra("page_come_from"))
        assertTrue(next.getBooleanExtra("is_first_time", false))
        assertFalse(DataBaseHandler(activity).shouldShowDefaultPassword())
    }
}
