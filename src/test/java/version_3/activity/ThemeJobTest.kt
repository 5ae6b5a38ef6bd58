/*
 * Checks theme selection on ThemeActivity. A free theme tile is saved and then used as the
 * background of both the change-password screen and the lock overlay. With Slave.ETC_2 set to "1",
 * the same tile opens a premium dialog instead and nothing is saved. ETC_2 is static and survives
 * between tests, so the @After hook sets it back to "0" so that the next test starts with it at
 * "0".
 */
package version_3.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView

import app.ads.DataBaseHandler

import engine.app.server.v2.Slave

import info.androidhive.slidingmenu.AppLockPremiumPage
import info.androidhive.slidingmenu.service.PinLockOverlayView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import pnd.app2.vault5.R

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemeJobTest {

    @After
    fun resetAds() {
        Slave.ETC_2 = "0"
    }

    /**
     * Gets the tile from the grid's adapter instead of from laid-out children, so any position can
     * be clicked whether or not it is on screen. The click goes to the parentTheme view inside the
     * tile.
     */
    private fun tile(activity: ThemeActivity, position: Int) =
        activity.findViewById<GridView>(R.id.gridView).let { grid ->
            grid.adapter.getView(position, null, grid).findViewById<android.view.View>(R.id.parentTheme)
        }

    @Test
    fun freeThemeIsStoredAndApplied() {
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()

        tile(activity, 5).performClick()
        // 1200 ms of virtual time lets delayed steps after the click run before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        val db = DataBaseHandler(RuntimeEnvironment.getApplication())
        // Tile position 5 is written to three stored values: theme position, current theme and
        // background index.
        assertEquals(5, db.getThemePosition())
        assertEquals(5, db.getCurrentTheme())
        assertEquals(5, db.getBackgroundIndex())
        assertEquals("Theme Applied Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        // Opened afterwards, the change-password screen must pick up the saved theme as its
        // background.
        val changePassword = Robolectric.buildActivity(ChangePasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity::class.java)
                .putExtra("page_come_from", "page_change_password")).setup().get()
        // The tile at position 5 must appear as ic_theme_6, here and on the lock overlay.
        assertEquals(R.drawable.ic_theme_6,
            shadowOf(changePassword.findViewById<View>(R.id.parent_layout).background).createdFromResId)
        val lockScreen = PinLockOverlayView(RuntimeEnvironment.getApplication())
        lockScreen.setAppPackageName("com.example.locked")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_theme_6,
            shadowOf(lockScreen.findViewById<View>(R.id.parent_layout).background).createdFromResId)
    }

    @Test
    fun premiumThemeWithAdsOnOpensThePremiumDialog() {
        Slave.ETC_2 = "1"
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()

        tile(activity, 5).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        // The stored position stays 0, so a premium tile changes nothing while its dialog is open.
        assertEquals(0, DataBaseHandler(RuntimeEnvironment.getApplication()).getThemePosition())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<android.view.View>(R.id.get_pro).performClick()
        val premium = shadowOf(activity).nextStartedActivity
        assertEquals(AppLockPremiumPage::class.java.name, premium.component?.className)
        Robolectric.buildActivity(AppLockPremiumPage::class.java, premium).setup()
        // Opening the premium page must not record a purchase.
        assertFalse(Slave.hasPurchased(RuntimeEnvironment.getApplication()))
    }
}
