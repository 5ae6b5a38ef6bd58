/*
 * Checks the first-run profile form. A malformed email keeps the form up and sets no login flag, a
 * photo is picked from the gallery, and a valid submit writes every field to AppPreference and
 * opens the dashboard. The same binding is used for both submits, so the form fragment must stay
 * the one instance throughout. The stored name and photo are then read back on the My profile
 * screen.
 */
package com.example.posterlibs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.PosterServerRule
import support.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PosterProfileJobTest {
    @get:Rule
    val poster = PosterServerRule()

    @Test
    fun theFormRefusesABadEmailThenSavesTheFieldsAndThePickedPhoto() {
        val activity = launchPoster().get()
        val form = activity.waitForScreen<UserDetailsFragment>()
        val binding = form.binding!!
        assertTappable(binding.nameEdittext, binding.numberEdittext, binding.uploadProfile, binding.preview, binding.proceed)
        binding.nameEdittext.setText("Asha Rao")
        binding.numberEdittext.setText("+00 555 010 4242")
        binding.emailEdittext.setText("asha-at-shop")
        binding.proceed.performClick()
        // This is an identity check, not a type check: the very same form instance must still be
        // showing after the refused submit.
        waitUntil("the form to stay") { activity.currentScreen() === form }
        val preference = AppPreference(RuntimeEnvironment.getApplication())
        assertFalse(preference.isLoginPageCalled)

        // Pick a photo from the gallery.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        binding.uploadProfile.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The result hands back a file URI to the 400×400 PNG written above; the later check only
        // needs the stored icon file to be non-empty.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        binding.emailEdittext.setText("asha@shop.example")
        binding.proceed.performClick()
        activity.waitForScreen<TrendingFragment>()
        assertTrue(preference.isLoginPageCalled)
        assertEquals("Asha Rao", preference.getUserProfileName)
        assertEquals("+00 555 010 4242", preference.getUserNumber)
        assertEquals("asha@shop.example", preference.getUserEmailAddress)
        assertTrue(File(preference.getUserProfileIcon!!).length() > 0)

        // My profile shows the saved name and photo.
        activity.currentScreen()!!.findNavController().navigate(R.id.myProfileFragment)
        val profile = activity.waitForScreen<MyProfileFragment>()
        assertEquals("Asha Rao", profile.binding!!.txtProfileName.text.toString())
        assertNotNull(profile.binding!!.previewUserIcon.drawable)
    }
}
