/*
 * Robolectric tests on a plain Application for three pieces: the stats event database (insertion
 * order, a batch holding one SDK version, pruning by age), the call blocker's whitelist and
 * blacklist checks, and the settings handler's defaults and persistence. Private flags and cached
 * singletons are reached by reflection, and forget clears a static instance so the next
 * getInstance reads stored state afresh.
 */
package ads

import android.app.Application
import android.content.ContentValues
import android.telephony.TelephonyManager
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.BlockConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerIdSdkRulesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun statsDatabaseKeepsEventsDropsOldOnesAndBatchesOneSdkVersion() {
        val db = StatsDatabase.getInstance(context)
        val now = System.currentTimeMillis()
        // Events are 30 hours, 5 minutes and 1 minute old; with 24 passed below, only the 30-hour
        // one is expected to go.
        db.insertEvent(StatsEvent(0, "ad_loaded", now - TimeUnit.HOURS.toMillis(30), "unit-a", "7.1"))
        db.insertEvent(StatsEvent(0, "ad_click", now - TimeUnit.MINUTES.toMillis(5), "unit-a", "7.1"))
        db.insertEvent(StatsEvent(0, "ad_failed", now - TimeUnit.MINUTES.toMillis(1), "unit-b", "7.2"))

        val all = db.getEvents(10)
        assertEquals(listOf("ad_loaded", "ad_click", "ad_failed"), all.map { it.event })
        assertEquals(listOf("unit-a", "unit-a", "unit-b"), all.map { it.adUnit })

        // The byte and count limits would fit all three, yet only the two "7.1" events come back,
        // because the third has another version.
        val batch = db.getEventsWithinBytes(10_000, 10)
        assertEquals(listOf("ad_loaded", "ad_click"), batch.map { it.event })

        db.deleteEventsOlderThan(24)
        assertEquals(listOf("ad_click", "ad_failed"), db.getEvents(10).map { it.event })
    }

    @Test
    fun callBlockerLetsWhitelistedNumbersThroughAndStopsBlacklistedOnes() {
        val db = BlockWhitelistDb.getInstance(context)
        // Rows are written straight into the table, all with the same prefix; the flag marks
        // whitelist or blacklist.
        fun add(number: String, whitelist: Boolean) = db.writableDatabase.insert("tbl_block_whitelist", null,
            ContentValues().apply {
                put("block_prefix", "45"); put("block_phoneno", number); put("is_whitelist", whitelist)
                put("block_type", 0); put("block_profile", 0)
            })
        add("11111111", true)
        add("22222222", false)
        val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
        telephony.setNetworkCountryIso("dk")
        val blocking = CalldoradoApplication.H(context).u().j()
        // Flips a private boolean on the config object in place, with no settings screen.
        fun turnOn(setting: String) = BlockConfig::class.java.getDeclaredField(setting).apply { isAccessible = true }.setBoolean(blocking, true)
        // Each check uses a fresh PhoneState and reads isBlocked after the incoming call is
        // handled.
        fun blocked(number: String) = PhoneState(context).also { CallBlocker.handleIncomingCall(context, it, number) }.isBlocked

        turnOn("whitelistBlocking")
        assertTrue(blocked("22222222"))
        assertFalse(blocked("33333333"))
        // With another network country, the same blacklisted number passes.
        telephony.setNetworkCountryIso("se")
        assertFalse(blocked("22222222"))
        telephony.setNetworkCountryIso("dk")
        // With this flag also on, a number in neither list is now blocked, while the whitelisted
        // one passes.
        turnOn("blockAllButWhitelist")
        assertFalse(blocked("11111111"))
        assertTrue(blocked("33333333"))
        // Clears the cached instance so later tests do not keep the flipped flags.
        forget(CalldoradoApplication::class.java)
    }

    /** Drops the singleton of [type], so that the next getInstance starts afresh. */
    private fun forget(type: Class<*>) = type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    private fun loadSettings(): SettingsHandler {
        forget(SettingsHandler::class.java)
        return SettingsHandler.getInstance(context)
    }

    @Test
    fun settingsStartWithDefaultsAndKeepChangesAcrossLoads() {
        val handler = loadSettings()
        assertTrue(handler.isMissedCallsEnabled)
        assertFalse(handler.isDarkModeEnabled)

        // This change survives a reload without save(), while resetSettings below is followed by
        // save() before reloading.
        handler.setYourLocation(false)
        val reloaded = loadSettings()
        assertFalse(reloaded.isYourLocationEnabled)
        assertTrue(reloaded.isMissedCallsEnabled)

        reloaded.resetSettings()
        reloaded.save()
        assertTrue(loadSettings().isYourLocationEnabled)
    }
}
