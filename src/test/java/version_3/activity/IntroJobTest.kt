/*
 * Follows a first run from the permission screen through the intro to the main screen. At each
 * step it takes the intent the previous activity started and builds the next activity from that
 * intent, so the chain holds only if every screen starts the right one.
 */
package version_3.activity

import info.androidhive.slidingmenu.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroJobTest {

    @Test
    fun introPagesThenLockAppsOpensTheMainScreen() {
        // On the first run the permission screen goes on to the intro.
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Skip on the permission screen must start IntroActivity.
        permission.binding!!.btnSkip.performClick()
        val intro = shadowOf(permission).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component?.className)

        val activity = Robolectric.buildActivity(IntroActivity::class.java, intro).setup().get()
        val binding = activity.binding!!
        // The intro has two pages, with one tab for each.
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(2, binding.tabLayout.tabCount)

        // Lock apps leaves the intro: it starts MainActivity and finishes itself.
        binding.lockApp.performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
