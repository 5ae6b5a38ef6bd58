package ads

import android.app.Application
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        db.insertEvent(StatsEvent(0, "ad_loaded", now - TimeUnit.HOURS.toMillis(30), "unit-a", "7.1"))
        db.insertEvent(StatsEvent(0, "ad_click", now - TimeUnit.MINUTES.toMillis(5), "unit-a", "7.1"))
        db.insertEvent(StatsEvent(0, "ad_failed", now - TimeUnit.MINUTES.toMillis(1), "unit-b", "7.2"))

        val all = db.getEvents(10)
        assertEquals(listOf("ad_loaded", "ad_click", "ad_failed"), all.map { it.event })
        assertEquals(listOf("unit-a", "unit-a", "unit-b"), all.map { it.adUnit })

        val batch = db.getEventsWithinBytes(10_000, 10)
        assertEquals(listOf("ad_loaded", "ad_click"), batch.map { it.event })

        db.deleteEventsOlderThan(24)
        assertEquals(listOf("ad_click", "ad_failed"), db.getEvents(10).map { it.event })
    }

    @Test
    fun whitelistLetsListedNumbersThroughAndBlacklistStopsListedOnes() {
        val db = BlockWhitelistDb.getInstance(context)
        fun add(number: String, whitelist: Boolean) = db.writableDatabase.insert("tbl_block_whitelist", null,
            ContentValues().apply {
                put("block_prefix", "45"); put("block_phoneno", number); put("is_whitelist", whitelist)
                put("block_type", 0); put("block_profile", 0)
            })
        add("11111111", true)
        add("22222222", false)

        assertFalse(db.matches(context, "45", "11111111", true))
        assertTrue(db.matches(context, "45", "33333333", true))
        assertTrue(db.matches(context, "45", "22222222", false))
        assertFalse(db.matches(context, "45", "33333333", false))
        assertFalse(db.matches(context, "46", "22222222", false))
    }

    @Test
    fun settingsStartWithDefaultsAndKeepChangesAcrossLoads() {
        val handler = SettingsHandler.getInstance(context)
        assertTrue(handler.isMissedCallsEnabled)

        handler.setYourLocation(false)
        val reloaded = SettingsStore.load(context)
        assertFalse(reloaded.get(SettingKey("YourLocation")).isEnabled)
        assertTrue(reloaded.get(SettingKey("MissedCalls")).isEnabled)
        assertFalse(reloaded.get(SettingKey("DarkMode")).isEnabled)

        handler.resetSettings()
        handler.save()
        assertTrue(SettingsStore.load(context).get(SettingKey("YourLocation")).isEnabled)
    }
}
