/*
 * Checks the first-run gate. A fresh launch shows the profile form, and saving it sets the login
 * flag and the name in AppPreference. A second activity launched in the same application then
 * opens on the dashboard.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.PosterServerRule

@RunWith(RobolectricTestRunner::class)
class PosterStartJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun firstTimeTheProfileFormThenAfterSavingTheDashboard() {
        val activity = launchPoster().get()
        val form = activity.waitForScreen<UserDetailsFragment>()
        form.binding!!.apply {
            nameEdittext.setText("Asha Rao")
            numberEdittext.setText("+00 555 010 4242")
            emailEdittext.setText("asha@shop.example")
            proceed.performClick()
        }

        activity.waitForScreen<TrendingFragment>()
        val preference = AppPreference(RuntimeEnvironment.getApplication())
        assertTrue(preference.isLoginPageCalled)
        assertEquals("Asha Rao", preference.getUserProfileName)

        // Next time the dashboard comes straight away.
        val again = launchPoster().get()
        again.waitForScreen<TrendingFragment>()
        assertFalse(again.currentScreen() is UserDetailsFragment)
    }
}
