/*
 * Robolectric tests of the RAM booster. availableRam sets the free memory the shadow
 * ActivityManager reports. The rocket screen, after its delays, opens the result screen with
 * header and footer text; closing that with RESULT_OK finishes the rocket. formatAvailableRam
 * picks its unit by size.
 */
package booster

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pnd.app2.vault5.R

@RunWith(RobolectricTestRunner::class)
class BoosterJobTest {

    private fun availableRam(bytes: Long) {
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = bytes })
    }

    @Test
    fun rocketFliesThenReportsTheRamBoostedAndCloses() {
        // 3 × 1024³ / 2 = 1,610,612,736 bytes, which the footer shows as "1.5 GB".
        availableRam(3L * 1024 * 1024 * 1024 / 2)
        val rocket = Robolectric.buildActivity(RocketActivity::class.java).setup().get()

        // The main looper is advanced 6400 ms in total, enough for the rocket to start the result
        // screen.
        shadowOf(rocket.mainLooper).idleFor(Duration.ofMillis(850 + 5000 + 450 + 100))

        val started = shadowOf(rocket).nextStartedActivityForResult
        assertEquals(FullAdsInfoActivity::class.java.name, started.intent.component!!.className)
        assertEquals("Ram Boosted", started.intent.getStringExtra("_header"))
        assertEquals("Boosted By 1.5 GB", started.intent.getStringExtra("_footer"))

        val info = Robolectric.buildActivity(FullAdsInfoActivity::class.java, started.intent).setup().get()
        assertEquals("Boosted By 1.5 GB", info.findViewById<TextView>(R.id.tv2).text.toString())
        info.findViewById<TextView>(R.id.complete).performClick()
        assertTrue(info.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)

        // The result is fed back by hand, since both activities run apart in the test.
        shadowOf(rocket).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(rocket.isFinishing)
    }

    @Test
    fun smallAmountsOfRamCarryTheirOwnUnit() {
        val context = RuntimeEnvironment.getApplication()
        // 524,288 bytes shows as "512 KB" and 671,088,640 as "640 MB": units step by 1024.
        availableRam(512L * 1024)
        assertEquals("512 KB", BaseAnimationActivity.formatAvailableRam(context))
        availableRam(640L * 1024 * 1024)
        assertEquals("640 MB", BaseAnimationActivity.formatAvailableRam(context))
    }
}
