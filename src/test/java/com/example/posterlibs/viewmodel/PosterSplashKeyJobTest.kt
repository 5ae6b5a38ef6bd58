/*
 * Runs the splash screen three times against a served update key. The first run stores key 1 and
 * downloads a background file. After the key changes, the next run stores key 2, fetches different
 * background bytes and sets the API refresh flag. A run with the same key clears that flag again.
 */
package com.example.posterlibs.viewmodel

import com.example.posterlibs.utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.PosterServerRule
import support.waitUntil
import version_3.SplashActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PosterSplashKeyJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun splashStoresTheUpdateKeyAndFetchesANewBackgroundWhenTheSplashKeyChanges() {
        val app = RuntimeEnvironment.getApplication()
        val preference = AppPreference(app)
        val background = File(app.cacheDir, "splash_bg.png")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil("the first key") { preference.getUpdateKeyData == "1" && background.length() > 0 }
        assertEquals("1", preference.getSplashUpdateKeyData)
        // The first background's bytes are kept to prove that the second run replaced the file.
        val first = background.readBytes()

        // Both served keys change to 2; the next splash run must notice the change.
        poster.server.setUpdateKey("2", "2")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil("the new key") { preference.getUpdateKeyData == "2" && !background.readBytes().contentEquals(first) }
        assertEquals("2", preference.getSplashUpdateKeyData)
        assertEquals(true, preference.isApiRefresh)

        // The same key again: nothing to refresh.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil("no refresh") { preference.isApiRefresh == false }
        assertFalse(preference.isApiRefresh!!)
    }
}
