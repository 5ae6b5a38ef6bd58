/*
 * Tests the splash screen's two paths, with the poster server running through PosterServerRule. On
 * a first run the start button appears after two seconds and refuses to go on until the privacy
 * check box is ticked. It then opens PermissionActivity and clears the first-run flag. On a later
 * run, with the flags set beforehand, the splash goes to TransLaunchFullAdsActivity, which in turn
 * starts MainActivity.
 */
package version_3

import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import app.ads.DataBaseHandler
import com.calldorado.Calldorado
import engine.TransLaunchFullAdsActivity
import engine.app.fcm.GCMPreferences
import info.androidhive.slidingmenu.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pnd.app2.vault5.R
import support.PosterServerRule
import version_3.activity.PermissionActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun firstRunWaitsForTheTermsThenOpensThePermissionScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.lets_start)
        // The button stays hidden until two seconds of looper time have run the delayed work that
        // shows it.
        assertEquals(View.GONE, start.visibility)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        assertEquals("Please accept term & condition", ShadowToast.getTextOfLatestToast())
        // With the terms unaccepted, the click only shows a toast and starts no activity.
        assertNull(shadowOf(splash).nextStartedActivity)

        // The check box id comes from the ads handler library's R class, not the app's.
        splash.findViewById<CheckBox>(app.pnd.adshandler.R.id.privacy_checkbox).isChecked = true
        start.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(!GCMPreferences(splash).isFirsttime())
    }

    @Test
    fun laterRunGoesThroughTheLaunchAdToTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        // Marks a later run: first-run off and the permission screen already shown.
        GCMPreferences(context).setFirstTime(false)
        Calldorado.a(context, mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true))
        DataBaseHandler(context).setPermissionScreenShown(true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.lets_start).visibility)
        // Two seconds of looper time let the splash start the launch-ad activity and finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val launchAd = shadowOf(splash).nextStartedActivity
        assertEquals(TransLaunchFullAdsActivity::class.java.name, launchAd.component?.className)
        assertTrue(splash.isFinishing)

        // Built from the intent the splash sent, so the ad activity receives the same extras.
        val ad = Robolectric.buildActivity(TransLaunchFullAdsActivity::class.java, launchAd).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component?.className)
    }
}
